/*
 * Immutable commit of puzzle progress that save writes to the local CommitLog store. save copies
 * only the optional timer fields from this value, stamps a new time and id, and marks the row
 * uncommitted.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.Optional;
import com.peltador.crossword.db.CommitLog;

import java.util.Date;
import java.util.UUID;

import org.immutables.value.Value;

@Value.Immutable
public abstract class Commit {
    public abstract String getId();

    public abstract long getTimestamp();

    public abstract Optional<Boolean> getResetTimer();

    public abstract Optional<Integer> getTimerDiff();

    public void save(int puzzleId) {
        CommitLog commit = new CommitLog();
        commit.setCommitted(false);

        Optional<Integer> timerDiff = getTimerDiff();
        if (timerDiff.isPresent()) {
            commit.setTimerDiff(timerDiff.get());
        }

        if (getResetTimer().isPresent()) {
            commit.setResetTimer(getResetTimer().get());
        }

        // Uses the current wall-clock time in milliseconds, not getTimestamp.
        commit.setTimestamp(new Date().getTime());

        commit.setPuzzleId(puzzleId);

        UUID uuid = UUID.randomUUID();
        String commitUUID = uuid.toString();
        // A random UUID string has the form xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx, so the id keeps
        // only its first eight hex digits, for example "3f2a9c10".
        int firstBreak = commitUUID.indexOf("-");
        if (firstBreak > 0) {
            commitUUID = commitUUID.substring(0, firstBreak);
        }

        commit.setCommitId(commitUUID);

        commit.save();
    }
}
