/*
 * Continuation for a Play services Task. It passes the stored TaskCompletionSource and the
 * completed task to Crashlytics Utils, using Utils.a for kind 0 and Utils.c otherwise, and returns
 * that call's result.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

public final class TaskCompletionContinuation implements Continuation {
    /**
     * Only 0 is special. Every other value takes the Utils.c path.
     */
    public final int kind;
    public final TaskCompletionSource source;

    public TaskCompletionContinuation(TaskCompletionSource taskCompletionSource, int kind) {
        this.kind = kind;
        this.source = taskCompletionSource;
    }

    @Override
    public final Object then(Task task) {
        int kind = this.kind;
        TaskCompletionSource taskCompletionSource = this.source;
        switch (kind) {
            case 0:
                return Utils.a(taskCompletionSource, task);
            default:
                return Utils.c(taskCompletionSource, task);
        }
    }
}
