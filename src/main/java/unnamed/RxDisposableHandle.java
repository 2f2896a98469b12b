/*
 * Lets an RxJava Disposable act as a coroutines DisposableHandle, so disposing the handle disposes
 * the wrapped subscription.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.rx2.SchedulerCoroutineDispatcher;

public final class RxDisposableHandle implements DisposableHandle {
    public final Disposable disposable;

    public RxDisposableHandle(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void dispose() {
        this.disposable.dispose();
    }
}
