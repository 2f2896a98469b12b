/*
 * Runs one of two actions for a DailyCongratsFragment, chosen by caseIndex, when invoked with no
 * arguments. Index 0 pops the parent fragment back stack. Any other index sends a
 * VictoryArchiveCTAInteraction analytics event, then finishes the host activity and starts an
 * ACTION_VIEW intent for an archive deep link. Both branches may first request a rating.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.peltador.games.core.victoryDialog.daily.DailyCongratsFragment
import com.peltador.games.integrations.analytics.base.events.gamevictory.daily.VictoryArchiveCTAInteraction

class DailyCongratsLambda(
    val fragment: DailyCongratsFragment,
    val caseIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                fragment.parentFragmentManager.popBackStack()
                // A rating is requested only when the saved argument not_cheated is true and the
                // fragment is attached.
                if (fragment.arguments?.getBoolean("not_cheated") == true && fragment.activity != null) {
                    fragment.ratingsManager.requestRating(fragment.requireActivity(), fragment.getPageMeta())
                }
            }

            else -> {
                // The rating request comes before the activity finishes, while requireActivity
                // still returns the host.
                if (fragment.arguments?.getBoolean("not_cheated") == true && fragment.activity != null) {
                    fragment.ratingsManager.requestRating(fragment.requireActivity(), fragment.getPageMeta())
                }
                val dailyCongratsVM = fragment.viewModel
                val dailyMeta = fragment.getPageMeta()
                val sink = dailyCongratsVM.analyticsSink
                val event =
                    VictoryArchiveCTAInteraction(dailyMeta, dailyCongratsVM.getMidiTitle())
                sink.send(event)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("nytxwd://archive?type=daily")
                // requireActivity throws IllegalStateException if the fragment has no activity at
                // this point.
                val activity = fragment.requireActivity()
                activity.finish()
                activity.startActivity(intent)
            }
        }
    }
}
