package com.peltador.games.core.archive

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper
import com.peltador.games.core.databinding.ArchiveFragmentBinding
import com.peltador.games.data.library.repositories.archive.paywall.ArchivePaywallRepository
import com.peltador.games.designsystem.models.crosswordTypeName
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate
import com.peltador.games.integrations.performance.trackers.ArchivesViewPerformanceTracker
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import com.peltador.games.navigation.welcomemoment.putLaunchSource
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Base screen for one crossword type's monthly archive. The type picks the paywall copy, the title
 * and the root view's tag.
 */
abstract class ArchiveFragment(val crosswordType: CrosswordType) : Fragment() {

    lateinit var pageMeta: ET2PageMeta
    @Inject
    lateinit var archivePaywallRepository: ArchivePaywallRepository
    @Inject
    lateinit var archivesViewPerformanceTracker: ArchivesViewPerformanceTracker
    @Inject
    lateinit var pageEventDelegate: ET2PageLifecycleDelegate
    @Inject
    lateinit var productLandingActivityLaunchHelper: ProductLandingActivityLaunchHelper

    lateinit var presenter: ArchivePresenter

    lateinit var archiveAdapter: ArchiveCalendarAdapter
    var binding: ArchiveFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Built here rather than in onCreate, so pageMeta must not be read before the view exists.
        // The adapter and the friction event both use it.
        pageMeta = ET2PageMeta.fromFragment(this, "archive", null)
        binding = ArchiveFragmentBinding.inflate(inflater, container, false)
        // Tagging the root with the enum name lets each type's archive view be told apart.
        binding?.root?.tag = crosswordType.name
        return binding?.root
    }

    /**
     * Must run after onCreateView. If binding is null, only the presenter wiring below runs and no
     * listeners or styling are applied.
     */
    @SuppressLint("ResourceAsColor")
    fun attachPresenter(presenter: ArchivePresenter) {
        this.presenter = presenter
        binding?.let { binding ->
            val prevButton = binding.goToPreviousMonth
            val nextButton = binding.goToNextMonth
            val subscribeLayout = binding.subscribeLayout
            val headline = subscribeLayout.archiveSubscriptionHeadline
            val subheadline = subscribeLayout.archiveSubscriptionText
            val logInPrompt = subscribeLayout.logInPrompt
            val subscribeStartButton = subscribeLayout.subscribeButton

            nextButton.setOnClickListener { presenter.onNextClicked() }
            prevButton.setOnClickListener { presenter.onPreviousClicked() }
            subscribeStartButton.setOnClickListener { presenter.onSubscribeClicked(this) }

            // The when has no else branch, so adding a CrosswordType value fails to compile until
            // its paywall copy is mapped here.
            val paywallConfig = archivePaywallRepository.getPaywallConfig()
            val paywallCopy = when (crosswordType) {
                CrosswordType.CROSSWORD -> paywallConfig.crossword
                CrosswordType.MIDI -> paywallConfig.midi
                CrosswordType.MINI -> paywallConfig.mini
            }
            subscribeStartButton.text = paywallCopy.subscribeButtonText
            binding.calendarPickerButton.setOnClickListener { presenter.onCalendarTapped() }
            // Built per attach with the current presenter, so a new presenter gets a fresh adapter
            // bound to it.
            archiveAdapter = ArchiveCalendarAdapter(requireContext(), presenter, pageMeta)
            val calendar = binding.calendarView
            calendar.setHasFixedSize(true)
            calendar.adapter = archiveAdapter
            // One column per weekday
            calendar.layoutManager = GridLayoutManager(calendar.context, 7)

            headline.text = paywallCopy.headlineText

            subheadline.text = paywallCopy.subheaderText

            // The string holds HTML markup. The single-argument fromHtml is kept for its legacy
            // parsing on all API levels.
            @Suppress("DEPRECATION")
            logInPrompt.text = Html.fromHtml(getString(R.string.already_sub_log_in_prompt))
            logInPrompt.setOnClickListener { presenter.onLogInPrompt(this) }

            binding.swipeLayout.setOnRefreshListener { presenter.onRefresh() }

            binding.title.visibility = View.VISIBLE
            binding.title.text = crosswordType.crosswordTypeName
            binding.daysDividerNew.visibility = View.VISIBLE
            binding.daysDividerOld.visibility = View.GONE
            // Layout params are copied, changed and set back, because setLayoutParams triggers the
            // relayout that in-place edits would skip.
            val daysLayoutParams =
                binding.dateSelectionContainer.layoutParams as LinearLayout.LayoutParams
            // The 17dp margin is converted per device, e.g. 17dp at density 2.625 gives 44.625,
            // rounded to 45px.
            daysLayoutParams.topMargin = dpToPx(binding.root.context, 17)
            binding.dateSelectionContainer.layoutParams = daysLayoutParams
            binding.goToNextMonthArrow.setBackgroundResource(R.drawable.ic_arrow_forward_archive)
            binding.goToNextMonth.setBackgroundResource(R.drawable.circle_archive)
            binding.goToPreviousMonthArrow.setBackgroundResource(R.drawable.ic_arrow_back_archive)
            binding.goToPreviousMonth.setBackgroundResource(R.drawable.circle_archive)
            val nextButtonLayoutParams =
                nextButton.layoutParams as ConstraintLayout.LayoutParams
            nextButtonLayoutParams.marginEnd = dpToPx(binding.root.context, 8)
            nextButton.layoutParams = nextButtonLayoutParams

            val prevButtonLayoutParams =
                prevButton.layoutParams as ConstraintLayout.LayoutParams
            prevButtonLayoutParams.marginStart = dpToPx(binding.root.context, 8)
            prevButton.layoutParams = prevButtonLayoutParams

            val font = ResourcesCompat.getFont(binding.root.context, R.font.franklin_normal_700)
            val color =
                ContextCompat.getColor(binding.root.context, R.color.contentTextSecondarySubdued)
            // Every child of daysRow is cast to TextView, so adding a non-TextView child there
            // throws ClassCastException.
            binding.daysContainer.daysRow.forEach { view ->
                with(view as TextView) {
                    typeface = font
                    setTextColor(color)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                }
            }
        }

        // Navigator and type are set before start(), so anything start() triggers can already
        // navigate for the right crossword type.
        presenter.setNavigator(this)
        presenter.setNavigationCrosswordType(crosswordType)
        presenter.start()
        presenter.attachView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // presenter is lateinit and set later. A result arriving before attachPresenter would
        // throw UninitializedPropertyAccessException. Bundles without a PuzzleDate are ignored.
        parentFragmentManager.setFragmentResultListener("MONTH_DIALOG_PICKER", this) { _, bundle ->
            (bundle.getParcelable(PUZZLE_DATE) as? PuzzleDate)?.let { presenter.onDateSelected(it) }
        }

        pageEventDelegate.attach(this, "archive")

        // The friction event is re-sent each time the lifecycle reaches STARTED, not once per
        // creation.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.triggerFrictionEvent(pageMeta)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared first so no view is touched after destroy. The presenter is torn
        // down with the view, not with the fragment.
        binding = null
        presenter.destroy()
    }

    fun launchWelcomeMoment(puzzleId: String) {
        // startActivity needs an attached fragment, so a late callback after detach is dropped
        // silently.
        if (isAdded) {
            val deepLinkIntent = Intent(Intent.ACTION_VIEW).apply {
                // The puzzleId is put into the query unencoded, so it must already be URI-safe.
                data = "nytxwd://welcome-moment?puzzleId=$puzzleId".toUri()
                val launchSourceBundle = Bundle().apply {
                    putLaunchSource(PuzzleWelcomeLaunchSource.ARCHIVE)
                }
                putExtras(launchSourceBundle)
            }
            startActivity(deepLinkIntent)
        }
    }

    /**
     * Arrows are enabled together with their circle buttons so both always show the same state.
     */
    fun updateNavigationButtons() {
        binding?.apply {
            val prevButton = goToPreviousMonth

            val nextButton = goToNextMonth
            nextButton.isEnabled = presenter.canGoNext

            prevButton.isEnabled = presenter.canGoPrevious

            goToNextMonthArrow.isEnabled = presenter.canGoNext

            goToPreviousMonthArrow.isEnabled = presenter.canGoPrevious

            nextButton.contentDescription = getString(R.string.month_picker_next_month)
            prevButton.contentDescription = getString(R.string.month_picker_previous_month)
        }
    }

    companion object {
        /**
         * Rounds to the nearest pixel, e.g. 8dp at density 1.5 gives 12px.
         */
        fun dpToPx(context: Context, dp: Int): Int {
            val density = context.resources.displayMetrics.density
            return (dp.toFloat() * density).roundToInt()
        }
    }
}
