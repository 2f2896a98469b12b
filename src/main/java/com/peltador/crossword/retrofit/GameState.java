/*
 * Immutable reply wrapping a status string and the saved state of one puzzle.
 */
package com.peltador.crossword.retrofit;

import org.immutables.value.Value;

@Value.Immutable
public interface GameState {
    String getStatus();

    GameStateResults getResults();
}
