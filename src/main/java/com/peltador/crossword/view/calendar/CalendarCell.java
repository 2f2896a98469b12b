/*
 * Immutable value for one calendar grid cell, its implementation generated by Immutables;
 * CalendarAdapter opens or deletes only when both optionals are present.
 */
package com.peltador.crossword.view.calendar;

import android.support.annotation.DrawableRes;

import com.google.common.base.Optional;

import org.immutables.value.Value;

@Value.Immutable
public interface CalendarCell {
    int dayOfMonth();
    boolean isCurrentMonth();
    Optional<Integer> id();
    Optional<String> dateStringForFetching();
    CrosswordType crosswordType();
    @DrawableRes int displayRes();
    boolean isToday();
    /**
     * True when the puzzle is stored locally; this enables offline opening and long-press deletion
     * and hides the disk marker.
     */
    boolean onDiskIndicator();
}
