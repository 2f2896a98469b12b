/*
 * Immutable saved state of a puzzle as read back from the server. Board rows, id, commits and the
 * puzzle-info flag are required, while epoch, times, solve flags and first-event times are
 * optional and absent when not sent.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface GameStateResults {
    Optional<Long> getEpoch();

    List<String> getBoard();

    String getId();

    Optional<Long> getNow();

    /**
     * Each entry is a Commit, which its save method can store locally.
     */
    List<Commit> getCommits();

    @SerializedName("isPuzzleInfoRead")
    boolean isPuzzleInfoRead();

    Optional<Long> getTimeElapsed();

    Optional<Boolean> unmerged();

    Optional<Boolean> solved();

    Optional<Long> getFirstOpened();

    Optional<Long> getFirstSolved();

    Optional<Long> getFirstChecked();

    Optional<Long> getFirstRevealed();

    Optional<Long> getFirstCleared();

    Optional<Long> getFirstTimerReset();

    Optional<Boolean> eligible();

    Optional<Long> getLastUpdateTime();

    Optional<String> getDeviceId();

    Optional<String> getLatestCommitId();
}
