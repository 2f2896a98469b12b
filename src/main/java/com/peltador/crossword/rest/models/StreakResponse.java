/*
 * Immutable envelope holding a status string and the streak statistics.
 */
package com.peltador.crossword.rest.models;

import org.immutables.value.Value;

@Value.Immutable
public interface StreakResponse {

  StreakInfo results();

  String status();
}
