package app.equalizer.audio;

/**
 * Writes enabled into the doNotAskMicrophone entry, as EnableEffectJob does. It never suspends and
 * returns Unit.
 */
public final class ToggleEffectJob extends K7.i_2 implements R7.p {
    public final boolean enabled;

    public ToggleEffectJob(boolean isEnabled, I7.d cont) {
        super(2, cont);
        enabled = isEnabled;
    }

    @Override
    public final I7.d create(Object value, I7.d cont) {
        return new ToggleEffectJob(enabled, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((ToggleEffectJob) create((e8.v_2) scope, (I7.d) cont)).invokeSuspend(E7.y.a);
    }

    @Override
    public final Object invokeSuspend(java.lang.Object obj) {
        J7.a_2 coroutineSingletons = J7.a_2.COROUTINE_SUSPENDED;
        v7.a_2.w(obj);
        ((ConfigEntry) ((E7.f_2) PermissionPromptConfig.doNotAskMicrophone).getValue()).setValue(enabled);
        return E7.y.a;
    }
}
