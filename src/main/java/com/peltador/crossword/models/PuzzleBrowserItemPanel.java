/*
 * Declares a pack panel. The generated builder requires every attribute except cost, sku and free.
 */
package com.peltador.crossword.models;

import com.google.common.base.Optional;

import org.immutables.value.Value;

@Value.Immutable
public interface PuzzleBrowserItemPanel {

    String panelTitle();

    String panelSummary();

    int puzzleCount();

    int completedPuzzleCount();

    Optional<String> cost();

    Optional<String> sku();

    Optional<Boolean> free();

    String productId();

    String packIconUrl();
}
