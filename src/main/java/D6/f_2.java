package D6;

/** The ads SDK's init result that CallbackDispatcher.postEvent hands on (ads.loader.AppHolder). */
public interface f_2 {
}
