/*
 * Cancels WorkManager work on the calling thread: actionId 0 treats name as a unique work name,
 * and any other id treats it as a tag. Both branches run one Room query for the ids of matching
 * work specs whose state is not 2, 3 or 5, copy the ids into a list and close the cursor. Only
 * then is each id cancelled through CancelWorkRunnable.a with the stored manager.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.utils.CancelWorkRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

public final class WorkCancelTask implements Runnable {
    public final int actionId;
    public final WorkDatabase database;
    /**
     * Holds either the unique work name or the tag, depending on actionId, and is bound as the
     * query's single argument.
     */
    public final String name;
    public final WorkManagerImpl manager;

    public WorkCancelTask(WorkDatabase workDatabase, String name, WorkManagerImpl workManagerImpl, int actionId) {
        this.actionId = actionId;
        this.database = workDatabase;
        this.name = name;
        this.manager = workManagerImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0: {
                // Cancel every unfinished work registered under the unique name
                WorkSpecDao_Impl workSpecDao = (WorkSpecDao_Impl) this.database.workSpecDao();
                String workName = this.name;
                workSpecDao.getClass();
                TreeMap queryPool = RoomSQLiteQuery.v;
                RoomSQLiteQuery query = RoomSQLiteQuery.Companion.a(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                query.bindString(1, workName);
                RoomDatabase roomDatabase = workSpecDao.a;
                // A Room check that throws if this blocking read runs inside a suspending
                // transaction.
                roomDatabase.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.g(roomDatabase, query);
                ArrayList arrayList;
                try {
                    // The list is sized from the cursor's row count; an empty result gives an
                    // empty list, and nothing is cancelled.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.getString(0));
                    }
                } finally {
                    // Runs even when reading a row throws, so the cursor is released on every
                    // path.
                    cursor.close();
                    query.p();
                }
                // All ids are collected before any cancellation starts, so no cursor stays open
                // while the cancellations run.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    CancelWorkRunnable.a(this.manager, (String) it.next());
                }
                return;
            }
            default: {
                // Cancel every unfinished work carrying the tag
                WorkSpecDao_Impl workSpecDao2 = (WorkSpecDao_Impl) this.database.workSpecDao();
                String tag = this.name;
                workSpecDao2.getClass();
                TreeMap queryPool2 = RoomSQLiteQuery.v;
                // Same query shape as the name branch, but it matches through the worktag table
                // instead of workname.
                RoomSQLiteQuery query2 = RoomSQLiteQuery.Companion.a(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                query2.bindString(1, tag);
                RoomDatabase roomDatabase2 = workSpecDao2.a;
                roomDatabase2.assertNotSuspendingTransaction();
                Cursor cursor2 = DBUtil.g(roomDatabase2, query2);
                ArrayList arrayList2;
                try {
                    arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        arrayList2.add(cursor2.getString(0));
                    }
                } finally {
                    cursor2.close();
                    query2.p();
                }
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    // Each matching id is cancelled separately; for example, a tag shared by three
                    // unfinished specs leads to three calls.
                    CancelWorkRunnable.a(this.manager, (String) it2.next());
                }
                return;
            }
        }
    }
}
