/*
 * Immutable games-hub reply holding a status string and the grouped puzzle results.
 */
package com.peltador.crossword.retrofit;

import org.immutables.value.Value;

@Value.Immutable
public interface GamesHubPuzzlesResponse {
	String getStatus();
	GamesHubPuzzlesResults getResults();
}
