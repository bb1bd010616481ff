package app.listener;

import app.update.UpdateListener;

/** The update prompt's listener as the bridge holds it; the prompt asks nothing more of it. */
public class DefaultUpdateListener implements UpdateListener {
}
