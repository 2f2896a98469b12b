/*
 * Immutables value wrapping the listing entries under the results key.
 */
package com.peltador.crossword.rest.models;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface PuzzleItems {

    List<PuzzleItem> results();

}
