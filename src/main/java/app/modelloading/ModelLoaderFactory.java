package app.modelloading;

/** A model loader factory as the image library's registry asks it (Glide's ModelLoaderFactory.build). */
public interface ModelLoaderFactory {
    ModelSource m(ModelRegistry registry);
}
