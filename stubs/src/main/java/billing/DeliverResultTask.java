/* Stand-in for a Play Billing internal (com.android.billingclient is not served here) that popup.PolymorphicHolder's merged billing role names; no app path reaches it. */
package billing;

import java.util.List;

/** Stand-in: a billing query's outcome with its list. */
public final class DeliverResultTask {
    public final QueryOutcome outcome;
    public final List list;

    public DeliverResultTask(QueryOutcome outcome, List list) {
        this.outcome = outcome;
        this.list = list;
    }
}
