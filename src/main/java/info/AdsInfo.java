package info;

/** The ads' remote values: the shown view ads' refresh interval (a number as text, ms). */
public final class AdsInfo {
    public String refreshInterval;
}
