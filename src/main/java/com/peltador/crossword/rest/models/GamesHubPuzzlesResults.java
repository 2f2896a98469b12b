/*
 * Immutable set of puzzle summary lists, one for each hub section, each bound to its snake_case
 * JSON key, alongside an entitlement string and a status string.
 */
package com.peltador.crossword.rest.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface GamesHubPuzzlesResults {
    String getEntitlement();

    @SerializedName("daily_puzzle") List<PuzzleSummary> getDailyPuzzles();

    @SerializedName("free_mini_from_archive") List<PuzzleSummary> getFreeMiniFromArchive();

    @SerializedName("weekly_puzzles") List<PuzzleSummary> getWeeklyPuzzles();

    @SerializedName("variety_puzzles") List<PuzzleSummary> getVarietyPuzzles();

    @SerializedName("mini_puzzle") List<PuzzleSummary> getMiniPuzzles();

    @SerializedName("free_puzzles") List<PuzzleSummary> getFreePuzzles();

    /**
     * Every section is a list even where its key is singular, as with daily_puzzle, mini_puzzle
     * and bonus_puzzle.
     */
    @SerializedName("bonus_puzzle") List<PuzzleSummary> getBonusPuzzle();

    @SerializedName("tips_and_tricks_mini_puzzles") List<PuzzleSummary> getTipsAndTricksMiniPuzzles();

    String getStatus();
}
