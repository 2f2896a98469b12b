package com.peltador.games.core.victoryDialog.daily

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crossword.integrations.et2.models.PageMetaHolder
import com.peltador.games.integrations.et2.provider.ET2View
import com.peltador.games.common.time.formatDuration
import com.peltador.crosswordlib.AppTheme
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.activity.GamesHybridHostActivity
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper
import com.peltador.crosswordlib.activity.ProductLandingReferringSource
import com.peltador.games.core.ratings.RatingsManager
import com.peltador.crosswordlib.victoryDialog.formatPublicationDate
import com.peltador.crosswordlib.victoryDialog.shareText
import dagger.hilt.android.AndroidEntryPoint
import java.time.Duration
import javax.inject.Inject

@AndroidEntryPoint
class DailyCongratsFragment : Hilt_DailyCongratsFragment(R.layout.y), ET2View {
    private val viewModel by viewModels<DailyCongratsViewModel>()

    @Inject
    lateinit var ratingsManager: RatingsManager

    @Inject
    lateinit var pageMetaHolder: PageMetaHolder

    @Inject
    lateinit var productLandingActivityLaunchHelper: ProductLandingActivityLaunchHelper

    /**
     * Each read builds fresh page metadata and records it in pageMetaHolder as a side effect, so
     * every tracking call below also updates the shared holder.
     */
    override val pageMeta: ET2PageMeta
        get() = ET2PageMeta.ofFragmentSection(
            pageName = "congrats-modal",
            fragment = this
        ).also { pageMetaHolder.pageMeta = it }

    override fun onResume() {
        super.onResume()
        // Both impressions are tracked on every resume, not just the first display.
        viewModel.trackVictoryImpression(
            et2PageMeta = pageMeta
        )
        viewModel.trackSpellingBeeImpression(
            et2PageMeta = pageMeta
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (view is ComposeView) {
            view.setOnApplyWindowInsetsListener(::applyWindowInsets)
            view.setContent {
                // Nothing is drawn until the view model emits a non-null state; the initial null
                // keeps the screen empty.
                viewModel.congratsState.collectAsState(initial = null).unwrapState()?.let {
                    AppTheme {
                        DailyVictoryScreen(
                            state = it,
                            onPlayAgainPressed = {
                                parentFragmentManager.popBackStack()
                                if (arguments?.getBoolean("not_cheated") == true) {
                                    ratingsManager.requestRating(requireActivity(), pageMeta)
                                }
                            },
                            onArchiveClicked = {
                                if (arguments?.getBoolean("not_cheated") == true) {
                                    ratingsManager.requestRating(requireActivity(), pageMeta)
                                }
                                openArchive()
                            },
                            onSubscribeToStreakAreaClicked = ::onSubscribeClick,
                            onShareClicked = ::onShareClick,
                            onSpellingBeeClicked = ::onSpellingBeeClick
                        )
                    }
                }
            }
        }
    }

    private fun openArchive() {
        viewModel.trackArchiveClick(pageMeta)
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("nytxwd://archive/daily"))
        val activity = requireActivity()
        // The activity is finished before the archive intent is started; startActivity still works
        // on a finishing activity, and the congrats screen leaves the back stack so Back does not
        // return to it.
        activity.finish()
        activity.startActivity(intent)
    }

    private fun onShareClick() {
        viewModel.trackShareClick(pageMeta)
        val date =
            requireArguments().getString("puzzle_publication")!!.formatPublicationDate("EEEE M/d/yyyy")
                ?: return
        // Sharing also does nothing while no state with a solution time has arrived.
        viewModel.congratsState.value?.solutionTime?.let { solutionTime ->
            shareText(
                requireContext(),
                getString(
                    R.string.T1, date,
                    "Daily",
                    solutionTime.formatDuration(),
                    getString(R.string.V1)
                )
            )
        }
    }

    private fun onSpellingBeeClick() {
        viewModel.trackSpellingBeeClick(pageMeta)
        GamesHybridHostActivity.start(
            requireContext(),
            GamesHybridHostActivity.SupportedHybridGame.SPELLING_BEE
        )
    }

    private fun onSubscribeClick() {
        viewModel.trackSubscribeClick(pageMeta)
        startActivity(
            productLandingActivityLaunchHelper.launch(
                requireContext(),
                ProductLandingReferringSource.CONGRATS_MODAL
            )
        )
    }

    private fun applyWindowInsets(
        v: View,
        insets: WindowInsets,
    ): WindowInsets {
        // Use the top inset as the view's top padding
        val statusBarInsets = WindowInsetsCompat
            .toWindowInsetsCompat(insets)
            .getInsets(WindowInsetsCompat.Type.h())
            .top
        // Only the top inset is applied as padding; the insets are returned unconsumed so children
        // still receive them.
        v.updatePadding(top = statusBarInsets)

        return insets
    }

    private fun State<DailyCongratsState?>.unwrapState() = this.value

    companion object {
        fun newInstance(
            puzzleId: String,
            isGoldStar: Boolean,
            puzzleDayOfWeek: Int,
            solutionTime: Duration,
            streakCount: Int,
            averageTime: Duration?,
            puzzlePublicationDate: String,
            notCheated: Boolean
        ): DailyCongratsFragment {
            // Durations are stored as whole seconds, so any sub-second part is dropped; a null
            // averageTime is stored as a null entry rather than left out.
            return DailyCongratsFragment().apply {
                // The keys here must match those read back in this fragment ("not_cheated",
                // "puzzle_publication").
                arguments = bundleOf(
                    "puzzleId" to puzzleId,
                    "is_gold" to isGoldStar,
                    "puzzle_day_of_week" to puzzleDayOfWeek,
                    "solution_time" to solutionTime.seconds,
                    "streak_count" to streakCount,
                    "average_time" to averageTime?.seconds,
                    "puzzle_publication" to puzzlePublicationDate,
                    "not_cheated" to notCheated
                )
            }
        }
    }
}
