/*
 * Callable that, for the stored work spec id, calls the tag DAO's a and appends every returned
 * entry to the caller-supplied list. It then returns the work spec DAO's h result for the same id.
 * Both DAOs are taken from the processor's database on each call.
 */
package unnamed;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ProcessorWorkSpecsCallable implements Callable {
    public final Processor processor;
    public final ArrayList workSpecIds;
    public final String workSpecId;

    public ProcessorWorkSpecsCallable(Processor processor, ArrayList workSpecIds, String workSpecId) {
        this.processor = processor;
        this.workSpecIds = workSpecIds;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = this.processor.e;
        WorkTagDao_Impl workTagDao = (WorkTagDao_Impl) workDatabase.h();
        String id = this.workSpecId;
        ArrayList tags = workTagDao.a(id);
        // addAll mutates the list given at construction, so the entries are visible to the caller
        // after call returns. Calling this again appends them again, because ArrayList keeps
        // duplicates.
        this.workSpecIds.addAll(tags);
        return ((WorkSpecDao_Impl) workDatabase.g()).h(id);
    }
}
