/*
 * Shows the congratulations screen after a daily crossword is solved and turns each button on it
 * into an analytics event plus navigation. The companion's newInstance packs the solve details
 * into the fragment arguments, where the view model and the click handlers read them back. The
 * view model's state drives the Compose screen, and the handlers here send events, share, or
 * leave. Several handlers finish the host activity, either before starting the next screen or on
 * their own, so the dialog does not stay behind.
 */
package com.peltador.games.core.victoryDialog.daily

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.SupportedHybridGame
import com.peltador.games.common.time.formatDuration
import com.peltador.games.core.activity.GamesHybridHostActivity
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper
import com.peltador.games.core.ratings.RatingsManager
import com.peltador.games.core.victoryDialog.bonusVariantFor
import com.peltador.games.core.victoryDialog.describeDate
import com.peltador.games.core.victoryDialog.formatDate
import com.peltador.games.core.victoryDialog.pageSourceFor
import com.peltador.games.core.victoryDialog.shareText
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.events.gamevictory.DailyVictorySubscribeInteraction
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryBonusPromoCTAImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryBonusPromoCTAInteraction
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryShareInteraction
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictorySpellingBeeCTAInteraction
import com.peltador.games.integrations.et2.compose.SponsoredCollectionEventGameType
import com.peltador.games.integrations.et2.compose.SponsoredCollectionEventSender
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.et2.provider.ET2View
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import com.peltador.games.navigation.welcomemoment.putLaunchSource
import dagger.hilt.android.AndroidEntryPoint
import java.time.Duration
import java.time.LocalDate
import javax.inject.Inject
import unnamed.DailyCongratsLambda

/**
 * Hilt injects the lateinit services when the fragment attaches, so they are ready before any
 * handler below can run.
 */
@AndroidEntryPoint(Fragment::class)
class DailyCongratsFragment : Hilt_DailyCongratsFragment(R.layout.daily_congrats_layout), ET2View {
    /**
     * Scoped to this fragment, so it survives configuration changes and keeps one state stream for
     * the screen and the share handler.
     */
    val viewModel by viewModels<DailyCongratsViewModel>()

    @Inject
    lateinit var ratingsManager: RatingsManager

    @Inject
    lateinit var analyticsSink: AnalyticsEventSink

    @Inject
    lateinit var productLandingActivityLaunchHelper: ProductLandingActivityLaunchHelper

    @Inject
    lateinit var sponsoredCollectionEventSender: SponsoredCollectionEventSender

    /**
     * A fresh page meta is built on each call, always with source "congrats-modal", and every
     * analytics event here is stamped with it.
     */
    override fun getPageMeta(): ET2PageMeta = ET2PageMeta.fromFragmentWithSource(this, "congrats-modal", null)

    /**
     * Read on each access; it throws if the arguments lack "puzzleId", so the fragment must come
     * from newInstance.
     */
    private val puzzleId get() = requireArguments().getString("puzzleId")!!

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the share sheet or another app records a second
        // impression.
        viewModel.onScreenImpression(getPageMeta())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content and inset handling are set only when the inflated root is a ComposeView; any
        // other root stays blank.
        if (view is ComposeView) {
            view.setOnApplyWindowInsetsListener(::applyWindowInsets)
            view.setContent {
                // Nothing is drawn until the view model emits a state.
                val state = viewModel.state.collectAsState(null).value ?: return@setContent
                GamesThemeProvider(isSystemInDarkTheme()) {
                    DailyVictoryScreen(
                        state,
                        onCloseClick = DailyCongratsLambda(this, 0),
                        onArchiveClick = DailyCongratsLambda(this, 1),
                        onSubscribeClick = ::onSubscribeClick,
                        onShareClick = ::onShareClick,
                        onSpellingBeeClick = ::onSpellingBeeClick,
                        onMidiClick = ::onMidiClick,
                        onMiniClick = ::onMiniClick,
                        onBonusClick = ::onBonusClick,
                        onBonusPromoImpression = ::onBonusPromoImpression,
                        onCollectionClick = ::onCollectionClick,
                        onCollectionImpression = viewModel::onCollectionImpression,
                    )
                }
            }
        }
    }

    /**
     * The share event is sent first, so it is recorded even when a bad date or missing state makes
     * the method stop early.
     */
    private fun onShareClick() {
        analyticsSink.send(VictoryShareInteraction(getPageMeta(), puzzleId, "game-page"))
        // If formatDate gives null for the stored publication string, nothing is shared.
        val date = formatDate(requireArguments().getString("puzzle_publication")!!, "EEEE M/d/yyyy") ?: return
        // Sharing does nothing while no state with a solution time has arrived.
        viewModel.state.value?.solutionTime?.let { solutionTime ->
            shareText(
                requireContext(),
                getString(R.string.solve_share_message, date, "Daily", solutionTime.formatDuration(), getString(R.string.solve_share_url)),
            )
        }
    }

    private fun onSpellingBeeClick() {
        analyticsSink.send(VictorySpellingBeeCTAInteraction(getPageMeta(), "game-page", "softpaywall"))
        GamesHybridHostActivity.launchGame(requireContext(), SupportedHybridGame.SPELLING_BEE)
    }

    /**
     * The host activity is not finished, so backing out of the product landing page returns to
     * this dialog.
     */
    private fun onSubscribeClick() {
        analyticsSink.send(DailyVictorySubscribeInteraction(getPageMeta(), "subscribe"))
        startActivity(productLandingActivityLaunchHelper.createIntent(requireContext()))
    }

    /**
     * Like onMiniClick, this only picks the crossword type handed to openCrossword.
     */
    private fun onMidiClick() = openCrossword(CrosswordType.MIDI)

    private fun onMiniClick() = openCrossword(CrosswordType.MINI)

    // Opens the promoted crossword, marked as opened from the congratulations screen, in place of
    // this activity.
    private fun openCrossword(type: CrosswordType) {
        // The view model records the click before the host closes, while this fragment can still
        // supply page meta.
        viewModel.trackCtaClick(type, getPageMeta())
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Routes.Crossword.uriFor(type)))
        intent.putExtras(bundleOf().apply { putLaunchSource(PuzzleWelcomeLaunchSource.CONGRATS) })
        val activity = requireActivity()
        activity.finish()
        activity.startActivity(intent)
    }

    private fun onBonusClick() {
        // LocalDate.parse needs ISO form, such as "2024-03-05"; any other stored string throws
        // before the event is sent.
        val puzzleDate = LocalDate.parse(requireArguments().getString("puzzle_publication")!!)
        analyticsSink.send(
            VictoryBonusPromoCTAInteraction(
                getPageMeta(),
                describeDate(puzzleDate),
                CrosswordType.DAILY.pageSourceFor(),
                bonusVariantFor(CrosswordType.DAILY),
                puzzleId,
            ),
        )
        // As in openCrossword, the host is finished and then asked to start the bonus hub by a
        // view intent.
        val activity = requireActivity()
        activity.finish()
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("nytxwd://bonus/hub")))
    }

    private fun onBonusPromoImpression() {
        analyticsSink.send(VictoryBonusPromoCTAImpression(getPageMeta(), CrosswordType.DAILY.pageSourceFor(), puzzleId))
    }

    /**
     * The click event is sent only when a "collectionId" argument exists; in either case the host
     * activity then closes.
     */
    private fun onCollectionClick() {
        requireArguments().getString("collectionId")?.let {
            sponsoredCollectionEventSender.sendKeepPlayingClick(SponsoredCollectionEventGameType.GamePage, it)
        }
        requireActivity().finish()
    }

    /**
     * Example: with a 63 px status bar, the view gets 63 px of top padding and keeps its other
     * padding.
     */
    private fun applyWindowInsets(
        v: View,
        insets: WindowInsets,
    ): WindowInsets {
        // Only the status bar's top inset is applied as padding; the insets are returned
        // unconsumed so children still receive them.
        val statusBarInsets = WindowInsetsCompat
            .toWindowInsetsCompat(insets)
            .getInsets(WindowInsetsCompat.Type.statusBars())
            .top
        v.updatePadding(top = statusBarInsets)
        return insets
    }

    companion object {
        /**
         * The one way to build this fragment with every argument that the handlers above read.
         */
        fun newInstance(
            puzzleId: String,
            isGoldStar: Boolean,
            puzzleDayOfWeek: Int,
            solutionTime: Duration,
            puzzlePublicationDate: String,
            notCheated: Boolean,
            isSolveDataFresh: Boolean,
        ): DailyCongratsFragment {
            // The keys are the ones the view model reads (unnamed.DailyCongratsFieldReader); the
            // solution time is stored as whole seconds.
            return DailyCongratsFragment().apply {
                arguments = bundleOf(
                    "puzzleId" to puzzleId,
                    "is_gold" to isGoldStar,
                    "puzzle_day_of_week" to puzzleDayOfWeek,
                    "solution_time" to solutionTime.seconds,
                    "puzzle_publication" to puzzlePublicationDate,
                    "not_cheated" to notCheated,
                    "is_solve_data_fresh" to isSolveDataFresh,
                )
            }
        }
    }
}
