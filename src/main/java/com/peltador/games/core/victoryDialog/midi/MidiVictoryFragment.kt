package com.peltador.games.core.victoryDialog.midi

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.View
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.peltador.games.common.CrosswordType
import com.peltador.games.core.ratings.RatingsManager
import com.peltador.games.core.victoryDialog.isFamilyWeekVisible
import com.peltador.games.core.victoryDialog.pageSourceFor
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryBlueStarImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryCFWCTAImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryCFWCTAInteraction
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryImpressionType
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictorySpellingBeeImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.midi.VictoryMidiDailyCTAInteraction
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.et2.models.PageMetaHolder
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate
import com.peltador.games.integrations.push.ui.permissions.PushPermissionHandler
import com.peltador.games.integrations.subauth.AppEntitlements
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.FragmentValueProvider
import unnamed.ViewInsetsListener

/**
 * Congratulations screen for the Midi crossword, rendered with Compose.
 */
@AndroidEntryPoint(Fragment::class)
class MidiVictoryFragment : Hilt_MidiVictoryFragment() {

    @Inject
    lateinit var analyticsEventObserver: AnalyticsEventSink

    @Inject
    lateinit var pageMetaHolder: PageMetaHolder

    @Inject
    lateinit var pageLifecycleDelegate: ET2PageLifecycleDelegate

    @Inject
    lateinit var ratingsManager: RatingsManager

    @Inject
    lateinit var pushPermissionHandler: PushPermissionHandler

    @Inject
    lateinit var appEntitlements: AppEntitlements

    /**
     * Each value is read lazily on first access, so it is only valid once the fragment's arguments
     * are available.
     */
    internal val dateString: String by lazy(FragmentValueProvider(this, 0))
    internal val puzzleTitle: String by lazy(FragmentValueProvider(this, 4))
    internal val shareLabel: String by lazy(FragmentValueProvider(this, 5))

    internal val viewModel: MidiCongratsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attached before the view is given content so the page lifecycle tracks this screen under
        // VICTORY_SOURCE from the start.
        pageLifecycleDelegate.attach(this, VICTORY_SOURCE)
        (view as? ComposeView)?.let {
            // Only a ComposeView gets insets and content; any other root view is left untouched.
            it.setOnApplyWindowInsetsListener(ViewInsetsListener(it, 2))
            it.setContent { MidiVictoryContent() }
        }
    }

    @Composable
    private fun MidiVictoryContent() {
        // Recomposes whenever the view model publishes a new state.
        val state by viewModel.viewState.collectAsState()
        GamesThemeProvider(isSystemInDarkTheme()) {
            MidiVictoryScreen(
                state = state,
                onShare = MidiShareAction(this@MidiVictoryFragment),
                onDailyCrossword = MidiDailyCrosswordAction(this@MidiVictoryFragment),
                onRate = MidiRatingAction(this@MidiVictoryFragment),
                onLeaderboard = MidiLeaderboardAction(this@MidiVictoryFragment),
                onMiniCrossword = MidiMiniCrosswordAction(this@MidiVictoryFragment),
                onSpellingBee = MidiSpellingBeeAction(this@MidiVictoryFragment),
                onBonusHub = { MidiBonusHubAction.onMidiBonusHub(this@MidiVictoryFragment) },
                onPushOptIn = MidiPushAction(this@MidiVictoryFragment),
                onWelcomeMoment = MidiWelcomeMomentAction(this@MidiVictoryFragment),
                onSponsorClose = MidiSponsorFinishAction(this@MidiVictoryFragment),
                onSponsorClick = MidiSponsorTrackAction(this@MidiVictoryFragment),
            )
        }
    }

    /**
     * The review is only requested while an activity is attached; the back stack is popped either
     * way, closing this screen.
     */
    internal fun handleRatingClick() {
        activity?.let {
            ratingsManager.requestRating(it, ET2PageMeta.fromFragmentWithSource(this, VICTORY_SOURCE, null))
        }
        parentFragmentManager.popBackStack()
    }

    /**
     * Stores the built meta in the shared holder as a side effect, so later readers of
     * pageMetaHolder see this screen's meta.
     */
    internal fun buildPageMeta(): ET2PageMeta =
        ET2PageMeta
            .fromFragmentWithSource(
                fragment = this,
                pageSource = VICTORY_SOURCE,
                null,
            ).also { pageMetaHolder.pageMeta = it }

    /**
     * Sent on every resume, so returning to this screen logs the impressions again.
     */
    override fun onResume() {
        super.onResume()
        analyticsEventObserver.send(
            VictoryBlueStarImpression(
                ET2PageMeta.fromFragmentWithSource(this, VICTORY_SOURCE, null),
                VictoryImpressionType.MIDI,
            ),
        )
        // The Spelling Bee and cross-crossword impressions are only logged while the family week
        // promotion is visible.
        if (isFamilyWeekVisible(appEntitlements)) {
            analyticsEventObserver.send(
                VictorySpellingBeeImpression(
                    pageMeta = ET2PageMeta.fromFragmentWithSource(this, VICTORY_SOURCE, null),
                    sourceHost = "midi-page",
                ),
            )
            val targets = listOf(
                CrosswordType.MINI,
                CrosswordType.DAILY,
            )
            // One impression per target, each with Midi as source host and the target as sink
            // host.
            for (type in targets) {
                analyticsEventObserver.send(
                    VictoryCFWCTAImpression(
                        pageMeta = ET2PageMeta.fromFragmentWithSource(this, VICTORY_SOURCE, null),
                        sourceHost = CrosswordType.MIDI.pageSourceFor(),
                        sinkHost = type.pageSourceFor(),
                    ),
                )
            }
        }
    }

    /**
     * Logs the interaction with the call to action for the given crossword type.
     */
    internal fun trackCrosswordCta(type: CrosswordType) {
        // With family week visible every crossword type is logged as a cross-crossword
        // interaction; otherwise only the Daily has its own event and other types log nothing.
        if (isFamilyWeekVisible(appEntitlements)) {
            analyticsEventObserver.send(
                VictoryCFWCTAInteraction(
                    pageMeta = ET2PageMeta.fromFragmentWithSource(this, VICTORY_SOURCE, null),
                    sourceHost = CrosswordType.MIDI.pageSourceFor(),
                    sinkHost = type.pageSourceFor(),
                ),
            )
        } else if (type == CrosswordType.DAILY) {
            analyticsEventObserver.send(
                VictoryMidiDailyCTAInteraction(
                    pageMeta = ET2PageMeta.fromFragmentWithSource(this, VICTORY_SOURCE, null),
                ),
            )
        }
    }

    companion object {
        // Page name used for the page meta and analytics of this screen.
        const val VICTORY_SOURCE = "congrats-modal"
    }
}
