package com.peltador.games.core.archive

/**
 * The month picker's months and years, from the archive's first month ([startMonth] of
 * [startYear]) to its last ([endMonth] of [endYear]), and the month and year chosen. Months are
 * 1-based. Joined from crosswordlib.archive's presenter under the names MonthPickerDialog calls.
 */
class MonthPickerPresenter(
    private val startMonth: Int,
    val startYear: Int,
    private val endMonth: Int,
    private val endYear: Int,
    selectedMonth: Int,
    selectedYear: Int,
) {
    interface PickerView {
        fun refreshMonths()
        fun scrollMonthTo(monthIndex: Int)
    }

    var view: PickerView? = null

    var currentMonth: Int = selectedMonth
        private set

    var currentYear: Int = selectedYear
        private set

    /** The years in order, so index 0 is [startYear]. */
    val years: List<Int> = (startYear..endYear).toList()

    /** The first year starts at [startMonth], the last ends at [endMonth]. */
    fun monthsForYear(year: Int): List<Int> {
        val first = if (year == startYear) startMonth else 1
        val last = if (year == endYear) endMonth else 12
        return (first..last).toList()
    }

    fun onMonthSelected(month: Int) {
        currentMonth = month
        view?.refreshMonths()
    }

    /** Moving into a boundary year keeps the chosen month inside that year's months. */
    fun onYearSelected(year: Int) {
        currentYear = year
        val months = monthsForYear(year)
        currentMonth = currentMonth.coerceIn(months.first(), months.last())
        view?.refreshMonths()
        view?.scrollMonthTo(months.indexOf(currentMonth))
    }

    enum class Month(private val label: String) {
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

        fun getLabel(): String = label
    }
}
