/*
 * Adapts values and errors before they reach a delegate Function1. caseIndex decides whether the
 * delegate gets a narrowed value, the error itself or null. Case 5 instead builds a default
 * marquee configuration and passes it, with the colour group and the delegate, to
 * ColorGroupRepository.loadColorGroup.
 */
package app.eq.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import ui.marquee.BitmapMarqueeCircleViewConfiguration;

import ui.marquee.MarqueeCircleViewConfiguration;

import ui.marquee.ScreenShape;

import app.dordavo.ColorGroupRepository;

import colorgroup.db.ColorGroupEntity;

import kotlin.jvm.internal.Intrinsics;

/* Function1 whose behaviour is selected by caseIndex; most cases forward to the delegate. */
public final class SwitchCallback implements Function1 {
    public final int caseIndex;
    public final Function1 delegate;

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(obj, "it");
                // Anything that is not an EqParameterListPreset reaches the delegate as null, so a
                // String argument gives null while a preset passes through. A null argument fails
                // the check first.
                Object obj2 = !(obj instanceof EqParameterListPreset) ? null : obj;
                this.delegate.invoke(obj2);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                Function1 function1 = this.delegate;
                // Only cases 1 and 2 allow the delegate to be null.
                if (function1 != null) {
                    function1.invoke(th);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                Function1 function1 = this.delegate;
                if (function1 != null) {
                    // The error is dropped, and the delegate only sees null.
                    function1.invoke(null);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                // Cases 3 and 4 behave the same and require a non-null delegate.
                this.delegate.invoke(null);
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                this.delegate.invoke(null);
                return Unit.INSTANCE;
            }
            case 5: {
                ColorGroupEntity colorGroup = (ColorGroupEntity) obj;
                Intrinsics.checkNotNullParameter(colorGroup, "colorGroup");
                // Sets fixed defaults before loading. The border colour values are used exactly as
                // written.
                MarqueeCircleViewConfiguration create = new BitmapMarqueeCircleViewConfiguration();
                create.screenShape = ScreenShape.Default;
                create.borderWidth = 5.0f;
                create.borderSpeed = 5.0f;
                create.isClockwise = true;
                create.borderColors = new int[]{-65536, -16711936, -16776961, -65536};
                create.holeCenterX = 0.5f;
                create.holeCenterY = 0.3f;
                ColorGroupRepository colorGroupRepository = ColorGroupRepository.INSTANCE;
                // Both GroupCallbacks hold the same configuration instance, create.
                GroupCallback groupCallback = new GroupCallback(5, create, colorGroup);
                Function1 function12 = this.delegate;
                // The delegate is passed both directly and inside the case-6 GroupCallback.
                ColorGroupRepository.loadColorGroup(colorGroupRepository, groupCallback, function12, new GroupCallback(6, function12, create));
                return Unit.INSTANCE;
            }
            default: {
                // Covers every other caseIndex and requires both a Throwable argument and a
                // non-null delegate.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                this.delegate.invoke(null);
                return Unit.INSTANCE;
            }
        }
    }

    public SwitchCallback(int i, Function1 function1) {
        this.caseIndex = i;
        this.delegate = function1;
    }
}
