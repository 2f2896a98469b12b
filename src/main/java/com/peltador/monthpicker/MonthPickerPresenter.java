/*
 * Holds the bounds of a month-and-year picker, from a minimum month and year up to a maximum month
 * and year, along with the current selection. It works out which months are valid in each year and
 * which years are in range. It drives a PickerView through list indices and binds month and year
 * rows through small item interfaces. view must be set through attach or setView before any method
 * that uses it.
 */
package com.peltador.monthpicker;

import kotlin.collections.CollectionsKt;

import kotlin.ranges.IntRange;

public final class MonthPickerPresenter {

    /**
     * Months are 1-based, 1 to 12, which bindMonthItem relies on when it reads
     * Month.values()[month - 1].
     */
    private final int minMonth;
    private final int minYear;
    private final int maxMonth;
    private final int maxYear;
    private int selectedYear;
    private int selectedMonth;
    public PickerView view;

    public MonthPickerPresenter(int minPuzzleMonth, int minPuzzleYear, int currentMonth,
        int currentYear, int selectedYear, int selectedMonth) {
        this.minMonth = minPuzzleMonth;
        this.minYear = minPuzzleYear;
        this.maxMonth = currentMonth;
        this.maxYear = currentYear;
        this.selectedMonth = selectedMonth;
        this.selectedYear = selectedYear;
    }

    /**
     * The first year starts at minMonth and the last year ends at maxMonth. When minYear equals
     * maxYear, the range runs minMonth..maxMonth.
     */
    private IntRange getMonthRange(int year) {
        if (year == minYear) {
            return new IntRange(minMonth, year == maxYear ? maxMonth : 12);
        } else if (year == maxYear) {
            return new IntRange(1, maxMonth);
        }
        return new IntRange(1, 12);
    }

    /**
     * Both ends are inclusive, so getYearCount is maxYear - minYear + 1, for example 3 for
     * 2019..2021.
     */
    private IntRange getYearRange() {
        return new IntRange(minYear, maxYear);
    }

    private void setSelectedYearInternal(int year) {
        this.selectedYear = year;
        view.scrollToMonth(indexOfMonth(selectedYear, selectedMonth));
    }

    private int indexOfMonth(int year, int selectedMonth) {
        return CollectionsKt.indexOf(getMonthRange(selectedMonth), year);
    }

    private int indexOfYear(int year) {
        return CollectionsKt.indexOf(getYearRange(), year);
    }

    public int getMonthCount() {
        return CollectionsKt.count(getMonthRange(selectedMonth));
    }

    public int getYearCount() {
        return CollectionsKt.count(getYearRange());
    }

    /**
     * The lists are set up before the scroll calls, so the scrolls have lists to act on.
     */
    public void attach(PickerView view) {
        this.view = view;
        view.setupMonthList();
        view.setupYearList();

        view.scrollToYear(indexOfYear(selectedMonth));
        view.scrollToMonth(indexOfMonth(selectedYear, selectedMonth));
    }

    public PickerView getView() {
        return view;
    }

    public void setView(PickerView view) {
        this.view = view;
    }

    public void updateSelection() {
        // Hands the current selection to the view, which decides what to do with it.
        view.updateSelection(selectedYear, selectedMonth);
    }

    public void bindMonthItem(int index, MonthItemView monthItemView) {
        int month = CollectionsKt.elementAt(getMonthRange(selectedMonth), index);
        String monthString = Month.values()[month - 1].getFullName();

        monthItemView.bind(
                month,
                monthString,
                selectedYear == month
        );
    }

    public void bindYearItem(int index, YearItemView yearItemView) {
        int year = minYear + index;

        yearItemView.bind(
                year,
                selectedMonth == year
        );
    }

    public void onYearSelected(int position) {
        int prePosition = indexOfMonth(selectedYear, selectedMonth);
        selectedYear = position;
        int currentPosition = indexOfMonth(position, selectedMonth);
        view.notifyMonthChanged(prePosition);
        view.notifyMonthChanged(currentPosition);
    }

    public void onMonthSelected(int position) {
        int prePosition = selectedMonth;
        selectedMonth = position;

        view.notifyYearChanged(indexOfYear(prePosition));
        view.notifyYearChanged(indexOfYear(selectedMonth));

        if (selectedMonth == maxYear) {
            view.setupMonthList();
            if (selectedYear > maxMonth) {
                setSelectedYearInternal(maxMonth);
            }

        } else if (selectedMonth == minYear) {
            view.setupMonthList();
            if (selectedYear < minMonth) {
                setSelectedYearInternal(minMonth);
            } else {
                view.scrollToMonth(indexOfMonth(selectedYear, selectedMonth));
            }

        } else if ((prePosition == maxYear) || (prePosition == minYear)) {
            view.setupMonthList();
            view.scrollToMonth(indexOfMonth(selectedYear, selectedMonth));
        }
    }

    public void dispose() {
        // Only clears the view's items; the view stays set, so no further calls should use it
        // after disposal.
        view.clearItems();
    }

    /**
     * Declaration order matters because a month number m maps to values()[m - 1].
     */
    private enum Month {
        JANUARY("January"),
        FEBRUARY("February"),
        MARCH("March"),
        APRIL("April"),
        MAY("May"),
        JUNE("June"),
        JULY("July"),
        AUGUST("August"),
        SEPTEMBER("September"),
        OCTOBER("October"),
        NOVEMBER("November"),
        DECEMBER("December");
        private final String fullName;

        public final String getFullName() {
            return fullName;
        }

        Month(String fullName) {
            this.fullName = fullName;
        }
    }

    /**
     * Every int the presenter passes in is a position in the month or year list, not a month or
     * year value, except in updateSelection.
     */
    public interface PickerView {
        void notifyYearChanged(int index);
        void notifyMonthChanged(int index);
        void scrollToYear(int index);
        void scrollToMonth(int index);
        void setupMonthList();
        void setupYearList();
        void updateSelection(int selectedYear, int selectedMonth);
        void clearItems();
    }

    public interface MonthItemView {
        void bind(int position, String monthName, boolean selected);
    }

    public interface YearItemView {
        void bind(int year, boolean selected);
    }
}
