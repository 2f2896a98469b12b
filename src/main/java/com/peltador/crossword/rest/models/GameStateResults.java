/*
 * Immutable snapshot of saved progress on one puzzle: the board, its commit list, and timing
 * fields such as epoch, elapsed time and first-opened or first-solved times. Only board, commits,
 * id and isPuzzleInfoRead are plain values; every other field is a Guava Optional, so a missing
 * value is modelled as absent rather than null.
 */
package com.peltador.crossword.rest.models;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public abstract interface GameStateResults {
    /**
     * These are Guava Optionals, not java.util.Optional, so callers use Guava's isPresent, get and
     * or.
     */
    public abstract Optional<String> getLatestCommitId();
    public abstract List<String> getBoard();
    public abstract List<Commit> getCommits();
    public abstract Optional<Long> getEpoch();
    public abstract Optional<Long> getTimeElapsed();
    public abstract Optional<Long> getFirstOpened();
    public abstract Optional<Long> getFirstCleared();
    public abstract Optional<Long> getFirstChecked();
    public abstract Optional<Long> getFirstRevealed();
    public abstract Optional<Long> getFirstSolved();
    public abstract Optional<Long> getFirstTimerReset();
    public abstract String getId();
    @SerializedName("isPuzzleInfoRead") public abstract boolean isPuzzleInfoRead();
    public abstract Optional<Long> getLastUpdateTime();
    public abstract Optional<Boolean> unmerged();
    public abstract Optional<String> getDeviceId();
    public abstract Optional<Long> getNow();
    public abstract Optional<Boolean> eligible();
    @SerializedName("isAutocheckEnabled") public abstract Optional<Boolean> isAutocheckEnabled();
    public abstract Optional<Boolean> solved();
}
