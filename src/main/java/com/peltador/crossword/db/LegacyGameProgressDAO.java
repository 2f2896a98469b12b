/*
 * Stores and updates each crossword cell's progress as one row per puzzle and cell index, and
 * tracks which commit logs have been committed. save loads the puzzle's rows sorted by cell index
 * and creates a row for every square when none exist yet. It then writes back only the squares
 * marked dirty, pairing each row with a square by list position. ensureGameStateInitialized runs
 * the same create-if-empty step on the IO scheduler without waiting. commitPendingCommitLogs marks
 * every pending log up to a given log's timestamp as committed.
 */
package com.peltador.crossword.db;

import com.peltador.crossword.models.GameHelper;
import com.peltador.crossword.models.Square;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func0;
import rx.schedulers.Schedulers;
import rx.util.async.Async;

public class LegacyGameProgressDAO {

    /**
     * Rows come back in ascending cellIndex order, which save depends on to pair rows with
     * squares; an empty list means nothing has been stored for this puzzle yet.
     */
    public List<LegacyGameProgress> getProgressByPuzzleId(int puzzleId) {
        Where<LegacyGameProgress> gameProgressWhere = SQLite
                .select()
                .from(LegacyGameProgress.class)
                .where(LegacyGameProgress_Table.puzzleId.eq(puzzleId))
                .orderBy(LegacyGameProgress_Table.cellIndex, true);
        return gameProgressWhere.queryList();
    }

    /**
     * Saves one row per square, each saved on its own, and returns them in square order; callers
     * check for existing rows first, as ensureGameStateInitialized and save do.
     */
    public List<LegacyGameProgress> initializeGameState(GameHelper gameHelper) {
        List<LegacyGameProgress> newList = new ArrayList<>();
        List<Square> squares = gameHelper.getSquares();

        for (Square s : squares) {
            LegacyGameProgress progress = new LegacyGameProgress();
            progress.setPuzzleId(gameHelper.getGameId());
            progress.setCellIndex(s.getIndex());
            progress.setValue(s.getGuess());
            progress.setMode(s.getMode());
            progress.setTimestamp(s.getTimestamp());
            progress.save();

            newList.add(progress);
        }

        return newList;
    }

    public CommitLog getCommitLogByCommitId(int puzzleId, String commitId) {
        Where<CommitLog> commitLogWhere = SQLite
                .select()
                .from(CommitLog.class)
                .where(CommitLog_Table.puzzleId.eq(puzzleId))
                .and(CommitLog_Table.commitId.eq(commitId));
        // querySingle yields null when no log matches this puzzle and commit id.
        return commitLogWhere.querySingle();
    }

    public List<CommitLog> getAllPendingCommitLogs(int puzzleId) {
        Where<CommitLog> commitLogWhere = SQLite
                .select()
                .from(CommitLog.class)
                .where(CommitLog_Table.puzzleId.eq(puzzleId))
                .and(CommitLog_Table.committed.is(false))
                .orderBy(CommitLog_Table.timestamp, true);
        return commitLogWhere.queryList();
    }

    /**
     * Example: pending logs with timestamps 100, 200 and 300 and a latest log at 200 leave only
     * the 300 log uncommitted.
     */
    public void commitPendingCommitLogs(int puzzleId, String latestCommitId) {
        List<CommitLog> allPending = getAllPendingCommitLogs(puzzleId);
        CommitLog latest = getCommitLogByCommitId(puzzleId, latestCommitId);
        // An unknown latestCommitId leaves every pending log unchanged.
        if(latest != null) {
            for (CommitLog log : allPending) {
                if (log.getTimestamp() <= latest.getTimestamp()) {
                    log.setCommitted(true);
                    log.save();
                }
            }
        }
    }

    public void ensureGameStateInitialized(final GameHelper gameHelper) {

        // The lookup and any insert run on the IO scheduler, so rows may not exist yet when this
        // method returns.
        Async.start(new Func0<Object>() {
            @Override
            public Object call() {
                List<LegacyGameProgress> list = getProgressByPuzzleId(gameHelper.getGameId());
                if(list.isEmpty()){
                    initializeGameState(gameHelper);
                }
                return null;
            }
        }, Schedulers.io());

    }

    public void save(GameHelper gameHelper) {
        List<Square> squares = gameHelper.getSquares();
        List<LegacyGameProgress> progressList = getProgressByPuzzleId(gameHelper.getGameId());
        if(progressList.isEmpty()){
            progressList = initializeGameState(gameHelper);
        }

        // Requires the stored rows, sorted by cellIndex, to line up one-to-one with the squares
        // list and to number at least as many.
        for (int i = 0; i < squares.size(); i++) {
            LegacyGameProgress progress = progressList.get(i);
            Square square = squares.get(i);
            // Clean squares are skipped, so their rows keep whatever was last written.
            if(square.isDirty()) {
                progress.setPuzzleId(gameHelper.getGameId());
                progress.setCellIndex(square.getIndex());
                progress.setValue(square.getGuess());
                progress.setMode(square.getMode());
                progress.setTimestamp(square.getTimestamp());
                progress.save();
            }
        }
    }

    /**
     * Expects a stored row for this puzzle and cell index; puzzleId and cellIndex stay as stored
     * and only timestamp, value and mode change.
     */
    public void updateSquare(int puzzleId, Square square) {
        Where<LegacyGameProgress> gameProgressWhere = SQLite
                .select()
                .from(LegacyGameProgress.class)
                .where(LegacyGameProgress_Table.puzzleId.eq(puzzleId))
                .and(LegacyGameProgress_Table.cellIndex.eq(square.getIndex()));
        LegacyGameProgress progress = gameProgressWhere.querySingle();
        progress.setTimestamp(square.getTimestamp());
        progress.setValue(square.getGuess());
        progress.setMode(square.getMode());
        progress.save();
    }
}
