package talnoto;

import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;

public final class ActivityStateCoroutine extends K7.i_2 implements R7.p {
    public final MainActivity activity;
    public final boolean enabled;

    public ActivityStateCoroutine(MainActivity mainActivity, boolean z, I7.d continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.enabled = z;
    }

    @Override
    public final I7.d create(Object obj, I7.d continuation) {
        return new ActivityStateCoroutine(this.activity, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActivityStateCoroutine coroutine = (ActivityStateCoroutine) create((e8.v_2) obj, (I7.d) obj2);
        E7.y unit = E7.y.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        J7.a_2 suspended = J7.a_2.COROUTINE_SUSPENDED;
        v7.a_2.w(obj);
        // Applies the flag captured at construction; create copies it into each new instance, so
        // every run applies the same value.
        this.activity.applyState(this.enabled);
        return E7.y.a;
    }
}
