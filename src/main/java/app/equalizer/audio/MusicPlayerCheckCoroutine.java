package app.equalizer.audio;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Collection;
import java.util.List;

/**
 * Reports whether any installed activity handles the MUSIC_PLAYER intent; unlike the other
 * coroutines it returns a Boolean.
 */
public final class MusicPlayerCheckCoroutine extends K7.i_2 implements R7.p {
    public final Context $context;

    public MusicPlayerCheckCoroutine(Context context, I7.d continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final I7.d create(Object obj, I7.d continuation) {
        return new MusicPlayerCheckCoroutine(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MusicPlayerCheckCoroutine) create((e8.v_2) coroutineScope, (I7.d) continuation)).invokeSuspend(E7.y.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        J7.a_2 coroutineSingletons = J7.a_2.COROUTINE_SUSPENDED;
        v7.a_2.w(obj);
        PackageManager packageManager = this.$context.getPackageManager();
        S7.j_2.d(packageManager, "getPackageManager(...)");
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities with the default category
        // count.
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(new Intent("android.intent.action.MUSIC_PLAYER"), 65536);
        S7.j_2.d(resolveInfos, "queryIntentActivities(...)");
        // An empty result, as when no player is installed, gives false.
        return Boolean.valueOf(!((Collection) resolveInfos).isEmpty());
    }
}
