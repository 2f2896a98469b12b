/*
 * Immutable update carrying the same fields as GameStateResults except latestCommitId, with plain
 * values in place of Optionals.
 */
package com.peltador.crossword.rest.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface GameStateUpdate {
    List<String> getBoard();
    List<Commit> getCommits();
    /**
     * Primitive long, like getNow, so unlike the boxed fields it can never be null.
     */
    long getEpoch();
    Long getTimeElapsed();
    Long getFirstOpened();
    Long getFirstCleared();
    Long getFirstChecked();
    Long getFirstRevealed();
    Long getFirstSolved();
    Long getFirstTimerReset();
    String getId();
    Long getLastUpdateTime();
    Boolean isUnmerged();
    String getDeviceId();
    long getNow();
    Boolean isEligible();
    Boolean isAutocheckEnabled();
    Boolean solved();
    @SerializedName("isPuzzleInfoRead") Boolean isPuzzleInfoRead();
}
