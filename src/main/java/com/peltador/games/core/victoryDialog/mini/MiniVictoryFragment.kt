/*
 * Shows the mini crossword congrats modal and reports its impressions and taps to analytics.
 * newInstance packs the puzzle date, solve time, puzzle id and gold flag into the arguments
 * bundle. The displayed values are read lazily through MiniVictoryActions. onViewCreated attaches
 * the page lifecycle delegate, then renders MiniVictoryScreen once the view model emits
 * CongratsData and a loading screen before that. Every analytics event carries page meta built
 * with the source "congrats-modal". Which call-to-action events are sent depends on
 * isFamilyWeekVisible.
 */
package com.peltador.games.core.victoryDialog.mini

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import com.peltador.games.core.ratings.RatingsManager
import com.peltador.games.core.victoryDialog.isFamilyWeekVisible
import com.peltador.games.core.victoryDialog.pageSourceFor
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryBlueStarImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryCFWCTAImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryCFWCTAInteraction
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryImpressionType
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictorySpellingBeeImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.mini.VictoryMidiMiniCTAImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.mini.VictoryMiniMidiCTAInteraction
import com.peltador.games.integrations.et2.compose.SponsoredCollectionEventSender
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate
import com.peltador.games.integrations.subauth.AppEntitlements
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.MiniVictoryActions
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.peltador.games.core.ui.screens.LoadingScreen
import com.peltador.games.core.victoryDialog.common.SponsoredCollectionCardProvider
import com.peltador.games.designsystem.theme.GamesThemeProvider

@AndroidEntryPoint(Fragment::class)
class MiniVictoryFragment : Hilt_MiniVictoryFragment(R.layout.mini_congrats_layout) {
    @Inject
    lateinit var ratingsManager: RatingsManager

    @Inject
    lateinit var analyticsEventObserver: AnalyticsEventSink

    @Inject
    lateinit var pageLifecycleDelegate: ET2PageLifecycleDelegate

    @Inject
    lateinit var sponsoredCollectionEventSender: SponsoredCollectionEventSender

    @Inject
    lateinit var appEntitlements: AppEntitlements

    /**
     * The fragment arguments, read on first access (MiniVictoryActions 8 to 11).
     */
    val puzzleDate by lazy { MiniVictoryActions(this, 8)() as String }
    val solveTime by lazy { MiniVictoryActions(this, 9)() as String }
    val puzzleId by lazy { MiniVictoryActions(this, 10)() as String }
    /**
     * Unlike the three casts above, this one allows null, and buildCardState receives that null as
     * is. The other casts throw ClassCastException on null, and each value is cached after its
     * first read.
     */
    val collectionId by lazy { MiniVictoryActions(this, 11)() as String? }

    // view model scoped to this fragment
    val viewModel by viewModels<MiniCongratsViewModel>()

    /**
     * Wrapping the index in a lambda defers the action until the callback fires rather than
     * running it during composition. Each call builds a new lambda.
     */
    private fun action(index: Int): () -> Unit = { MiniVictoryActions(this, index)() }

    /**
     * Family week visibility takes priority. When it is visible, any type sends a CFW interaction
     * with MINI as the source and the tapped type as the target. Otherwise only MIDI sends an
     * event, and other types send nothing.
     */
    fun trackMidiPuzzleClick(type: CrosswordType) {
        if (isFamilyWeekVisible(appEntitlements)) {
            analyticsEventObserver.send(
                VictoryCFWCTAInteraction(
                    ET2PageMeta.fromFragmentWithSource(this, "congrats-modal", null),
                    CrosswordType.MINI.pageSourceFor(),
                    type.pageSourceFor(),
                ),
            )
        } else if (type == CrosswordType.MIDI) {
            analyticsEventObserver.send(
                VictoryMiniMidiCTAInteraction(ET2PageMeta.fromFragmentWithSource(this, "congrats-modal", null)),
            )
        }
    }

    /**
     * The rating request needs an attached activity and is skipped without one. The pop still
     * runs, so the modal closes either way.
     */
    fun showRatingsAndDismiss() {
        activity?.let {
            ratingsManager.requestRating(
                it,
                ET2PageMeta.fromFragmentWithSource(this, "congrats-modal", null),
            )
        }
        parentFragmentManager.popBackStack()
    }

    // sends the impression events of the congrats modal
    override fun onResume() {
        // Runs on every resume, so coming back to this fragment sends all of these impressions
        // again.
        super.onResume()
        analyticsEventObserver.send(
            VictorySpellingBeeImpression(
                ET2PageMeta.fromFragmentWithSource(this, "congrats-modal", null),
                "mini-page",
            ),
        )
        analyticsEventObserver.send(
            VictoryBlueStarImpression(
                ET2PageMeta.fromFragmentWithSource(this, "congrats-modal", null),
                VictoryImpressionType.MINI,
            ),
        )
        // With family week visible, two CFW impressions go out, first MIDI and then DAILY.
        // Otherwise a single MIDI-mini impression is sent.
        when {
            isFamilyWeekVisible(appEntitlements) -> {
                for (type in listOf(CrosswordType.MIDI, CrosswordType.DAILY)) {
                    analyticsEventObserver.send(
                        VictoryCFWCTAImpression(
                            ET2PageMeta.fromFragmentWithSource(this, "congrats-modal", null),
                            CrosswordType.MINI.pageSourceFor(),
                            type.pageSourceFor(),
                        ),
                    )
                }
            }

            else -> {
                analyticsEventObserver.send(
                    VictoryMidiMiniCTAImpression(
                        ET2PageMeta.fromFragmentWithSource(this, "congrats-modal", null),
                    ),
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Attached before any content is set, under the same "congrats-modal" page name that the
        // analytics events use.
        pageLifecycleDelegate.attach(this, "congrats-modal")

        (view as? ComposeView)?.apply {
            // Pads the view by the display cutout insets only and returns the insets unchanged.
            setOnApplyWindowInsetsListener { _, insets ->
                val displayCutout = WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(WindowInsetsCompat.Type.displayCutout())
                setPadding(displayCutout.left, displayCutout.top, displayCutout.right, displayCutout.bottom)
                insets
            }
            setContent {
                val viewState by viewModel.viewState.collectAsState()
                // Rebuilt on every recomposition from collectionId and the current entitlement
                // check.
                val cardState = SponsoredCollectionCardProvider.buildCardState(collectionId, appEntitlements.isEntitled())
                GamesThemeProvider(isSystemInDarkTheme()) {
                    // Copying the state to a local val lets the check below smart-cast it, which a
                    // delegated property does not allow.
                    val state = viewState
                    if (state is MiniCongratsViewModel.ViewState.CongratsData) {
                        // The actions in the order of the screen's parameters.
                        MiniVictoryScreen(
                            Modifier, state, action(12), action(14), action(0), action(1), action(2), action(3),
                            action(4), action(5), solveTime, cardState, action(6), action(7),
                        )
                    } else {
                        // Any state other than CongratsData shows this screen, and its close
                        // button runs action 13.
                        LoadingScreen(onCloseClick = action(13))
                    }
                }
            }
        }
    }

    companion object {
        private const val ARG_PUZZLE_DATE = "PUBLISH_DATE"
        private const val ARG_TIME_COMPLETED = "TIME_COMPLETED"
        private const val ARG_PUZZLE_ID = "com.peltador.games.integrations.et2.models.PUZZLE_ID"

        fun newInstance(
            puzzleDate: String,
            solveTime: String,
            puzzleId: String,
            isGold: Boolean,
        ): MiniVictoryFragment = MiniVictoryFragment().apply {
            // The isGold flag is stored under the literal key "is_gold", and the other three
            // values use the ARG_ keys.
            arguments = bundleOf(
                "is_gold" to isGold,
                ARG_PUZZLE_DATE to puzzleDate,
                ARG_TIME_COMPLETED to solveTime,
                ARG_PUZZLE_ID to puzzleId,
            )
        }
    }
}
