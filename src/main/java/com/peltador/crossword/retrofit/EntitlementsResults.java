/*
 * Immutable results of an entitlements lookup; subscriptionType, read from "subscription_type", is
 * the only required field, while cookie, entitlements, email, username and userId may each be
 * absent.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.Optional;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
public interface EntitlementsResults {
	Optional<Cookie> cookie();

	Optional<Entitlements> entitlements();

	@Gson.Named("subscription_type")
	String subscriptionType();

	Optional<String> email();

	Optional<String> username();

	Optional<Integer> userId();
}
