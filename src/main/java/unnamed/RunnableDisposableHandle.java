/*
 * Cancels a runnable posted to the Android Handler of a coroutine HandlerContext when disposed.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class RunnableDisposableHandle implements DisposableHandle {

    public final HandlerContext handlerContext;
    public final Runnable runnable;

    public RunnableDisposableHandle(HandlerContext handlerContext, Runnable runnable) {
        this.handlerContext = handlerContext;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        Runnable runnable = this.runnable;
        // removeCallbacks drops pending posts of this same Runnable instance; if it has already
        // run, dispose has no effect.
        this.handlerContext.handler.removeCallbacks(runnable);
    }
}
