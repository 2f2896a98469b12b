/*
 * Immutable request body for an entitlements lookup; all five fields are optional, so any subset
 * can be sent, and nyts takes its JSON name from @Gson.Named.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.Optional;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
public interface EntitlementsRequest {
	Optional<String> token();

	Optional<String> packageName();

	Optional<String> subscriptionId();

	@Gson.Named("NYT-S")
	Optional<String> nyts();

	Optional<String> trial();
}
