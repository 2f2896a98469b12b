/*
 * Immutable wrapper holding a status string and the game-state results.
 */
package com.peltador.crossword.rest.models;

import org.immutables.value.Value;

@Value.Immutable
public abstract interface GameState {
    public abstract String getStatus();
    public abstract GameStateResults getResults();
}
