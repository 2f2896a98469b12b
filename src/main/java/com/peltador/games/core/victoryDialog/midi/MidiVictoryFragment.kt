/*
 * Hosts the Midi victory screen. onViewCreated pads a ComposeView for the display cutout and
 * renders either the congrats screen or a loading screen, depending on the view model's state.
 * Each button on the screen is wired to a small action object that holds this fragment and reads
 * its arguments, sinks and helpers from here. The fragment also sends impressions on resume and
 * keeps the page meta holder current through buildPageMeta. The arguments must be set by
 * newInstance, because the lazy properties throw when a key is missing.
 */
package com.peltador.games.core.victoryDialog.midi

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.View
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import android.content.Intent
import android.net.Uri
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.crossword.R
import com.peltador.games.core.ui.screens.LoadingScreen
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryBonusPromoCTAImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.midi.MidiVictoryArchiveCTAInteraction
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

/**
 * Congratulations screen for the Midi crossword, rendered with Compose.
 */
@AndroidEntryPoint(Fragment::class)
class MidiVictoryFragment : Hilt_MidiVictoryFragment(R.layout.compose_view) {

    /**
     * Sink for events sent directly by the fragment and by the leaderboard, share and Spelling Bee
     * actions. Archive and bonus promo events go through the view model's own sink instead.
     */
    @Inject
    lateinit var analyticsEventObserver: AnalyticsEventSink

    /**
     * Overwritten with the latest page meta on every buildPageMeta call.
     */
    @Inject
    lateinit var pageMetaHolder: PageMetaHolder

    @Inject
    lateinit var pageLifecycleDelegate: ET2PageLifecycleDelegate

    /**
     * Asked for a rating on close, and on an archive tap when is_gold is set.
     */
    @Inject
    lateinit var ratingsManager: RatingsManager

    /**
     * Used only by MidiPushAction, which casts the host activity to AppCompatActivity.
     */
    @Inject
    lateinit var pushPermissionHandler: PushPermissionHandler

    /**
     * Input to isFamilyWeekVisible, which decides the extra impressions in onResume and which
     * event trackCrosswordCta sends.
     */
    @Inject
    lateinit var appEntitlements: AppEntitlements

    /**
     * The fragment arguments (the puzzle's date, the solve time and the puzzle id), read lazily on
     * first access, so they are only valid once the fragment's arguments are available.
     */
    internal val dateString: String by lazy { requireArguments().getString(ARG_PUZZLE_DATE)!! }
    /**
     * Read from the solve-time key; it is passed to the screen as solveTime and used in the share
     * message.
     */
    internal val puzzleTitle: String by lazy { requireArguments().getString(ARG_TIME_COMPLETED)!! }
    /**
     * The puzzle id, sent as the label of the leaderboard and share events.
     */
    internal val shareLabel: String by lazy { requireArguments().getString(ARG_PUZZLE_ID)!! }

    internal val viewModel: MidiCongratsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attached before the view content is set, with the same page name used for every event of
        // this screen.
        pageLifecycleDelegate.attach(this, VICTORY_SOURCE)
        (view as? ComposeView)?.let {
            // Only a ComposeView gets insets and content; any other root view is left untouched.
            // It is padded by the display cutout, and the insets are handed on unchanged.
            it.setOnApplyWindowInsetsListener { _, insets ->
                val displayCutout = WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(WindowInsetsCompat.Type.displayCutout())
                it.setPadding(displayCutout.left, displayCutout.top, displayCutout.right, displayCutout.bottom)
                insets
            }
            it.setContent { MidiVictoryContent() }
        }
    }

    @Composable
    private fun MidiVictoryContent() {
        // Recomposes whenever the view model's viewState emits a new state.
        val state by viewModel.viewState.collectAsState()
        GamesThemeProvider(isSystemInDarkTheme()) {
            // Copied into a local so the is-check below can smart cast it, since a delegated
            // property cannot be smart cast.
            val data = state
            // Any state other than CongratsData falls through to the loading screen.
            if (data is MidiCongratsViewModel.ViewState.CongratsData) {
                // New action objects are created on each recomposition. Each keeps a reference to
                // this fragment and reads its state only when invoked.
                MidiVictoryScreen(
                    modifier = Modifier,
                    data = data,
                    onShareClick = MidiShareAction(this@MidiVictoryFragment),
                    onDailyClick = MidiDailyCrosswordAction(this@MidiVictoryFragment),
                    onArchiveClick = ::onArchiveClick,
                    onLeaderboardClick = MidiLeaderboardAction(this@MidiVictoryFragment),
                    onMiniClick = MidiMiniCrosswordAction(this@MidiVictoryFragment),
                    onSpellingBeeClick = MidiSpellingBeeAction(this@MidiVictoryFragment),
                    onBonusPromoClick = { MidiBonusHubAction.onMidiBonusHub(this@MidiVictoryFragment) },
                    onBonusPromoImpression = ::onBonusPromoImpression,
                    onCloseClick = MidiRatingAction(this@MidiVictoryFragment),
                    solveTime = puzzleTitle,
                    onEnableNotifications = MidiPushAction(this@MidiVictoryFragment),
                    onDismissNotificationsDialog = { viewModel.reportPushChoice(accepted = false) },
                    onNotificationEducationShown = { sendMidiImpression("congrats-modal", "daily-push-on", null) },
                    onNotificationDialogShown = { sendMidiImpression(null, "daily-reminder-push", null) },
                    onTitleShown = { message -> sendMidiImpression("congrats-modal", "personalized-completion-message", message) },
                    onWeekDayPuzzleClick = MidiWelcomeMomentAction(this@MidiVictoryFragment),
                    onCollectionClick = MidiSponsorFinishAction(this@MidiVictoryFragment),
                    onCollectionImpression = MidiSponsorTrackAction(this@MidiVictoryFragment),
                )
            } else {
                // Close on the loading screen uses the same rating-and-pop action as the congrats
                // screen.
                LoadingScreen(onCloseClick = MidiRatingAction(this@MidiVictoryFragment))
            }
        }
    }

    /**
     * An impression of the Midi page's push and completion-message modules; [region] is the
     * screen's source (the puzzle id) unless a message is given.
     */
    private fun sendMidiImpression(name: String?, context: String, message: String?) {
        // The module's fifth argument is message when present, otherwise viewModel.source.
        // onTitleShown passes its message, while both notification callbacks pass null and so send
        // the source.
        viewModel.midiAnalyticsEventSender.scope.sendEvent(
            EventSubject.Impression(),
            EventModule(name, context, "midi-page", null, message ?: viewModel.source, null),
        )
    }

    /**
     * Asks for a rating when the solve was clean, reports the tap, then opens the Midi archive in
     * place of the game.
     */
    private fun onArchiveClick() {
        // The == true check treats missing arguments or a missing is_gold flag as false. The
        // activity check keeps requireActivity from throwing while the fragment is detached.
        if (arguments?.getBoolean("is_gold") == true && activity != null) {
            // This call and the event below each build the page meta, so the holder is written
            // twice.
            ratingsManager.requestRating(requireActivity(), buildPageMeta())
        }
        viewModel.analyticsEventSink.send(MidiVictoryArchiveCTAInteraction(buildPageMeta(), viewModel.source))
        val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("nytxwd://archive?type=midi") }
        // The hosting activity is finished, then the archive is started from the same reference.
        requireActivity().apply {
            finish()
            startActivity(intent)
        }
    }

    /**
     * Sent when the screen reports the bonus promo as shown; the source argument comes from
     * pageSourceFor on the MIDI type.
     */
    private fun onBonusPromoImpression() {
        viewModel.analyticsEventSink.send(
            VictoryBonusPromoCTAImpression(buildPageMeta(), CrosswordType.MIDI.pageSourceFor(), viewModel.source),
        )
    }

    /**
     * A rating is requested only while the fragment is attached to an activity; the back stack is
     * popped in both cases.
     */
    internal fun handleRatingClick() {
        activity?.let {
            ratingsManager.requestRating(it, ET2PageMeta.fromFragmentWithSource(this, VICTORY_SOURCE, null))
        }
        parentFragmentManager.popBackStack()
    }

    /**
     * Builds the page meta with the victory page name and stores it in pageMetaHolder before
     * returning it, so every caller also refreshes the holder.
     */
    internal fun buildPageMeta(): ET2PageMeta =
        ET2PageMeta
            .fromFragmentWithSource(
                this,
                VICTORY_SOURCE,
                null,
            ).also { pageMetaHolder.pageMeta = it }

    /**
     * Runs on every resume, so returning to the screen repeats these impressions.
     */
    override fun onResume() {
        super.onResume()
        analyticsEventObserver.send(
            VictoryBlueStarImpression(
                ET2PageMeta.fromFragmentWithSource(this, VICTORY_SOURCE, null),
                VictoryImpressionType.MIDI,
            ),
        )
        // With family week visible, each resume sends four events: the blue star impression, the
        // Spelling Bee impression, then one CFW impression for MINI and one for DAILY. Otherwise
        // only the blue star impression is sent.
        if (isFamilyWeekVisible(appEntitlements)) {
            analyticsEventObserver.send(
                VictorySpellingBeeImpression(
                    ET2PageMeta.fromFragmentWithSource(this, VICTORY_SOURCE, null),
                    "midi-page",
                ),
            )
            val targets = listOf(
                CrosswordType.MINI,
                CrosswordType.DAILY,
            )
            for (type in targets) {
                analyticsEventObserver.send(
                    VictoryCFWCTAImpression(
                        ET2PageMeta.fromFragmentWithSource(this, VICTORY_SOURCE, null),
                        CrosswordType.MIDI.pageSourceFor(),
                        type.pageSourceFor(),
                    ),
                )
            }
        }
    }

    /**
     * Logs the interaction with the call to action for the given crossword type.
     */
    internal fun trackCrosswordCta(type: CrosswordType) {
        // When family week is visible, any type gets a CFW interaction with MIDI as the origin.
        // Otherwise only DAILY sends its own Midi daily event, so a MINI tap with family week
        // hidden sends nothing.
        if (isFamilyWeekVisible(appEntitlements)) {
            analyticsEventObserver.send(
                VictoryCFWCTAInteraction(
                    ET2PageMeta.fromFragmentWithSource(this, VICTORY_SOURCE, null),
                    CrosswordType.MIDI.pageSourceFor(),
                    type.pageSourceFor(),
                ),
            )
        } else if (type == CrosswordType.DAILY) {
            analyticsEventObserver.send(
                VictoryMidiDailyCTAInteraction(
                    ET2PageMeta.fromFragmentWithSource(this, VICTORY_SOURCE, null),
                ),
            )
        }
    }

    companion object {
        // Page name used for the page meta and analytics of this screen.
        const val VICTORY_SOURCE = "congrats-modal"
        /**
         * Keys written by newInstance and read by the lazy properties. The is_gold key is a
         * literal shared with onArchiveClick.
         */
        private const val ARG_PUZZLE_DATE = "PUBLISH_DATE"
        private const val ARG_TIME_COMPLETED = "TIME_COMPLETED"
        private const val ARG_PUZZLE_ID = "com.peltador.games.integrations.et2.models.PUZZLE_ID"

        fun newInstance(
            puzzleDate: String,
            solveTime: String,
            puzzleId: String,
            isGold: Boolean,
        ): MidiVictoryFragment = MidiVictoryFragment().apply {
            // puzzleDate, solveTime and puzzleId become dateString, puzzleTitle and shareLabel;
            // isGold decides whether an archive tap requests a rating.
            arguments = bundleOf(
                "is_gold" to isGold,
                ARG_PUZZLE_DATE to puzzleDate,
                ARG_TIME_COMPLETED to solveTime,
                ARG_PUZZLE_ID to puzzleId,
            )
        }
    }
}
