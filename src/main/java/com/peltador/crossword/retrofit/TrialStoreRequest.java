/*
 * Immutable request that wraps a single validation value with data and a puzzle id.
 */
package com.peltador.crossword.retrofit;

import org.immutables.value.Value;

@Value.Immutable
public interface TrialStoreRequest {
	TrialStoreRequestValidation validation();
}
