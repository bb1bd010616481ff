package content;

/** A native ad's media content, as its MediaView plays it. */
public final class AdContent {
    public final Object mediaContent;

    public AdContent(Object mediaContent) {
        this.mediaContent = mediaContent;
    }
}
