/*
 * Immutable value with two required strings: data and a puzzle id.
 */
package com.peltador.crossword.retrofit;

import org.immutables.value.Value;

@Value.Immutable
public interface TrialStoreRequestValidation {
	String data();
	String puzzleid();
}
