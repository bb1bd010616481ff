/* Stand-in for a Play Billing internal (com.android.billingclient is not served here) that popup.PolymorphicHolder's merged billing role names; no app path reaches it. */
package billing;

/** Stand-in: a billing query's result code. */
public class QueryOutcome {
    public int responseCode;
}
