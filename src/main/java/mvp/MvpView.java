package mvp;

/** The view role of an MVP pair: the screens and connection callbacks a presenter talks to. */
public interface MvpView {
}
