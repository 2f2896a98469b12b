/*
 * Executor that posts each runnable to the main thread through ArchTaskExecutor when id is 0, and
 * runs it at once on the calling thread for any other id.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class MainThreadOrDirectExecutor implements Executor {
    public final int id;

    public MainThreadOrDirectExecutor(int id) {
        this.id = id;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.id) {
            case 0:
                ArchTaskExecutor.getInstance().postToMainThread(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
