package talnoto;

import app.equalizer.audio.AppConfigs;
import app.equalizer.audio.ConfigEntry;

/* Marks the important-permission page as entered once. */
public final class InitFlagCoroutine extends K7.i_2 implements R7.p {
    public InitFlagCoroutine(int i, I7.d continuation) {
        super(i, continuation);
    }

    @Override
    public final I7.d create(Object obj, I7.d continuation) {
        // create always passes 2, whatever value this instance was built with.
        return new InitFlagCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitFlagCoroutine coroutine = (InitFlagCoroutine) create((e8.v_2) obj, (I7.d) obj2);
        E7.y unit = E7.y.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        J7.a_2 suspended = J7.a_2.COROUTINE_SUSPENDED;
        v7.a_2.w(obj);
        // Writes true only while the stored flag is still false, so repeat runs leave the entry
        // untouched.
        if (!((Boolean) ((ConfigEntry) ((E7.f_2) AppConfigs.intoImportantPage).getValue()).getValue()).booleanValue()) {
            ((ConfigEntry) ((E7.f_2) AppConfigs.intoImportantPage).getValue()).setValue(Boolean.TRUE);
        }
        return E7.y.a;
    }
}
