/*
 * Immutable wrapper holding the list of puzzle entries under results.
 */
package com.peltador.crossword.retrofit;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface PuzzleItems {
    List<PuzzleItem> results();
}
