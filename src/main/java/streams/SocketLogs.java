package streams;

import java.util.logging.Logger;

/** Compile-only mirror of an okio internal that AppUtils' library members name (nothing in the app calls them). */
public class SocketLogs {
    public static final Logger LOGGER = Logger.getLogger("Okio");
}
