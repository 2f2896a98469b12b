/*
 * Immutable entitlements reply that checks itself when built: check throws IllegalStateException
 * unless results are present and status is exactly "OK".
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.Preconditions;

import org.immutables.value.Value;

@Value.Immutable
public abstract class EntitlementsResponse {
	@Value.Check
	protected void check() {
		Preconditions.checkState(getResults() != null, "Entitlements missing results");
		// Any other status, including a lowercase "ok", fails the build and puts the received
		// value in the message.
		Preconditions.checkState("OK".equals(status()), "Invalid status of entitlements " + status());
	}

	public abstract EntitlementsResults getResults();

	public abstract String status();
}
