package support;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The process's window views and their layout params, in the order the window manager added them
 * (android.view.WindowManagerGlobal's mViews and mParams, read by reflection; empty when they
 * cannot be read). AppUtils.getViewsAbove and collectSiblingWindows read them as parallel lists.
 */
public final class WindowRegistry {
    private WindowRegistry() {
    }

    public static ArrayList views() {
        return read("mViews");
    }

    public static ArrayList layoutParams() {
        return read("mParams");
    }

    private static ArrayList read(String name) {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field field = global.getDeclaredField(name);
            field.setAccessible(true);
            return new ArrayList((List) field.get(instance));
        } catch (Exception e) {
            return new ArrayList();
        }
    }
}
