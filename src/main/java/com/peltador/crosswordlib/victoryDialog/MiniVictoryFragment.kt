/*
 * Shows the mini puzzle victory screen as a Compose view and wires its share, leaderboard,
 * Spelling Bee and rating actions. The puzzle date, solve time and puzzle id come from the bundle
 * that newInstance builds, and they are read lazily when first used. Each action except rating
 * sends an analytics event tagged with the same section name. Leaderboard and rating also request
 * an in-app rating before leaving the screen.
 */
package com.peltador.crosswordlib.victoryDialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.events.gamevictory.VictoryBlueStarImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryImpressionType
import com.peltador.analytics.base.events.gamevictory.VictoryShareInteraction
import com.peltador.analytics.base.events.gamevictory.VictorySpellingBeeImpression
import com.peltador.analytics.base.events.gamevictory.mini.VictoryMiniLeaderboardInteraction
import com.peltador.analytics.base.events.gamevictory.mini.VictoryMiniSpellingBeeCTAInteraction
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate
import com.peltador.crosswordlib.AppTheme
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.activity.GamesHybridHostActivity
import com.peltador.games.core.ratings.RatingsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MiniVictoryFragment : Hilt_MiniVictoryFragment(R.layout.F) {

    @Inject
    lateinit var analyticsEventObserver: AnalyticsEventSink

    @Inject
    lateinit var pageLifecycleDelegate: ET2PageLifecycleDelegate

    @Inject
    lateinit var ratingsManager: RatingsManager

    /**
     * Each property throws the first time it is read if its argument is missing. timeCompleted is
     * read in onViewCreated, so a fragment built without newInstance fails as soon as its view is
     * created.
     */
    private val puzzleDate by lazy { requireArguments().getString(ARG_PUZZLE_DATE)!! }
    private val timeCompleted by lazy { requireArguments().getString(ARG_TIME_COMPLETED)!! }
    private val puzzleId by lazy {
        requireArguments().getString(ARG_PUZZLE_ID)!!
    }

    /**
     * The rating request gets the host activity, and then this fragment is popped off the parent
     * back stack.
     */
    private fun rateAndDismiss() {
        val pageMeta = ET2PageMeta.asET2PageMeta(this, SECTION_NAME)
        ratingsManager.requestRating(requireActivity(), pageMeta)
        parentFragmentManager.popBackStack()
    }

    private fun openLeaderboard() {
        val pageMeta = ET2PageMeta.asET2PageMeta(this, SECTION_NAME)
        // A leaderboard tap also asks for a rating before the event is sent and the screen is
        // left.
        ratingsManager.requestRating(requireActivity(), pageMeta)

        analyticsEventObserver.send(
            VictoryMiniLeaderboardInteraction(
                puzzleId,
                ET2PageMeta.asET2PageMeta(this, SECTION_NAME)
            )
        )
        // The puzzle date goes into the link exactly as stored in the arguments, without
        // reformatting.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data =
                Uri.parse("nytxwd://leaderboard?date=$puzzleDate")
        }
        // The host activity is finished first, and startActivity is still called on that same
        // finishing instance to open the leaderboard link.
        requireActivity().run {
            finish()
            startActivity(intent)
        }
    }

    private fun shareResult() {
        // The share event is sent before the date is formatted, so it is recorded even when
        // sharing stops early.
        analyticsEventObserver.send(
            VictoryShareInteraction.createForMiniPage(
                puzzleId,
                ET2PageMeta.asET2PageMeta(this, SECTION_NAME)
            )
        )
        val publishDate = puzzleDate.let {
            // If formatPuzzleDate returns null, the method returns without sharing anything. The
            // pattern prints month and day without leading zeros.
            it.formatPuzzleDate("M/d/yyyy") ?: return
        }
        // The share text fills a string resource with the formatted date, the raw solve time and a
        // second string resource.
        val shareText =
            getString(
                R.string.U1,
                publishDate,
                timeCompleted,
                getString(R.string.V1)
            )
        requireContext().shareCongrats(shareText)
    }

    private fun openSpellingBee() {
        analyticsEventObserver.send(
            VictoryMiniSpellingBeeCTAInteraction(ET2PageMeta.asET2PageMeta(this, SECTION_NAME))
        )
        GamesHybridHostActivity.start(
            requireContext(),
            GamesHybridHostActivity.SupportedHybridGame.SPELLING_BEE
        )
    }

    override fun onResume() {
        super.onResume()
        // These two impressions are sent on every resume. Coming back from the share sheet or
        // Spelling Bee counts them again.
        analyticsEventObserver.send(
            VictorySpellingBeeImpression.createForMiniPage(
                ET2PageMeta.asET2PageMeta(
                    this,
                    SECTION_NAME
                )
            )
        )
        analyticsEventObserver.send(
            VictoryBlueStarImpression(
                ET2PageMeta.asET2PageMeta(this, SECTION_NAME),
                VictoryImpressionType.MINI
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Page tracking uses the same section name as every event sent from this fragment.
        pageLifecycleDelegate.attachToScreen(this, SECTION_NAME)

        (view as? ComposeView)?.apply {
            // The inset listener and content are set only when the inflated root is a ComposeView.
            // Otherwise nothing is drawn.
            setOnApplyWindowInsetsListener { v, insets -> applyWindowInsetsPadding(v, insets) }
            setContent {
                AppTheme {
                    miniVictoryScreen(
                        onShareClicked = { shareResult() },
                        onLeaderboardClicked = { openLeaderboard() },
                        onSpellingBeeClicked = { openSpellingBee() },
                        onRatingClicked = { rateAndDismiss() },
                        timeCompleted = timeCompleted
                    )
                }
            }

        }
    }

    companion object {
        private const val SECTION_NAME = "congrats-modal"

        /**
         * ARG_PUZZLE_DATE and ARG_TIME_COMPLETED are short keys, while the puzzle id key is fully
         * qualified. All three must match what newInstance writes.
         */
        private const val ARG_PUZZLE_DATE = "PUBLISH_DATE"
        private const val ARG_TIME_COMPLETED = "TIME_COMPLETED"
        private const val ARG_PUZZLE_ID = "com.peltador.crossword.integrations.et2.models.PUZZLE_ID"

        // Pads the top of the view by the top inset so content stays below the status area
        private fun applyWindowInsetsPadding(v: View, insets: WindowInsets): WindowInsets {
            // Only the top padding is replaced, using the system bars' top inset, and the other
            // sides keep their padding. The insets are returned unconsumed, so child views still
            // receive them.
            val compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets)
            val systemInsets = compatInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemInsets.top, v.paddingRight, v.paddingBottom)
            return insets
        }

        /**
         * solveTime is stored as the completion time that the screen shows and that the share text
         * uses.
         */
        fun newInstance(
            puzzleDate: String,
            solveTime: String,
            puzzleId: String
        ): MiniVictoryFragment = MiniVictoryFragment().apply {
            arguments = bundleOf(
                ARG_PUZZLE_DATE to puzzleDate,
                ARG_TIME_COMPLETED to solveTime,
                ARG_PUZZLE_ID to puzzleId,
            )
        }
    }
}
