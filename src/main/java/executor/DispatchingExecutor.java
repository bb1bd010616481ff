/*
 * Runs each task by a kind fixed at construction. Kind 0 runs it on the calling thread before
 * execute returns, kind 1 passes it to ArchTaskExecutor.a, and any other value passes it to
 * ArchTaskExecutor.b.
 */
package executor;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {

    public final int kind;

    public DispatchingExecutor(int i) {
        this.kind = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                runnable.run();
                return;
            case 1:
                ArchTaskExecutor.a(runnable);
                return;
            default:
                ArchTaskExecutor.b(runnable);
                return;
        }
    }
}
