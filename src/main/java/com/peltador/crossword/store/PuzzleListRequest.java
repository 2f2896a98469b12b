/*
 * Immutable key for a puzzle-list fetch, holding a publish type, a date range and an optional user
 * ID, with generated Gson adapters.
 */
package com.peltador.crossword.store;

import com.google.common.base.Optional;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface PuzzleListRequest {
    String publishType();
    Optional<String> userId();
    String dateStart();
    String dateEnd();
}
