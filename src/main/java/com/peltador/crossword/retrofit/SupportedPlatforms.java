/*
 * Immutable set of five platform flags; each one is false unless a value is given, so an unset
 * platform is off.
 */
package com.peltador.crossword.retrofit;

import org.immutables.value.Value;

@Value.Immutable
public abstract class SupportedPlatforms {
	public @Value.Default boolean al() { return false; }

	public @Value.Default boolean iOS() { return false; }

	public @Value.Default boolean pdf() { return false; }

	public @Value.Default boolean web() { return false; }

	public @Value.Default boolean windows() { return false; }
}
