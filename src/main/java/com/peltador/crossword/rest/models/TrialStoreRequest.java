package com.peltador.crossword.rest.models;

import org.immutables.value.Value;

/**
 * Holds the validation data for a trial store request.
 */
@Value.Immutable
public interface TrialStoreRequest {

  /**
   * Request body holding only the validation object.
   */
  TrialStoreRequestValidation validation();
}
