/*
 * Reads and writes the per-puzzle GameState rows through DBFlow queries keyed by puzzle ID.
 * Lookups return the single matching row or null. setPercentComplete and updateFrom create a row
 * first when none exists, while setTimeFinished works on a row it expects to find. setTimerReset
 * and setTimeRevealed run column-only UPDATE statements on background threads and return at once,
 * so their writes are not ordered with respect to the synchronous saves. The progress-model
 * methods run one IN query for a batch of IDs and wrap each stored row in a GameProgressModel.
 */
package com.peltador.crossword.db;

import android.text.TextUtils;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.peltador.crossword.retrofit.PercentCompletedPuzzle;
import com.peltador.crossword.view.GameProgressModel;
import com.raizlabs.android.dbflow.sql.language.Condition;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Func0;
import rx.schedulers.Schedulers;
import rx.util.async.Async;

/**
 * Manages database access to create and update GameState entries
 */
public class GameStateDao {

    /**
     * Filters on puzzleId, the table's primary key, so at most one row matches; querySingle yields
     * null when none does.
     */
    public GameState getGameStateForPuzzle(int puzzleID) {
        Where<GameState> query =
                SQLite.select()
                        .from(GameState.class)
                        .where(GameState_Table.puzzleId.eq(puzzleID));
        return query.querySingle();
    }

    /**
     * Sets firstOpened to the current time in milliseconds and both counters to zero, then saves
     * at once and returns the row so callers can change it and save it again.
     */
    public GameState createNewGameState(int puzzleID) {
        GameState gameState = new GameState();

        gameState.setPuzzleId(puzzleID);
        gameState.setFirstOpened(new Date().getTime());
        gameState.setTimeSpentInPuzzle(0L);
        gameState.setPercentComplete((long) 0);
        gameState.save();

        return gameState;
    }

    /**
     * Expects a row for puzzleID to exist already; it loads the row, stamps firstSolved with the
     * current time and saves the whole row synchronously.
     */
    public void setTimeFinished(int puzzleID) {
        Where<GameState> query =
                SQLite.select()
                        .from(GameState.class)
                        .where(GameState_Table.puzzleId.eq(puzzleID));

        GameState gameState = query.querySingle();
        gameState.setFirstSolved(new Date().getTime());
        gameState.save();
    }

    /**
     * Runs on the io scheduler and returns before the UPDATE executes; firstTimerReset and
     * firstCleared both get the caller's currentTimeMillis, so they hold the same instant.
     */
    public void setTimerReset(final long currentTimeMillis, final int puzzleID) {
        Async.start(new Func0<Object>() {
            @Override
            public Object call() {
                Where<GameState> query =
                        SQLite.update(GameState.class)
                                .set(GameState_Table.firstTimerReset.eq(currentTimeMillis),
                                        GameState_Table.firstCleared.eq(currentTimeMillis))
                                .where(GameState_Table.puzzleId.eq(puzzleID));

                // Only the two time columns are written; a missing row is simply not updated.
                query.execute();
                return null;
            }
        }, Schedulers.io());
    }

    public void setTimeRevealed(final int puzzleID) {
        Async.start(new Func0<Void>() {
            @Override
            public Void call() {
                // The time is taken when the task runs, not when the method is called. It goes
                // into both firstRevealed and firstSolved. With no row for puzzleID, the UPDATE
                // changes nothing.
                long currentTimeMillis = new Date().getTime();

                Where<GameState> query =
                        SQLite.update(GameState.class)
                                .set(GameState_Table.firstRevealed.eq(currentTimeMillis),
                                        GameState_Table.firstSolved.eq(currentTimeMillis))
                                .where(GameState_Table.puzzleId.eq(puzzleID));

                query.execute();
                return null;
            }
        });
    }

    /**
     * Requests the stored game states for the given puzzle IDs
     *
     * @param puzzleIDs puzzle IDs to look up
     * @return List of stored game states
     */
    public List<GameState> getPercentageCompleteForPuzzleIDs(List<Integer> puzzleIDs) {
        // One IN condition on puzzleId, so IDs with no stored row are simply absent; there is no
        // ORDER BY, so the result order need not follow puzzleIDs.
        Condition.In idCondition = Condition.column(GameState_Table.puzzleId
                .getNameAlias())
                .in(puzzleIDs);
        Where<GameState> query = SQLite.select().from(GameState.class)
                .where(idCondition);
        return query.queryList();
    }

    /**
     * Model to return for received puzzle ids
     *
     * @param puzzleIDs puzzle IDs to look up
     * @return List of progress models
     */
    public List<GameProgressModel> getPercentCompleteModel(List<Integer> puzzleIDs) {
        // One model per stored row: for IDs [3, 7, 9] where only 3 and 9 have rows, two models
        // come back.
        List<GameProgressModel> percentCompleted = new ArrayList<GameProgressModel>();
        List<GameState> completedPuzzles = getPercentageCompleteForPuzzleIDs(puzzleIDs);

        for (GameState localState : completedPuzzles) {
            GameProgressModel completedModel = new GameProgressModel(localState);
            percentCompleted.add(completedModel);
        }
        return percentCompleted;
    }


    /**
     * Works as an upsert: a missing row is created and saved once, then the percentage is set and
     * the row is saved again.
     */
    public void setPercentComplete(int puzzleID, int percentComplete, String puzzleStatus) {
        GameState gameState = getGameStateForPuzzle(puzzleID);

        if (gameState == null) { //No record for puzzle id in database
            gameState = createNewGameState(puzzleID);
        }

        gameState.setPercentComplete(new Long(percentComplete));
        // Null and "" both count as unset: a row whose status is "" takes puzzleStatus, while a
        // stored "Blue" stays.
        if (Strings.isNullOrEmpty(gameState.getStatus())) { //Set status only if none is stored yet
            gameState.setStatus(puzzleStatus);
        }
        gameState.save();
    }

    public void updateFrom(PercentCompletedPuzzle remoteState) {
        int puzzleId = remoteState.puzzleId();
        GameState localState = getGameStateForPuzzle(puzzleId);
        if (localState == null) {
            localState = createNewGameState(puzzleId);
        }

        // update completion status
        boolean solved = remoteState.solved();
        Optional<String> completionType = remoteState.star();
        // Status is always overwritten. A present, non-empty star wins; otherwise solved gives
        // "Blue" and unsolved gives "". For example, star absent and solved true stores "Blue".
        String defaultType = solved ? "Blue" : "";
        String newType = completionType.isPresent() && !TextUtils.isEmpty(completionType.get())
                ? completionType.get() : defaultType;
        localState.setStatus(newType);

        // update percent completion IFF it is an update
        Long oldPercent = localState.getPercentComplete();
        // Percent only rises: a stored 40 with remote 25 stays 40, and remote 60 becomes 60. A
        // null stored value is left null; a newly created row starts at 0, so it takes any
        // positive remote value.
        if (oldPercent != null && oldPercent < remoteState.percentFilled()) {
            Long newPercent = (long) remoteState.percentFilled();
            localState.setPercentComplete(newPercent);
        }

        localState.save();
    }
}
