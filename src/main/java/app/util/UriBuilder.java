package app.util;

/** Joins the parts of a resource URI (AppPromoUtils.createAppPromo). */
public final class UriBuilder {
    private UriBuilder() {
    }

    public static String buildUri(String... parts) {
        return String.join("", parts);
    }
}
