/*
 * Runs one of several actions for a Midi victory dialog fragment, picked by kind. The actions read
 * string arguments, send impression or interaction events through the view model, dismiss with a
 * rating, call love(false), or open the archive. Each call reads the fragment's state at that
 * moment, so the argument kinds need arguments to be set by then.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.games.common.CrosswordType
import com.peltador.games.core.victoryDialog.midi.MidiVictoryFragment
import com.peltador.games.core.victoryDialog.pageSourceFor
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryBonusPromoCTAImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.midi.MidiVictoryArchiveCTAInteraction

class MidiVictoryActions(val fragment: MidiVictoryFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // requireArguments throws if no arguments are set, and the !! throws if the key is
                // missing; kinds 4 and 5 follow the same rule for their own keys.
                return fragment.requireArguments().getString("PUBLISH_DATE")!!
            }
            1 -> {
                val model = fragment.getViewModel()
                val sender = model.analyticsEventSender
                val source = model.getSource()
                // Kinds 1 and 2 send the same Impression subject with the same page and source,
                // and differ only in the first two EventModule fields.
                sender.pageScope.sendEvent(
                    EventSubject.Impression(),
                    EventModule("congrats-modal", "daily-push-on", "midi-page", null, source, null)
                )
                return Unit
            }
            2 -> {
                val model = fragment.getViewModel()
                val sender = model.analyticsEventSender
                val source = model.getSource()
                sender.pageScope.sendEvent(
                    EventSubject.Impression(),
                    EventModule(null, "daily-reminder-push", "midi-page", null, source, null)
                )
                return Unit
            }
            3 -> {
                fragment.dismissWithRating()
                return Unit
            }
            4 -> {
                return fragment.requireArguments().getString("TIME_COMPLETED")!!
            }
            5 -> {
                return fragment.requireArguments().getString("com.peltador.games.integrations.et2.models.PUZZLE_ID")!!
            }
            6 -> {
                val arguments = fragment.arguments
                // A rating is requested only when the is_gold flag is set to true and f() is
                // non-null; missing arguments skip the request without failing.
                if (arguments != null && arguments.getBoolean("is_gold") && fragment.f() != null) {
                    fragment.ratingsManager.requestRating(fragment.O(), fragment.buildPageMeta())
                }
                val model = fragment.getViewModel()
                val meta = fragment.buildPageMeta()
                val sink = model.eventSink
                // The archive interaction is sent before leaving, whether or not a rating was
                // requested.
                val interaction = MidiVictoryArchiveCTAInteraction(meta, model.getSource())
                sink.send(interaction)
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse("nytxwd://archive?type=midi")
                val activity = fragment.O()
                // finish() only schedules the activity to close, so startActivity on it afterwards
                // still opens the archive view.
                activity.finish()
                activity.startActivity(intent)
                return Unit
            }
            7 -> {
                val model = fragment.getViewModel()
                val meta = fragment.buildPageMeta()
                val sink = model.eventSink
                // Only records the bonus promo impression; the page source is fixed to the Midi
                // crossword type.
                val impression = VictoryBonusPromoCTAImpression(meta, pageSourceFor(CrosswordType.MIDI), model.getSource())
                sink.send(impression)
                return Unit
            }
            else -> {
                // Any kind above 7 ends up here.
                fragment.getViewModel().love(false)
                return Unit
            }
        }
    }
}
