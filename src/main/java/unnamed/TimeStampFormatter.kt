/*
 * Picks one of six singular/plural format pairs from util by mode and hands it with the count to
 * TimeStampUtil.formatCount, so the returned text depends on both mode and count.
 */
package unnamed

import com.peltador.android.comments.common.util.TimeStampUtil

// Formats an amount of time for accessibility with the singular/plural format pair chosen by mode.
class TimeStampFormatter(
    val util: TimeStampUtil,
    val mode: Int,
) : Function1<Any?, Any?> {

    /**
     * The argument must be a Long; null or any other type throws ClassCastException. Modes 0 to 2
     * use the future minute, hour and day pairs, and 3 and 4 the past minute and hour pairs. Any
     * other mode, including negative ones, falls through to the past day pair, so mode 7 reads
     * dayA11yFormat.
     */
    override fun invoke(count: Any?): String {
        val longValue = count as Long
        return when (mode) {
            0 -> {
                val gp: String = util.minuteA11yFutureFormat
                val n: String = util.minuteA11yFutureFormatPlural
                TimeStampUtil.formatCount(longValue, gp, n)
            }
            1 -> {
                val gp: String = util.hourA11yFutureFormat
                val n: String = util.hourA11yFutureFormatPlural
                TimeStampUtil.formatCount(longValue, gp, n)
            }
            2 -> {
                val gp: String = util.dayA11yFutureFormat
                val n: String = util.dayA11yFutureFormatPlural
                TimeStampUtil.formatCount(longValue, gp, n)
            }
            3 -> {
                val gp: String = util.minuteA11yFormat
                val n: String = util.minuteA11yFormatPlural
                TimeStampUtil.formatCount(longValue, gp, n)
            }
            4 -> {
                val gp: String = util.hourA11yFormat
                val n: String = util.hourA11yFormatPlural
                TimeStampUtil.formatCount(longValue, gp, n)
            }
            else -> {
                val gp: String = util.dayA11yFormat
                val n: String = util.dayA11yFormatPlural
                TimeStampUtil.formatCount(longValue, gp, n)
            }
        }
    }
}
