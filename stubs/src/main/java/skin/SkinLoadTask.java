package skin;

import android.os.AsyncTask;

import skinload.SkinLoader;

/** Stand-in for the skin-support library's load task: loads the named skin with its loader, then records it. */
public final class SkinLoadTask extends AsyncTask<String, Void, String> {
    public final SkinManager manager;
    public final Object listener;
    public final SkinLoader loader;

    public SkinLoadTask(SkinManager manager, Object listener, SkinLoader loader) {
        this.manager = manager;
        this.listener = listener;
        this.loader = loader;
    }

    @Override
    protected String doInBackground(String... names) {
        String name = names.length > 0 ? names[0] : null;
        return loader.load(manager.context, name);
    }

    @Override
    protected void onPostExecute(String name) {
        if (name != null) {
            manager.skinName = name;
        }
    }
}
