/*
 * Removes stored crossword data from the CommitLog, LegacyGameProgress, GameState and GameData
 * tables. It either clears them all at once on the caller's thread, or deletes one puzzle id
 * through a deferred RxJava Observable.
 */
package com.peltador.crossword.db;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import rx.Observable;
import rx.functions.Func0;

public class DeleteDAO {

    public void deleteAllRecords() {
        Delete.table(CommitLog.class);
        Delete.table(LegacyGameProgress.class);
        Delete.table(GameState.class);
        Delete.table(GameData.class);
    }

    public Observable<Boolean> deletePuzzleFromAllTablesWithId(final int puzzleId) {

        // fromCallable runs nothing until something subscribes. It then runs the four deletes on
        // whatever thread the subscription uses, emits true and completes; an exception goes to
        // onError instead.
        return Observable.fromCallable(new Func0<Boolean>() {
            @Override
            public Boolean call() {
                SQLite.delete().from(GameData.class).where(GameData_Table.puzzleId.eq(puzzleId)).execute();
                SQLite.delete().from(LegacyGameProgress.class).where(LegacyGameProgress_Table.puzzleId.eq(puzzleId)).execute();
                SQLite.delete().from(CommitLog.class).where(CommitLog_Table.puzzleId.eq(puzzleId)).execute();
                SQLite.delete().from(GameState.class).where(GameState_Table.puzzleId.eq(puzzleId)).execute();
                return true;
            }
        });
    }
}
