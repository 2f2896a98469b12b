/*
 * Immutable value type for one grid cell: its index, its value and an integer mode, with the
 * implementation generated by the Immutables processor.
 */
package com.peltador.crossword.models;

import org.immutables.value.Value;

@Value.Immutable
public interface CellData {

    Integer cellIndex();

    String value();

    Integer mode();
}
