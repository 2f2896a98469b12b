/*
 * Immutable wrapper holding the list of packs from a verification.
 */
package com.peltador.crossword.retrofit;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface PackVerifyResults {

	List<Pack> packs();
}
