/*
 * Immutable list of pack metadata shown together in one browser row.
 */
package com.peltador.crossword.view.puzzlepack;

import com.peltador.crossword.retrofit.PackMeta;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface PacksRowData {
    List<PackMeta> meta();
}
