/*
 * Binds one archive page's views to an ArchivePresenter and carries out that presenter's Navigator
 * callbacks. onCreateView inflates the binding and sets pageMeta. attachPresenter must come after
 * that, because it wires the clicks, the paywall copy and the seven-column calendar before it
 * starts the presenter. The presenter then drives the screen through showMonth, showLoading,
 * showPaywall and the open and show methods. Those callbacks do nothing once the binding, context
 * or host is gone. Month-picker results come back through the child fragment manager, and
 * onDestroyView clears the binding and then destroys the presenter.
 */
package com.peltador.games.core.archive

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import com.peltador.games.core.activity.GameActivity
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper
import com.peltador.games.core.compose.ComposeContentBottomSheet
import com.peltador.games.core.databinding.ArchiveFragmentBinding
import com.peltador.games.core.gamestate.CalendarItem
import com.peltador.games.data.library.repositories.archive.paywall.ArchivePaywallRepository
import com.peltador.games.designsystem.models.crosswordTypeName
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate
import com.peltador.games.navigation.Routes
import java.time.YearMonth
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Base screen for one crossword type's monthly archive. The type picks the paywall copy, the title
 * and the root view's tag. Its presenter shows the month's calendar here, and a tap on a puzzle
 * opens it in GameActivity.
 */
abstract class ArchiveFragment(val crosswordType: CrosswordType) : Fragment(), ArchivePresenter.Navigator {

    /**
     * Set in onCreateView, then read when the calendar adapter is built and by every friction
     * event.
     */
    lateinit var pageMeta: ET2PageMeta
    @Inject
    lateinit var archivePaywallRepository: ArchivePaywallRepository
    /**
     * Used in onCreate, so it must be injected before onCreate runs.
     */
    @Inject
    lateinit var pageEventDelegate: ET2PageLifecycleDelegate
    @Inject
    lateinit var productLandingActivityLaunchHelper: ProductLandingActivityLaunchHelper

    /**
     * Set only by attachPresenter. The month-picker listener, the friction event and onDestroyView
     * check isInitialized because they can run before it is set.
     */
    lateinit var presenter: ArchivePresenter

    /**
     * Built in attachPresenter only when a binding exists. showMonth replaces its whole item list.
     */
    lateinit var archiveAdapter: ArchiveCalendarAdapter
    /**
     * Non-null from onCreateView until onDestroyView. Views are reached through it null-safely, so
     * presenter callbacks that arrive after the view is gone change nothing.
     */
    var binding: ArchiveFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        pageMeta = ET2PageMeta.fromFragmentWithSource(this, "archive", null)
        binding = ArchiveFragmentBinding.inflate(inflater, container, false)
        binding?.root?.tag = crosswordType.name
        return binding?.root
    }

    @SuppressLint("ResourceAsColor")
    fun attachPresenter(presenter: ArchivePresenter) {
        // Stored before the binding check, so the presenter is kept even when there is no view to
        // wire.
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
            subscribeStartButton.setOnClickListener { presenter.onSubscribeClicked() }

            // The when is used as an expression, so it must cover every CrosswordType value, and a
            // new type needs its own branch here.
            val paywallConfig = archivePaywallRepository.getPaywallConfig()
            val paywallCopy = when (crosswordType) {
                CrosswordType.DAILY -> paywallConfig.crossword
                CrosswordType.MIDI -> paywallConfig.midi
                CrosswordType.MINI -> paywallConfig.mini
            }
            subscribeStartButton.text = paywallCopy.subscribeButtonText
            binding.calendarPickerButton.setOnClickListener { presenter.onCalendarTapped() }
            // The adapter gets the presenter, so taps on calendar cells go straight to it.
            archiveAdapter = ArchiveCalendarAdapter(requireContext(), presenter, pageMeta)
            val calendar = binding.calendarView
            calendar.setHasFixedSize(true)
            calendar.adapter = archiveAdapter
            // One column per weekday
            calendar.layoutManager = GridLayoutManager(calendar.context, 7)

            headline.text = paywallCopy.headlineText

            subheadline.text = paywallCopy.subheaderText

            @Suppress("DEPRECATION")
            logInPrompt.text = Html.fromHtml(getString(R.string.already_sub_log_in_prompt))
            logInPrompt.setOnClickListener { presenter.onLogInPrompt() }

            binding.swipeLayout.setOnRefreshListener { presenter.onRefresh() }

            binding.title.visibility = View.VISIBLE
            binding.title.text = crosswordTypeName(crosswordType)
            // The new divider is shown and the old one hidden, with no condition.
            binding.daysDividerNew.visibility = View.VISIBLE
            binding.daysDividerOld.visibility = View.GONE
            val daysLayoutParams =
                binding.dateSelectionContainer.layoutParams as LinearLayout.LayoutParams
            // Each layout params object is changed and then assigned back, because the assignment
            // is what makes the view lay out again with the new margin.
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
            // Every child of the weekday header row is cast to TextView, so any other kind of view
            // there would throw.
            binding.daysContainer.daysRow.forEach { view ->
                with(view as TextView) {
                    typeface = font
                    setTextColor(color)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                }
            }
        }

        // The navigator and type are set before start and attachView, which run last, after every
        // listener and the adapter are in place.
        presenter.setNavigator(this)
        presenter.setNavigationCrosswordType(crosswordType)
        presenter.start()
        presenter.attachView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The month picker is shown on the child fragment manager, so each page hears only its own
        // picker (the three pages share their parent's). The result keys are those of
        // MonthPickerDialog's OK button.
        childFragmentManager.setFragmentResultListener(MONTH_DIALOG_PICKER, this) { _, bundle ->
            val year = bundle.getInt(SELECTED_YEAR, 1)
            val month = bundle.getInt(SELECTED_MONTH, 1)
            // A result that arrives before attachPresenter is dropped.
            if (::presenter.isInitialized) presenter.onDateSelected(YearMonth.of(year, month))
        }

        pageEventDelegate.attach(this, "archive")

        // repeatOnLifecycle runs the block each time the lifecycle reaches STARTED and cancels it
        // on STOPPED, so the friction event fires again on every return to the foreground.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (::presenter.isInitialized) presenter.triggerFrictionEvent(pageMeta)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared before the presenter is destroyed, so any callback during destroy
        // finds no views.
        binding = null
        if (::presenter.isInitialized) presenter.destroy()
    }

    override fun showMonth(title: String, cells: List<CalendarItem>) {
        // The local copy keeps the binding non-null for the rest of the method.
        val binding = binding ?: return
        archiveAdapter.items = cells
        // The whole grid is redrawn, because the item list is replaced rather than diffed.
        archiveAdapter.notifyDataSetChanged()
        binding.calendarPickerButton.text = title
        // The arrows are re-enabled after each month change, since canGoNext and canGoPrevious
        // depend on the month now shown.
        updateNavigationButtons()
    }

    override fun showLoading(loading: Boolean) {
        binding?.swipeLayout?.isRefreshing = loading
    }

    override fun showPaywall(show: Boolean, showLogin: Boolean) {
        binding?.subscribeLayout?.apply {
            root.visibility = if (show) View.VISIBLE else View.GONE
            // The login prompt lives inside the subscribe layout, so it only shows when the
            // paywall does, whatever showLogin is.
            logInPrompt.visibility = if (showLogin) View.VISIBLE else View.GONE
        }
    }

    /** The puzzle by its id when the archive knows it, else by its date and type. */
    override fun openPuzzle(item: CalendarItem) {
        // startActivity needs an attached fragment, so a late callback after detach is dropped.
        if (!isAdded) return
        // An id above zero counts as known. Zero or a negative id falls back to opening by print
        // date and type.
        val intent = if (item.puzzleId > 0) {
            GameActivity.newIntentForGameId(requireContext(), item.puzzleId)
        } else {
            GameActivity.newIntentForPublishDateString(requireContext(), item.printDate, item.crosswordType)
        }
        startActivity(intent)
    }

    override fun openSubscribe() {
        // This does nothing when the fragment is detached, because requireContext would throw
        // there.
        if (isAdded) startActivity(productLandingActivityLaunchHelper.createIntent(requireContext()))
    }

    /** The login route, through the activity that hosts the archive sheet. */
    override fun openLogin() {
        (activity as? ComposeContentBottomSheet.Navigator)?.navigateTo(Routes.Subauth.LOGIN.route)
    }

    override fun showOfflineMessage() {
        // With no context, no toast is shown.
        context?.let { Toast.makeText(it, R.string.archive_offline_message, Toast.LENGTH_SHORT).show() }
    }

    override fun showMonthPicker(earliest: YearMonth, latest: YearMonth, selected: YearMonth) {
        // Showing a DialogFragment after the state is saved would commit a transaction that
        // throws, so the request is skipped.
        if (!isAdded || childFragmentManager.isStateSaved) return
        // START and END give the pickable range. The SELECTED keys are the same ones the result
        // listener reads back.
        MonthPickerDialog().apply {
            arguments = bundleOf(
                "START_MONTH" to earliest.monthValue,
                "START_YEAR" to earliest.year,
                "END_MONTH" to latest.monthValue,
                "END_YEAR" to latest.year,
                SELECTED_MONTH to selected.monthValue,
                SELECTED_YEAR to selected.year,
            )
        }.show(childFragmentManager, "MONTH_PICKER")
    }

    /**
     * Deleting a downloaded puzzle (action 0), or for the latest puzzle deleting and reloading it
     * (action 1).
     */
    override fun showPuzzleOptions(position: Int, reload: Boolean) {
        // A detached fragment has no context, so no dialog is shown.
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(if (reload) R.string.calendar_today_delete_title else R.string.calendar_other_day_delete_title)
            .setPositiveButton(R.string.calendar_other_day_delete_menu_item, ArchiveDialogClickListener(this, position, if (reload) 1 else 0))
            .setNegativeButton(R.string.dialog_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Both the circle and the arrow of each button take the presenter's flags, so they are always
     * enabled or disabled together.
     */
    fun updateNavigationButtons() {
        binding?.apply {
            val prevButton = goToPreviousMonth

            val nextButton = goToNextMonth
            nextButton.isEnabled = presenter.canGoNext

            prevButton.isEnabled = presenter.canGoPrevious

            goToNextMonthArrow.isEnabled = presenter.canGoNext

            goToPreviousMonthArrow.isEnabled = presenter.canGoPrevious

            // The content descriptions do not depend on state. They are set again on every update.
            nextButton.contentDescription = getString(R.string.month_picker_next_month)
            prevButton.contentDescription = getString(R.string.month_picker_previous_month)
        }
    }

    companion object {
        const val MONTH_DIALOG_PICKER = "MONTH_DIALOG_PICKER"
        const val SELECTED_MONTH = "SELECTED_MONTH"
        const val SELECTED_YEAR = "SELECTED_YEAR"

        /**
         * For example, with a density of 2.625, 17 dp gives 44.625, which rounds to 45 px, and 8
         * dp gives 21 px.
         */
        fun dpToPx(context: Context, dp: Int): Int {
            val density = context.resources.displayMetrics.density
            return (dp.toFloat() * density).roundToInt()
        }
    }
}
