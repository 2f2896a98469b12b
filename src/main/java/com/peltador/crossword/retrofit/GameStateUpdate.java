/*
 * Immutable state sent to update a puzzle's saved progress, with Gson type adapters supplied
 * through the Immutables Gson support. Unlike GameStateResults, every field here is required;
 * epoch and now are primitive longs and the rest use boxed types.
 */
package com.peltador.crossword.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface GameStateUpdate {
    long getEpoch();

    List<String> getBoard();

    String getId();

    long getNow();

    List<Commit> getCommits();

    @SerializedName("isPuzzleInfoRead")
    Boolean isPuzzleInfoRead();

    Long getTimeElapsed();

    Long getLastUpdateTime();

    Boolean isUnmerged();

    Boolean isEligible();

    Boolean solved();

    Long getFirstOpened();

    Long getFirstSolved();

    Long getFirstChecked();

    Long getFirstRevealed();

    Long getFirstCleared();

    Long getFirstTimerReset();

    String getDeviceId();
}
