/*
 * Immutable entitlements block whose one optional string is read from the JSON field "XWD" and is
 * absent when that field is missing.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.Optional;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
public interface Entitlements {
	@Gson.Named("XWD")
	Optional<String> xwdEntitlement();
}
