/*
 * Keeps the selected month and year of a picker inside a fixed range of years and months, and
 * drives a PickerView whose month and year lists are addressed by position. Year positions count
 * from earliestYear. Month positions index into the selected year's month range, which is shorter
 * in the boundary years, so changing the year can shift month positions. bind must run before any
 * other method, since every other call goes through the view.
 */
package com.peltador.crosswordlib.archive

internal class MonthPickerPresenter(
    private val earliestMonth: Int,
    private val earliestYear: Int,
    private val latestMonth: Int,
    private val latestYear: Int,
    private var selectedMonth: Int,
    private var selectedYear: Int
) {

    /**
     * Set by bind; reading it earlier throws because the property is not yet initialized.
     */
    lateinit var view: PickerView

    /**
     * Months are 1-based. The earliest year starts at earliestMonth and the latest year ends at
     * latestMonth. If both years are equal, the range runs from earliestMonth to latestMonth.
     */
    private fun monthRange(year: Int) = when (year) {
        earliestYear -> earliestMonth..(if (year == latestYear) latestMonth else 12)
        latestYear -> 1..latestMonth
        else -> 1..12
    }

    private fun yearRange() = earliestYear..latestYear

    private fun indexOfMonth(month: Int, year: Int) = monthRange(year).indexOf(month)

    private fun indexOfYear(year: Int) = yearRange().indexOf(year)

    private fun applyMonth(month: Int) {
        selectedMonth = month
        view.scrollToMonth(indexOfMonth(month, selectedYear))
    }

    fun bind(view: PickerView) {
        this.view = view
        view.refreshMonths()
        view.resetMonths()
        view.scrollToYear(indexOfYear(selectedYear))
        view.scrollToMonth(indexOfMonth(selectedMonth, selectedYear))
    }

    fun refreshYears() {
        view.notifyYearsChanged()
    }

    fun getYearCount(): Int {
        return yearRange().count()
    }

    fun getMonthCount(): Int {
        return monthRange(selectedYear).count()
    }

    fun notifySelection() {
        view.setSelectedDate(selectedMonth, selectedYear)
    }

    /**
     * Maps the list position back to a month number through the selected year's range, then takes
     * the name from Month by that 1-based number.
     */
    fun bindMonthItem(position: Int, itemView: MonthItemView) {
        val monthNumber = monthRange(selectedYear).elementAt(position)
        itemView.showMonth(
            monthNumber,
            Month.values()[monthNumber - 1].fullName,
            selectedMonth == monthNumber
        )
    }

    fun bindYearItem(position: Int, itemView: YearItemView) {
        // Year positions are offsets from earliestYear, matching indexOfYear.
        val year = earliestYear + position
        itemView.showYear(year, selectedYear == year)
    }

    /**
     * Redraws only the item that lost the highlight and the one that gained it.
     */
    fun onMonthSelected(month: Int) {
        val oldIndex = indexOfMonth(selectedMonth, selectedYear)
        selectedMonth = month
        val newIndex = indexOfMonth(selectedMonth, selectedYear)
        view.notifyMonthItemChanged(oldIndex)
        view.notifyMonthItemChanged(newIndex)
    }

    fun onYearSelected(year: Int) {
        val oldYear = selectedYear
        selectedYear = year
        view.notifyYearItemChanged(indexOfYear(oldYear))
        view.notifyYearItemChanged(indexOfYear(selectedYear))

        // Entering the latest year cuts months from the end, so a later month is pulled back to
        // latestMonth. Earlier months keep their positions because the list still starts at 1, so
        // no scroll is needed.
        if (selectedYear == latestYear) {
            view.refreshMonths()
            if (selectedMonth > latestMonth) {
                applyMonth(latestMonth)
            }
        } else if (selectedYear == earliestYear) {
            view.refreshMonths()
            if (selectedMonth < earliestMonth) {
                applyMonth(earliestMonth)
            } else {
                view.scrollToMonth(indexOfMonth(selectedMonth, selectedYear))
            }
        } else if (oldYear == latestYear || oldYear == earliestYear) {
            view.refreshMonths()
            view.scrollToMonth(indexOfMonth(selectedMonth, selectedYear))
        }
    }

    interface PickerView {

        fun setSelectedDate(selectedMonth: Int, selectedYear: Int)

        fun scrollToYear(position: Int)

        fun scrollToMonth(position: Int)

        fun notifyYearsChanged()

        fun notifyYearItemChanged(index: Int)

        fun notifyMonthItemChanged(index: Int)

        fun refreshMonths()

        fun resetMonths()
    }

    interface MonthItemView {
        fun showMonth(monthNumber: Int, monthName: String, isSelected: Boolean)
    }

    interface YearItemView {
        fun showYear(year: Int, isSelected: Boolean)
    }

    private enum class Month(val fullName: String) {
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
        DECEMBER("December")
    }
}
