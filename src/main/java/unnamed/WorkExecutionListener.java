/*
 * Execution listener that reacts whenever a piece of work finishes. It builds a WorkSchedulerTask
 * from the stored work specs, the finished work's generational id, the configuration and the
 * database. It then hands that task to the executor instead of running it on the calling thread,
 * so onExecuted returns as soon as the task is queued.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkExecutionListener implements ExecutionListener {
    public final Executor executor;
    public final List workSpecs;
    public final Configuration configuration;
    public final WorkDatabase workDatabase;

    /**
     * The constructor requires a SerialExecutorImpl, but the field keeps only the Executor
     * interface.
     */
    public WorkExecutionListener(SerialExecutorImpl executor, List workSpecs, Configuration configuration, WorkDatabase workDatabase) {
        this.executor = executor;
        this.workSpecs = workSpecs;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onExecuted(WorkGenerationalId workGenerationalId, boolean needsReschedule) {
        String tag = Schedulers.a;
        WorkSchedulerTask workSchedulerTask = new WorkSchedulerTask(this.workSpecs, workGenerationalId, this.configuration, this.workDatabase);
        // A new task object is created for every completion; the serial executor runs these tasks
        // one at a time in submission order.
        this.executor.execute(workSchedulerTask);
    }
}
