package ads.loader;

import ads.placement.AdPlacement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseConfig extends ResponseFilter {

    public final String name = "";
    public final int version = 1;

    public long timeoutMillis = 3000 * 1000; //default
    public final ArrayList<Class> classes = new ArrayList<>();

    public AdPlacement requestKey = null;

    public final void replaceClasses(Class... subClasses) {
        ArrayList<Class> mainlist = this.classes;
        List<Class> asList = Arrays.asList(subClasses);
        mainlist.removeAll(asList);
        mainlist.addAll(asList);
    }

}
