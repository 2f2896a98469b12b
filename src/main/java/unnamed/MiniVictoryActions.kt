/*
 * Runs one action of the mini crossword victory dialog, with switchIndex choosing which. Button
 * branches send an analytics event and then navigate to the spelling bee, the midi or daily
 * crossword, the bonus hub, or the friends leaderboard. Other branches only send impression
 * events, show ratings, or return fragment arguments. Each navigating branch builds a VIEW intent
 * for a route URI, finishes the host activity and then starts the intent from that same activity.
 * Analytics page meta always comes from ET2PageMeta.fromFragmentWithSource with source
 * "congrats-modal". The requireContext, requireActivity and requireArguments calls throw
 * IllegalStateException if the fragment is detached or has no arguments.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.SupportedHybridGame
import com.peltador.games.core.activity.GamesHybridHostActivity
import com.peltador.games.core.victoryDialog.bonusVariantFor
import com.peltador.games.core.victoryDialog.describeDate
import com.peltador.games.core.victoryDialog.formatDate
import com.peltador.games.core.victoryDialog.pageSourceFor
import com.peltador.games.core.victoryDialog.shareText
import com.peltador.games.core.victoryDialog.mini.MiniVictoryFragment
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryBonusPromoCTAImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryBonusPromoCTAInteraction
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryShareInteraction
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictorySpellingBeeCTAInteraction
import com.peltador.games.integrations.analytics.base.events.gamevictory.mini.VictoryMiniLeaderboardInteraction
import com.peltador.games.integrations.et2.compose.SponsoredCollectionEventGameType
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import com.peltador.games.navigation.welcomemoment.putLaunchSource

public class MiniVictoryActions(
    val fragment: MiniVictoryFragment,
    val switchIndex: Int
) : Function0<Any?> {

    public override fun invoke(): Any? {
        when (switchIndex) {
            0 -> {
                val sink = fragment.analyticsEventObserver
                val meta = ET2PageMeta.fromFragmentWithSource(fragment, "congrats-modal", null)
                // The click is recorded with the "mini-page" and "softpaywall" labels before the
                // spelling bee game is launched.
                sink.send(VictorySpellingBeeCTAInteraction(meta, "mini-page", "softpaywall"))
                GamesHybridHostActivity.launchGame(fragment.requireContext(), SupportedHybridGame.SPELLING_BEE)
                return Unit
            }
            1 -> {
                val crosswordType = CrosswordType.MIDI
                // Branches 1 and 2 differ only in crossword type. Each tracks the click, then
                // opens that puzzle's route with the CONGRATS launch source stored in the intent
                // extras.
                fragment.trackMidiPuzzleClick(crosswordType)
                val intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse(Routes.Crossword.uriFor(crosswordType)))
                val bundle = bundleOf()
                bundle.putLaunchSource(PuzzleWelcomeLaunchSource.CONGRATS)
                intent.putExtras(bundle)
                val activity = fragment.requireActivity()
                // finish only schedules the activity to close, so startActivity on the same
                // reference still works. The victory screen is then removed from the back stack.
                activity.finish()
                activity.startActivity(intent)
                return Unit
            }
            2 -> {
                val crosswordType = CrosswordType.DAILY
                fragment.trackMidiPuzzleClick(crosswordType)
                val intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse(Routes.Crossword.uriFor(crosswordType)))
                val bundle = bundleOf()
                bundle.putLaunchSource(PuzzleWelcomeLaunchSource.CONGRATS)
                intent.putExtras(bundle)
                val activity = fragment.requireActivity()
                activity.finish()
                activity.startActivity(intent)
                return Unit
            }
            3 -> {
                val viewModel = fragment.viewModel
                val currentPageMeta = ET2PageMeta.fromFragmentWithSource(fragment, "congrats-modal", null)
                val analyticsEventSink = viewModel.analyticsEventSink
                // The click event carries the described puzzle date, the MINI page source, the
                // bonus variant and the puzzle id. The bonus hub URI is opened only after the
                // event is sent.
                val puzzleDate = describeDate(viewModel.puzzleDate)
                val pageSource = CrosswordType.MINI.pageSourceFor()
                val bonusVariant = bonusVariantFor(CrosswordType.MINI)
                analyticsEventSink.send(
                    VictoryBonusPromoCTAInteraction(
                        currentPageMeta,
                        puzzleDate,
                        pageSource,
                        bonusVariant,
                        viewModel.puzzleId
                    )
                )
                val intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse("nytxwd://bonus/hub"))
                val activity = fragment.requireActivity()
                activity.finish()
                activity.startActivity(intent)
                return Unit
            }
            4 -> {
                val viewModel = fragment.viewModel
                val currentPageMeta = ET2PageMeta.fromFragmentWithSource(fragment, "congrats-modal", null)
                val analyticsEventSink = viewModel.analyticsEventSink
                val pageSource = CrosswordType.MINI.pageSourceFor()
                // The impression has fewer fields than the click event, with no date or bonus
                // variant, and it does not navigate.
                analyticsEventSink.send(
                    VictoryBonusPromoCTAImpression(
                        currentPageMeta,
                        pageSource,
                        viewModel.puzzleId
                    )
                )
                return Unit
            }
            5 -> {
                // Branch 13 runs the same action as this one.
                fragment.showRatingsAndDismiss()
                return Unit
            }
            6 -> {
                val sponsoredCollectionPath = fragment.collectionId
                // The keep-playing click is reported only when a collection id exists, but the
                // activity finishes either way.
                if (sponsoredCollectionPath != null) {
                    fragment.sponsoredCollectionEventSender.sendKeepPlayingClick(
                        SponsoredCollectionEventGameType.MiniPage,
                        sponsoredCollectionPath
                    )
                }
                fragment.requireActivity().finish()
                return Unit
            }
            7 -> {
                val sponsoredCollectionPath = fragment.collectionId
                if (sponsoredCollectionPath != null) {
                    // Unlike the click at branch 6, this impression also passes the puzzle id and
                    // leaves the activity open.
                    fragment.sponsoredCollectionEventSender.sendKeepPlayingImpression(
                        SponsoredCollectionEventGameType.MiniPage,
                        fragment.puzzleId,
                        sponsoredCollectionPath
                    )
                }
                return Unit
            }
            // Branches 8 to 10 use !!, so a missing argument throws NullPointerException. Branch
            // 11 returns null when collectionId is absent.
            8 -> return fragment.requireArguments().getString("PUBLISH_DATE")!!
            9 -> return fragment.requireArguments().getString("TIME_COMPLETED")!!
            10 -> return fragment.requireArguments().getString("com.peltador.games.integrations.et2.models.PUZZLE_ID")!!
            11 -> return fragment.requireArguments().getString("collectionId")
            12 -> {
                val sink = fragment.analyticsEventObserver
                val actionText = fragment.puzzleId
                val meta = ET2PageMeta.fromFragmentWithSource(fragment, "congrats-modal", null)
                // puzzleId!! throws if the id is null. The share event is sent before the date is
                // checked, so it is recorded even when nothing is shared.
                sink.send(VictoryShareInteraction(meta, actionText!!, "mini-page"))
                // The "M/d/yyyy" pattern writes month and day without leading zeros. If formatDate
                // returns null, the share sheet is skipped.
                val formattedDate = formatDate(fragment.puzzleDate, "M/d/yyyy")
                if (formattedDate != null) {
                    val text = fragment.getString(
                        R.string.solve_share_mini_format,
                        formattedDate,
                        fragment.solveTime,
                        fragment.getString(R.string.solve_share_url)
                    )
                    shareText(fragment.requireContext(), text)
                }
                return Unit
            }
            13 -> {
                fragment.showRatingsAndDismiss()
                return Unit
            }
            else -> {
                // A rating is requested first, then the leaderboard click is sent with a
                // separately built page meta. The friends route for the "MINI" game and the puzzle
                // date opens last, after the activity finishes.
                fragment.ratingsManager.requestRating(
                    fragment.requireActivity(),
                    ET2PageMeta.fromFragmentWithSource(fragment, "congrats-modal", null)
                )
                val sink = fragment.analyticsEventObserver
                val actionText = fragment.puzzleId
                val meta = ET2PageMeta.fromFragmentWithSource(fragment, "congrats-modal", null)
                sink.send(VictoryMiniLeaderboardInteraction(meta, actionText))
                val intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse(Routes.Friends.uriFor("nytxwd://friends", "MINI", fragment.puzzleDate)))
                val activity = fragment.requireActivity()
                activity.finish()
                activity.startActivity(intent)
                return Unit
            }
        }
    }
}
