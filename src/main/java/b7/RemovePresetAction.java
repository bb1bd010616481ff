package b7;

import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterElCustomColors;

/** A colour removed from the custom colours: where it was and which it was; run() puts it back. */
public final class RemovePresetAction implements Runnable {
    public final RvAdapterElCustomColors adapter;
    public final int position;
    public final int color;

    public RemovePresetAction(RvAdapterElCustomColors adapter, int position, int color) {
        this.adapter = adapter;
        this.position = position;
        this.color = color;
    }

    @Override
    public void run() {
        int at = Math.min(Math.max(position, 0), adapter.items.size());
        adapter.items.add(at, color);
        adapter.notifyItemInserted(at);
    }
}
