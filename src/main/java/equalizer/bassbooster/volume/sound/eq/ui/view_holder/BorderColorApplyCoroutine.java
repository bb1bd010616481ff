package equalizer.bassbooster.volume.sound.eq.ui.view_holder;

import E7.y;

import K7.i_2;

import R7.p;

import e8.v_2;

import entity.ColorGroupEntity;

/**
 * Coroutine body that applies one colour to the border colour fragment. The colour is wrapped as a
 * color group so the fragment's group selection path is reused.
 */
public final class BorderColorApplyCoroutine extends i_2 implements p {
    public final long colorValue;
    public final ElBorderColorViewHolder.BorderColorStylesFragment fragment;

    public BorderColorApplyCoroutine(ElBorderColorViewHolder.BorderColorStylesFragment borderColorStylesFragment, long colorValue, I7.d continuation) {
        // 2 is the arity: invoke takes the scope and the continuation.
        super(2, continuation);
        this.fragment = borderColorStylesFragment;
        this.colorValue = colorValue;
    }

    @Override
    public final I7.d create(Object obj, I7.d continuation) {
        return new BorderColorApplyCoroutine(
                this.fragment, this.colorValue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BorderColorApplyCoroutine) create((v_2) obj,
                (I7.d) obj2)).invokeSuspend(y.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        J7.a_2 coroutineSingletons = J7.a_2.COROUTINE_SUSPENDED;
        v7.a_2.w(obj);
        // There is no suspension point, so this runs to completion in one step. The group carries
        // only the colour, with an empty label.
        ColorGroupEntity colorGroupEntity = new ColorGroupEntity(this.colorValue, "", null, 0);
        this.fragment.selectColorGroup(colorGroupEntity);
        return y.a;
    }
}
