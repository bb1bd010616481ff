package app.eventbus;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.basic.playingmusiclistenerlibrary.SongPlayer;

import contract.MusicPlayerView;

import org.greenrobot.eventbus.EventBus;

/** Registers a subscriber with the default EventBus, for as long as its owner lives when one is given. */
public final class EventBusRegistry {
    private EventBusRegistry() {
    }

    public static void register(Object subscriber, LifecycleOwner owner) {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
        if (owner != null) {
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner source) {
                    unregister(subscriber);
                }
            });
        }
    }

    public static void unregister(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    /** A player's broadcast (SongPlayer) goes to a player view's onPlayerUpdated. */
    public static void handleMessage(Object subscriber, Object message) {
        if (subscriber instanceof MusicPlayerView && message instanceof SongPlayer) {
            ((MusicPlayerView) subscriber).onPlayerUpdated((SongPlayer) message);
        }
    }
}
