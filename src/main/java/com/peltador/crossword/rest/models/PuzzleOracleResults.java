/*
 * Holds two oracle puzzle entries, the current one and the next.
 */
package com.peltador.crossword.rest.models;

import org.immutables.value.Value;

@Value.Immutable
public interface PuzzleOracleResults {

  OraclePuzzle current();

  OraclePuzzle next();
}
