/*
 * Two no-argument actions on a BugReportingActivity, chosen by selector. Selector 0 returns
 * whether the network status is connected, and any other value finishes the activity.
 */
package unnamed

import com.peltador.android.bugreporting.BugReportingActivity

class BugReportingLambda(@JvmField val activity: BugReportingActivity, @JvmField val selector: Int) : () -> Any? {

    override fun invoke(): Any? {
        val bugReportingActivity = activity
        when (selector) {
            0 -> {
                return bugReportingActivity.networkStatus.isConnected()
            }
            else -> {
                bugReportingActivity.finish()
                return Unit
            }
        }
    }
}
