/*
 * Runnable that computes a value with a captured block and completes a CallbackToFutureAdapter
 * completer with it, unless a shared AtomicBoolean was set first. Both functionId branches run
 * identical code. A Throwable from the block or from set is handed to setException rather than
 * thrown out of run.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class FutureCompleterRunnable implements Runnable {
    public final int functionId;
    public final AtomicBoolean cancelled;
    public final CallbackToFutureAdapter.Completer completer;
    public final Function0 block;

    public FutureCompleterRunnable(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer completer, Function0 block, int functionId) {
        this.functionId = functionId;
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
    }

    @Override
    public final void run() {
        Function0 block = this.block;
        CallbackToFutureAdapter.Completer completer = this.completer;
        AtomicBoolean cancelled = this.cancelled;
        switch (this.functionId) {
            case 0:
                // The flag is read once, before the block starts. Setting it later doesn't stop a
                // block that is already running, and when it is set the completer is left
                // untouched here.
                if (!cancelled.get()) {
                    try {
                        // The Throwable catch also covers Errors, so any failure in the block ends
                        // up on the completer.
                        completer.set(block.invoke());
                        return;
                    } catch (Throwable error) {
                        completer.setException(error);
                        return;
                    }
                }
                return;
            default:
                if (!cancelled.get()) {
                    try {
                        completer.set(block.invoke());
                        return;
                    } catch (Throwable error) {
                        completer.setException(error);
                        return;
                    }
                }
                return;
        }
    }
}
