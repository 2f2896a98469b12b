/*
 * Immutable top-level response pairing a status string with the puzzle hub's lists.
 */
package com.peltador.crossword.rest.models;

import org.immutables.value.Value;

@Value.Immutable
public interface GamesHubPuzzlesResponse {
    String getStatus();
    com.peltador.crossword.rest.models.GamesHubPuzzlesResults getResults();
}
