package com.peltador.crossword.view.calendar;

import java.util.Calendar;

import org.immutables.value.Value;

/**
 * Month grid metadata derived from selectedDate. Immutables generates ImmutableMonthMeta from it.
 */
@Value.Immutable
public abstract class MonthMeta {
    /**
     * @return The number of leading days shown from the previous month
     */
    @Value.Derived
    public int daysInPreviousMonth() {
        // Gives a zero-based weekday of selectedDate, which is the number of blank leading cells.
        // For example, Sunday gives 0 and Wednesday gives 3.
        return getDayOfMonthForToday(selectedDate(), Calendar.DAY_OF_WEEK);
    }

    /**
     * @return The days in the currently visible month
     */
    @Value.Derived
    public int daysInCurrentMonth() {
        return selectedDate().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * @return The days in the next months
     */
    @Value.Derived
    public int daysInNextMonth() {
        // Pads to whole weeks. For example, with 31 days and 3 leading cells, 34 % 7 = 6, so 1
        // trailing cell is added. An exact fit of 7 is turned into 0.
        int nextMonth = 7 - (daysInCurrentMonth() + daysInPreviousMonth()) % 7;
        if (nextMonth == 7) {
            nextMonth = 0;
        }
        return nextMonth;
    }

    private static int getDayOfMonthForToday(final Calendar todaysDate, final int dayOfMonth) {
        return todaysDate.get(dayOfMonth) - 1;
    }

    /**
     * @return The calendar that is currently displayed
     */
    abstract Calendar selectedDate();
}
