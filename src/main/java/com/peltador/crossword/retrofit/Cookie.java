/*
 * Immutable name and value pair, used as the optional cookie in entitlement results.
 */
package com.peltador.crossword.retrofit;

import org.immutables.value.Value;

@Value.Immutable
public interface Cookie {
	String name();

	String value();
}
