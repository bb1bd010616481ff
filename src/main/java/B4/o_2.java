package B4;

/** Hands an init result to its listener (CallbackDispatcher.postEvent, on the main thread). */
public final class o_2 implements Runnable {
    public final int kind;
    public final h_2 target;
    public final D6.f_2 event;

    public o_2(int kind, h_2 target, D6.f_2 event) {
        this.kind = kind;
        this.target = target;
        this.event = event;
    }

    @Override
    public void run() {
        target.a(event);
    }
}
