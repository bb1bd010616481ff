package ads.listener;

/** An ad request's result as AppSupport's listener role hears it. */
public class AdResult {
}
