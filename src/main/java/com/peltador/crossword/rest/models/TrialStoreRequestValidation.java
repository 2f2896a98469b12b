package com.peltador.crossword.rest.models;

import org.immutables.value.Value;

/**
 * Holds the data and puzzle id for a trial store request.
 */
@Value.Immutable
public interface TrialStoreRequestValidation {

  /**
   * Sent together with puzzleid as the validation payload.
   */
  String data();

  String puzzleid();
}
