/*
 * Runs one of two checks on a WorkerWrapper's work spec, chosen by kind, and returns a Boolean.
 * Kind 0 reports whether the run must stop or wait: true when the spec is no longer ENQUEUED, or
 * when its scheduled time is still ahead. Any other kind moves an ENQUEUED spec to RUNNING, runs a
 * follow-up statement and calls p, and reports whether that happened.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecDao_Impl;

import java.util.concurrent.Callable;

public final class WorkerCallable implements Callable {
    public final int kind;
    public final androidx.work.impl.WorkerWrapper wrapper;

    public WorkerCallable(androidx.work.impl.WorkerWrapper workerWrapper, int i) {
        this.kind = i;
        this.wrapper = workerWrapper;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                WorkSpec workSpec = wrapper.a;
                androidx.work.WorkInfo$State state = workSpec.b;
                androidx.work.WorkInfo$State enqueued = androidx.work.WorkInfo$State.ENQUEUED;
                String workerClassName = workSpec.c;
                boolean shouldDelay;
                // A spec in any state other than ENQUEUED is logged and reported as true without
                // looking at the schedule.
                if (state != enqueued) {
                    String tag = androidx.work.impl.WorkerWrapperKt.a;
                    androidx.work.Logger.get().a(tag, workerClassName + " is not in ENQUEUED state. Nothing more to do");
                    shouldDelay = true;
                } else {
                    if (workSpec.c() || (workSpec.b == androidx.work.WorkInfo$State.ENQUEUED && workSpec.k > 0)) {
                        wrapper.g.getClass();
                        // The comparison uses System.currentTimeMillis against workSpec.a(); a
                        // current time earlier than that value delays the run.
                        if (System.currentTimeMillis() < workSpec.a()) {
                            androidx.work.Logger.get().a(androidx.work.impl.WorkerWrapperKt.a, "Delaying execution for " + workerClassName + " because it is being executed before schedule.");
                            shouldDelay = true;
                        } else {
                            shouldDelay = false;
                        }
                    } else {
                        shouldDelay = false;
                    }
                }
                return shouldDelay;
            default:
                WorkSpecDao dao = wrapper.j;
                String workSpecId = wrapper.c;
                WorkSpecDao_Impl workSpecImpl = (WorkSpecDao_Impl) dao;
                androidx.work.WorkInfo$State state2 = workSpecImpl.g(workSpecId);
                androidx.work.WorkInfo$State enqueued2 = androidx.work.WorkInfo$State.ENQUEUED;
                boolean updated = false;
                // Writes happen only when the stored state read by g is ENQUEUED; any other state
                // returns false with nothing changed.
                if (state2 == enqueued2) {
                    workSpecImpl.o(androidx.work.WorkInfo$State.RUNNING, workSpecId);

                    androidx.room.RoomDatabase dbRoom = workSpecImpl.a;
                    dbRoom.assertNotSuspendingTransaction();

                    androidx.room.SharedSQLiteStatement stmt = workSpecImpl.i;
                    androidx.sqlite.db.SupportSQLiteStatement bind0 = stmt.acquire();

                    // SQLite binding indices start at 1, so the id fills the statement's first
                    // placeholder.
                    bind0.bindString(1, workSpecId);

                    // setTransactionSuccessful is reached only when v does not throw, and
                    // endTransaction runs in a finally, so a failure rolls the transaction back;
                    // the outer finally returns the acquired statement with release even then.
                    try {
                        dbRoom.beginTransaction();
                        try {
                            bind0.v();
                            dbRoom.setTransactionSuccessful();
                        } finally {
                            dbRoom.endTransaction();
                        }
                    } finally {
                        stmt.release(bind0);
                    }
                    workSpecImpl.p(-256, workSpecId);

                    updated = true;
                }
                return updated;
        }
    }
}
