/*
 * Captures a target, a flag and a delay so that a later run passes them unchanged to one of two
 * static methods of a_2, chosen by mode.
 */
package ads.dispatch;

import com.mbridge.msdk.system.a_2;

public final class DeferredCall implements Runnable
{
    public final int mode;
    public final a_2 target;
    public final boolean flag;
    public final long delay;

    public DeferredCall(a_2 target, boolean flag, long delay, int mode)
    {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.delay = delay;
    }

    @Override
    public final void run()
    {
        switch (mode) {
            case 0:
                a_2.b(target, flag, delay);
                return;
            // Every mode other than 0, negatives included, takes this branch and calls a instead
            // of b.
            default:
                a_2.a(target, flag, delay);
                return;
        }
    }
}
