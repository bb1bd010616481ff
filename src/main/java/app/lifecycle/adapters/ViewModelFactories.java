/*
 * Static bodies for ViewModelProvider.Factory creation methods. The model-class-with-extras form
 * converts the class reference to a Java Class and calls the factory's two-argument create. The
 * Java-class-with-extras form checks the extras but then calls the one-argument create without
 * them. The plain Class form hands off to the library's unsupported-creation helper, and from
 * builds a factory out of initializers.
 */
package app.lifecycle.adapters;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;

import mapping.ClassMapping;

import reflection.ModelClass;

public abstract class ViewModelFactories {
    static {
        // Reads the Factory companion once, when the class loads; the value goes into a local and
        // is not kept.
        ViewModelProvider.Factory.Companion companion = ViewModelProvider.Factory.Companion_2;
    }

    public static ViewModel createFromModelClass(ViewModelProvider.Factory factory, ModelClass modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        return factory.create(ClassMapping.toJavaClass(modelClass), extras);
    }

    public static ViewModel createFromClass(ViewModelProvider.Factory factory, Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return ViewModelProviders.INSTANCE.unsupportedCreateViewModel$lifecycle_viewmodel();
    }

    public static ViewModel createWithExtras(ViewModelProvider.Factory factory, Class modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        return factory.create(modelClass);
    }

    public static ViewModelProvider.Factory from(ViewModelInitializer... viewModelInitializerArr) {
        return ViewModelProvider.Factory.Companion_2.from(viewModelInitializerArr);
    }
}
