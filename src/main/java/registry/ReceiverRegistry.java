package registry;

import java.util.ArrayList;

/** One marker per registration of the player receivers. */
public final class ReceiverRegistry {
    public static final ArrayList<Object> markers = new ArrayList<>();

    private ReceiverRegistry() {
    }
}
