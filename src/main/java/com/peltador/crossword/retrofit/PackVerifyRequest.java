/*
 * Immutable request carrying a package name, a product id and a token.
 */
package com.peltador.crossword.retrofit;

import org.immutables.value.Value;

@Value.Immutable
public interface PackVerifyRequest {

	String packageName();

	String productId();

	String token();
}
