package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * Runs block once and completes the future with its result, or with whatever it throws.
 */
public final class FutureCompleterRunnable implements Runnable {
    public final int functionId;
    public final AtomicBoolean cancelled;
    public final CallbackToFutureAdapter.Completer completer;
    public final Function0 block;

    public FutureCompleterRunnable(AtomicBoolean atomicBoolean, CallbackToFutureAdapter.Completer completer, Function0 function0, int i) {
        this.functionId = i;
        this.cancelled = atomicBoolean;
        this.completer = completer;
        this.block = function0;
    }

    @Override
    public final void run() {
        Function0 function0 = this.block;
        CallbackToFutureAdapter.Completer completer = this.completer;
        AtomicBoolean atomicBoolean = this.cancelled;
        switch (this.functionId) {
            case 0:
                // Once cancelled is set, the block never runs and the completer is left untouched.
                if (!atomicBoolean.get()) {
                    try {
                        completer.set(function0.invoke());
                        return;
                    } catch (Throwable th) {
                        // Catching Throwable ensures a failing block still completes the future
                        // instead of leaving it pending.
                        completer.setException(th);
                        return;
                    }
                }
                return;
            default:
                // Same behaviour as case 0; functionId does not change the outcome.
                if (!atomicBoolean.get()) {
                    try {
                        completer.set(function0.invoke());
                        return;
                    } catch (Throwable th2) {
                        completer.setException(th2);
                        return;
                    }
                }
                return;
        }
    }
}
