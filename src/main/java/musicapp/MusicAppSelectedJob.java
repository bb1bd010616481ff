package musicapp;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import model.MusicApp;

/**
 * The job CallbackDispatcher's player-list click starts after the dialog's own callback. Its body is
 * not in the tree, and SelectMusicAppDialog handles its clicks itself (the callback does the work),
 * so it has nothing left to do.
 */
public final class MusicAppSelectedJob implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final MusicApp musicApp;

    public MusicAppSelectedJob(MusicApp musicApp, Continuation<?> completion) {
        this.musicApp = musicApp;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
