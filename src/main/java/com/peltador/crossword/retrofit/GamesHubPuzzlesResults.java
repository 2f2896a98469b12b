/*
 * Immutable set of puzzle summary lists for the games hub, one per section such as daily, mini,
 * weekly, variety, bonus and free, each read from a snake_case JSON key. All eight lists and the
 * entitlement and status strings are required.
 */
package com.peltador.crossword.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface GamesHubPuzzlesResults {
    @SerializedName("daily_puzzle")
    List<PuzzleSummary> getDailyPuzzles();
    @SerializedName("free_mini_from_archive")
    List<PuzzleSummary> getFreeMiniFromArchive();
    @SerializedName("mini_puzzle")
    List<PuzzleSummary> getMiniPuzzles();
    @SerializedName("weekly_puzzles")
    List<PuzzleSummary> getWeeklyPuzzles();
    @SerializedName("variety_puzzles")
    List<PuzzleSummary> getVarietyPuzzles();
    /**
     * This stays a list even though its key names a single bonus puzzle.
     */
    @SerializedName("bonus_puzzle")
    List<PuzzleSummary> getBonusPuzzle();
    @SerializedName("tips_and_tricks_mini_puzzles")
    List<PuzzleSummary> getTipsAndTricksMiniPuzzles();
    @SerializedName("free_puzzles")
    List<PuzzleSummary> getFreePuzzles();
    String getEntitlement();
    String getStatus();
}
