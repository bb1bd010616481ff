package transport.scheduling;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;
import transport.backend.TransportBackend;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("EventScheduler");
    public final Map<String, TransportBackend> backends = new HashMap<>();
    public Object guard;
}
