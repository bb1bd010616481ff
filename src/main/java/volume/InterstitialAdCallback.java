package volume;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After the volume page's interstitial: the level was already applied, nothing is left to do. */
public final class InterstitialAdCallback implements Function0<Unit> {
    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
