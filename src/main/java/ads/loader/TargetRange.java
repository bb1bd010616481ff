package ads.loader;

/** One targeting range from the remote config: its lower and upper bound as written there. */
public final class TargetRange {
    public String lower;
    public String upper;
}
