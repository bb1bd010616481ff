package app.eq.callbacks;

import colorgroup.db.ColorGroupEntity;
import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.marquee.MarqueeCircleViewConfiguration;

/**
 * The two ends of SwitchCallback 5's colour-group load (ColorGroupRepository.loadColorGroup).
 * Kind 5 is the query: it hands the default configuration, with the group's colours, to the
 * emitter. Kind 6 is the error handler: the callback gets the default configuration as it is.
 */
public final class GroupCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public GroupCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object obj) {
        if (kind == 5) {
            MarqueeCircleViewConfiguration configuration = (MarqueeCircleViewConfiguration) first;
            configuration.borderColors = ((ColorGroupEntity) second).getColors();
            ((SingleEmitter) obj).onSuccess(configuration);
        } else {
            ((Function1) first).invoke(second);
        }
        return Unit.INSTANCE;
    }
}
