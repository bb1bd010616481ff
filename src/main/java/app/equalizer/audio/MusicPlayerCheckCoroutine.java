/*
 * Answers whether any installed activity handles the android.intent.action.MUSIC_PLAYER action, as
 * a coroutine body that returns a Boolean without suspending. Each run asks the PackageManager of
 * the captured Context afresh.
 */
package app.equalizer.audio;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Collection;
import java.util.List;

public final class MusicPlayerCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;

    public MusicPlayerCheckCoroutine(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MusicPlayerCheckCoroutine(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MusicPlayerCheckCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PackageManager packageManager = this.$context.getPackageManager();
        // checkNotNullExpressionValue throws a NullPointerException if the platform returned null,
        // instead of letting null flow on.
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities whose filters include the
        // default category are counted.
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(new Intent("android.intent.action.MUSIC_PLAYER"), 65536);
        Intrinsics.checkNotNullExpressionValue(resolveInfos, "queryIntentActivities(...)");
        // An empty list gives false; one or more matching activities give true.
        return Boolean.valueOf(!((Collection) resolveInfos).isEmpty());
    }
}
