/*
 * A Glide ModelLoaderFactory. When Glide calls build, it asks the registry for loaders from File
 * and from Uri to modelClass and passes both, along with the context, to G1.d.
 */
package ads.loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.File;
import java.io.Serializable;

public abstract class GlideModelFactory implements ModelLoaderFactory {

    /**
     * build casts these back to Context and Class, so assigning anything else here makes build
     * throw ClassCastException.
     */
    public Object context;
    public Serializable modelClass;

    public GlideModelFactory(Context context, Class modelClass) {
        this.context = context;
        this.modelClass = modelClass;
    }

    public GlideModelFactory() {
        this.context = null;
        this.modelClass = null;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        ModelLoader modelLoader = multiFactory.build(File.class, (Class) modelClass);
        ModelLoader modelLoader2 = multiFactory.build(Uri.class, (Class) modelClass);
        return new G1.d((Context) context, modelLoader, modelLoader2, (Class) modelClass);
    }

}
