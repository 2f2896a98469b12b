/*
 * Immutable product list response whose construction requires present results and an exact OK
 * status.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.Preconditions;

import org.immutables.value.Value;

@Value.Immutable
public abstract class ProductListResponse {
	@Value.Check
	protected void check() {
		// Any other status, including null, throws IllegalStateException with that status in the
		// message.
		Preconditions.checkState(getResults() != null, "Product list missing results");
		Preconditions.checkState("OK".equals(getStatus()), "Invalid status of product list " + getStatus());
	}

	public abstract ProductListResults getResults();

	public abstract String getStatus();
}
