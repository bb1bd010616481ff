/*
 * Adds a timeout, a placement and a list of excluded Activity classes to the ResponseFilter allow
 * flag.
 */
package ads.loader;

import placement.AdPlacement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseConfig extends ResponseFilter {

    public final String name = "";
    public final int version = 1;

    public long timeout = 3000 * 1000; //default
    public final ArrayList<Class> excludedActivities = new ArrayList<>();

    public AdPlacement placement = null;

    /**
     * Removing and then re-adding moves the given classes to the end without creating duplicates,
     * but a class repeated within subClasses is still added twice.
     */
    public final void excludeActivities(Class... subClasses) {
        ArrayList<Class> mainlist = this.excludedActivities;
        List<Class> asList = Arrays.asList(subClasses);
        mainlist.removeAll(asList);
        mainlist.addAll(asList);
    }

}
