/*
 * Lets CalendarAdapter ask its host activity to reload after deleting puzzles.
 */
package com.peltador.crossword.view;

public interface Refreshable {

    void refresh();

}
