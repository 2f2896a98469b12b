/*
 * Immutable envelope pairing a status string with oracle results.
 */
package com.peltador.crossword.rest.models;

import org.immutables.value.Value;

/**
 * URL: /svc/crosswords/v2/oracle/{pubtype}.json
 */
@Value.Immutable
public interface PuzzleOracleResponse {

  PuzzleOracleResults results();

  String status();
}
