/*
 * Runs one of several deferred actions on the held target, picked by kind. Kind 0 clears a flag on
 * an AnimationState. Kinds 1 and 3 clear a cached field on a text modifier node, then pass the
 * node to the semantics, layout and draw node helpers. Kind 2 hands back the TextForegroundStyle
 * unchanged. Kind 4 checks a WorkContinuationImpl for cycles, then enqueues it inside a database
 * transaction and schedules work afterwards if needed. Any other kind treats the target as a
 * WorkManagerImpl: it cancels its system jobs, runs a work-spec statement in a transaction, then
 * reschedules.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemjob.JobSchedulerExtKt;
import androidx.work.impl.background.systemjob.SystemJobScheduler;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.utils.EnqueueRunnable;
import androidx.work.impl.utils.EnqueueUtilsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each branch casts target to its own type, so the runtime type must match kind or the cast
 * throws; any value outside 0 to 4 goes to the default WorkManagerImpl branch.
 */
public final class DeferredWorkAction implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredWorkAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        boolean hasCycle = false;
        Unit unit = null;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((AnimationState) obj).i = false;
                return Unit.a;
            case 1:
                TextAnnotatedStringNode textAnnotatedStringNode = (TextAnnotatedStringNode) obj;
                // After clearing b0 the branch returns TRUE, as does the simple-node branch of
                // kind 3.
                textAnnotatedStringNode.b0 = null;
                SemanticsModifierNodeKt.b(textAnnotatedStringNode);
                LayoutModifierNodeKt.b(textAnnotatedStringNode);
                DrawModifierNodeKt.a(textAnnotatedStringNode);
                return Boolean.TRUE;
            case 2:
                return (TextForegroundStyle) obj;
            case 3:
                TextStringSimpleNode textStringSimpleNode = (TextStringSimpleNode) obj;
                textStringSimpleNode.V = null;
                SemanticsModifierNodeKt.b(textStringSimpleNode);
                LayoutModifierNodeKt.b(textStringSimpleNode);
                DrawModifierNodeKt.a(textStringSimpleNode);
                return Boolean.TRUE;
            case 4:
                WorkContinuationImpl workContinuationImpl = (WorkContinuationImpl) obj;
                String continuationTag = WorkContinuationImpl.i;
                String enqueueTag = EnqueueRunnable.a;
                WorkManagerImpl workManagerImpl = workContinuationImpl.a;
                // Cycle check: the continuation's own ids (field e) are copied into a set, and
                // each is looked up among the prerequisite ids from WorkContinuationImpl.b. For
                // example, own ids {A} and prerequisites {A, B} find A and set hasCycle.
                HashSet hashSet = new HashSet();
                hashSet.addAll(workContinuationImpl.e);
                HashSet prerequisiteIds = WorkContinuationImpl.b(workContinuationImpl);
                Iterator it = hashSet.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        hashSet.removeAll(workContinuationImpl.e);
                        break;
                    }
                    if (prerequisiteIds.contains((String) it.next())) {
                        hasCycle = true;
                        break;
                    }
                }
                if (!hasCycle) {
                    WorkDatabase database = workManagerImpl.c;
                    Configuration configuration = workManagerImpl.b;
                    // The enqueue and the EnqueueRunnable.a check share one transaction.
                    // endTransaction sits in finally, so the transaction always ends; if
                    // setTransactionSuccessful was never reached, the writes roll back.
                    database.beginTransaction();
                    boolean needsScheduling;
                    try {
                        EnqueueUtilsKt.a(database, configuration, workContinuationImpl);
                        needsScheduling = EnqueueRunnable.a(workContinuationImpl);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // Scheduling runs only after the transaction has closed, and only when
                    // EnqueueRunnable.a reported that it is needed.
                    if (needsScheduling) {
                        Schedulers.b(configuration, workManagerImpl.c, workManagerImpl.e);
                    }
                    unit = Unit.a;
                } else {
                    // On a cycle, unit is never assigned, so the branch returns null if fail
                    // returns normally.
                    RuntimeChecks.fail("WorkContinuation has cycles (", workContinuationImpl, ")");
                }
                return unit;
            default:
                WorkManagerImpl workManagerImpl2 = (WorkManagerImpl) obj;
                WorkDatabase workDatabase = workManagerImpl2.c;
                Context context = workManagerImpl2.a;
                String schedulerTag = SystemJobScheduler.i;
                // On API 34 and later, cancelAll is also called on the scheduler that
                // JobSchedulerExtKt.a returns for this context.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerExtKt.a(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList pendingJobs = SystemJobScheduler.e(context, jobScheduler);
                // A null or empty list cancels nothing; otherwise each pending job is cancelled by
                // its JobInfo id.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    Iterator it2 = pendingJobs.iterator();
                    while (it2.hasNext()) {
                        SystemJobScheduler.c(jobScheduler, ((JobInfo) it2.next()).getId());
                    }
                }
                WorkSpecDao_Impl workSpecDao = (WorkSpecDao_Impl) workDatabase.g();
                RoomDatabase roomDatabase = workSpecDao.a;
                // The statement is released in the outer finally, so it goes back to the DAO's
                // shared statement m even if the transaction throws.
                roomDatabase.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedSQLiteStatement = workSpecDao.m;
                SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        statement.v();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(statement);
                }
                // Rescheduling comes last, once the jobs are cancelled and the statement has
                // committed.
                Schedulers.b(workManagerImpl2.b, workDatabase, workManagerImpl2.e);
                return Unit.a;
        }
    }
}
