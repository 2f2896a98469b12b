/*
 * Immutables value for a puzzle list query: start and end date strings, a publish type and an
 * optional user id; barcodeName returns a fixed label.
 */
package com.peltador.crossword.rest.models;

import com.google.common.base.Optional;

import org.immutables.value.Value;

@Value.Immutable
public abstract class PuzzleListRequest {

    public static String barcodeName() {
        return "PuzzleListRequest";
    }

    public abstract Optional<String> userId();

    public abstract String publishType();

    public abstract String dateStart();

    public abstract String dateEnd();

}
