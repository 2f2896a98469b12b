/*
 * Immutable value type with a single display name string.
 */
package com.peltador.crossword.retrofit;

import org.immutables.value.Value;

@Value.Immutable
public interface MergeAcrossDown {
    String getDisplayName();
}
