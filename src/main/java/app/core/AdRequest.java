package app.core;

/** A view-ad load request: the base the banner requests extend. */
public abstract class AdRequest {
}
