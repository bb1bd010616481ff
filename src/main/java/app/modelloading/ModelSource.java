package app.modelloading;

/** A model loader (Glide's ModelLoader). */
public interface ModelSource {
}
