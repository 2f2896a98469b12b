/*
 * Shows a month-by-month archive calendar of puzzles for one crossword type and passes user
 * actions to an ArchivePresenter. The presenter calls back through the ArchivePresenter.View
 * methods to update loading, entitlement, title and navigation state. Subclasses must call
 * setupViews once the view is inflated: it stores the presenter, wires the listeners, builds the
 * calendar adapter and only then attaches the view. Months chosen in MonthPickerDialog come back
 * through a fragment-result listener registered in onCreate, and the open-puzzle dialogs send
 * confirmations back to the presenter. The binding exists only between onCreateView and
 * onDestroyView, so most callbacks touch it null-safely.
 */
package com.peltador.crosswordlib.archive

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.peltador.games.common.CrosswordType
import com.peltador.crossword.base.SelectableView
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate
import com.peltador.crossword.integrations.performance.trackers.ArchivesViewPerformanceTracker
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import com.peltador.crossword.navigation.welcomemoment.setLaunchSource
import com.peltador.crosswordlib.R
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper
import com.peltador.crosswordlib.activity.ProductLandingReferringSource
import com.peltador.crosswordlib.databinding.ArchiveFragmentBinding
import com.peltador.crosswordlib.di.module.ArchiveMessageAutomator
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * crosswordType tags the container view and is handed to the presenter when the view attaches.
 */
abstract class ArchiveFragment(
    private val crosswordType: CrosswordType
) :
    Fragment(),
    ArchivePresenter.View,
    SelectableView {

    /**
     * Set only by setupViews, so detachPresenter, and notifyMonthChanged while a binding exists,
     * throw if they run before it.
     */
    lateinit var presenter: ArchivePresenter
    /**
     * Assigned in onCreateView and captured by the listeners and the adapter in setupViews, so it
     * must be set before either of them runs.
     */
    lateinit var pageMeta: ET2PageMeta
    @Inject lateinit var archiveMessageAutomator: ArchiveMessageAutomator
    @Inject lateinit var archivesViewPerformanceTracker: ArchivesViewPerformanceTracker
    @Inject lateinit var pageEventDelegate: ET2PageLifecycleDelegate
    private var binding: ArchiveFragmentBinding? = null
    /**
     * Asserts non-null, so it is only read inside onCreateView, where the binding has just been
     * inflated.
     */
    private val viewBinding get() = binding!!
    private lateinit var archiveAdapter: ArchiveCalendarAdapter

    private fun detachPresenter() {
        presenter.detachView()
    }

    @Inject
    lateinit var productLandingActivityLaunchHelper: ProductLandingActivityLaunchHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The month picker that setDateRange shows on childFragmentManager posts its choice under
        // this key. Missing entries default to 1, so an empty result becomes year 1, month 1.
        childFragmentManager.setFragmentResultListener("MONTH_DIALOG_PICKER", this) { key, result ->
            val yearText = result.getInt("SELECTED_YEAR", 1)
            val monthText = result.getInt("SELECTED_MONTH", 1)
            presenter.onMonthSelected(YearMonth.of(yearText, monthText))
        }
        pageEventDelegate.attachToScreen(this, "archive")
        lifecycleScope.launch {
            // The block reruns each time the fragment reaches STARTED, which comes after
            // onCreateView, so pageMeta is already assigned when the friction event fires.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.triggerFrictionEvent(pageMeta)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        pageMeta = ET2PageMeta.ofFragmentSection(this, "archive")
        binding = ArchiveFragmentBinding.inflate(inflater, container, false)
        viewBinding.container.tag = crosswordType.name
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared before detaching, so any late presenter callback takes the
        // null-safe paths; detaching needs setupViews to have set presenter.
        binding = null
        detachPresenter()
    }

    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    override fun getViewContext(): Context = requireActivity()

    override fun showLoadingState() {
        binding?.progressBar?.visibility = View.VISIBLE
    }

    override fun showLoadError() {
        // Clears the refresh and loading indicators, then re-evaluates the navigation rows against
        // the presenter's current limits.
        binding?.run {
            swipeRefreshLayout.isRefreshing = false
            progressBar.visibility = View.GONE
        }
        notifyMonthChanged()
    }

    override fun onSelected() {
    }

    override fun onDeselected() {
    }

    override fun showOfflineMessage() {
        Toast.makeText(context, getString(R.string.archive_offline_message), Toast.LENGTH_SHORT).show()
    }

    override fun setRefreshEnabled(refreshable: Boolean) {
        binding?.swipeRefreshLayout?.isEnabled = refreshable
    }

    override fun setDateRange(range: ClosedRange<YearMonth>, selectedYearMonth: YearMonth) {
        // Shows the month picker bounded by range with selectedYearMonth preselected; the choice
        // returns through the MONTH_DIALOG_PICKER listener set in onCreate.
        MonthPickerDialog.newInstance(range, selectedYearMonth).show(childFragmentManager, "datePicker")
    }

    override fun setMonthTitle(month: String) {
        binding?.titleText?.text = month
    }

    /**
     * Must run after onCreateView: with no binding, the listeners are never wired and
     * archiveAdapter stays uninitialized, so a later showData throws.
     */
    protected fun setupViews(presenter: ArchivePresenter) {
        this.presenter = presenter
        binding?.run {
            // dayRowLayout triggers goForward and iconRowLayout triggers goBack;
            // notifyMonthChanged enables each from canGoForward and canGoBack respectively.
            dayRowLayout.setOnClickListener {
                presenter.goForward()
            }
            iconRowLayout.setOnClickListener {
                presenter.goBack()
            }
            subscribeLayout.subscribeButton.setOnClickListener {
                presenter.onArchiveInfoTapped(pageMeta)
            }
            // The label is read from the automator only here, at setup.
            subscribeLayout.subscribeButton.text = archiveMessageAutomator.currentButtonText()
            titleText.setOnClickListener {
                presenter.showDateRange()
            }
            archiveAdapter = ArchiveCalendarAdapter(requireContext(), presenter, pageMeta)
            recyclerView.run {
                setHasFixedSize(true)
                adapter = archiveAdapter
                // Seven-column grid for the calendar cells that ArchiveCalendarAdapter supplies.
                layoutManager = GridLayoutManager(context, 7)
            }
            subscribeLayout.loginText.text = Html.fromHtml(getString(R.string.archive_login_prompt))
            subscribeLayout.loginText.setOnClickListener {
                presenter.onLoginClicked(pageMeta)
            }
            swipeRefreshLayout.setOnRefreshListener {
                presenter.refresh()
            }
        }
        // Attached last, so any callback the presenter makes while attaching finds the listeners
        // and adapter already in place.
        presenter.attachView(this, crosswordType)
    }

    override fun showArchiveInfo() {
        context?.startActivity(
            productLandingActivityLaunchHelper.createIntent(requireContext(), ProductLandingReferringSource.ARCHIVE)
        )
    }

    override fun showPuzzleId(puzzleId: String) {
        // Only navigate while the fragment is still attached
        if (isAdded) {
            // startActivity throws on a fragment that is no longer added. The intent is a deep
            // link carrying the puzzle id, with the archive launch source in its extras.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("nytxwd://welcome-moment?puzzleId=$puzzleId")
            val bundle = Bundle()
            bundle.setLaunchSource(PuzzleWelcomeLaunchSource.ARCHIVE)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun showEntitlements(isSubscribed: Boolean, isRegistered: Boolean) {
        // For example, isSubscribed false and isRegistered true gives content GONE, the subscribe
        // layout VISIBLE and the login text GONE. Because loginText sits inside subscribeLayout, a
        // subscriber never sees it, whatever isRegistered is.
        val subscriptionVisibility = if (isSubscribed) View.GONE else View.VISIBLE
        val contentVisibility = if (isSubscribed) View.VISIBLE else View.GONE
        // The login prompt is only shown to users who are not registered
        val registrationVisibility = if (isRegistered) View.GONE else View.VISIBLE

        binding?.run {
            contentLayout.visibility = contentVisibility
            daysRow.root.visibility = contentVisibility
            spacer.visibility = contentVisibility
            recyclerView.visibility = contentVisibility
            subscribeLayout.root.visibility = subscriptionVisibility
            subscribeLayout.loginText.visibility = registrationVisibility
        }
    }

    override fun openPuzzle(puzzleId: Int, warnDirty: Boolean) {
        // run returns the dialog built by create(), which is then shown. Confirming asks the
        // presenter to delete puzzleId, and warnDirty only adds a warning message.
        AlertDialog.Builder(requireContext()).run {
            setTitle(R.string.open_puzzle_dialog_title)
            setCancelable(true)
            setNegativeButton(R.string.dialog_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            setPositiveButton(R.string.open_puzzle_dialog_confirm) { dialog, _ ->
                presenter.deletePuzzle(puzzleId)
                dialog.dismiss()
            }
            if (warnDirty) {
                setMessage(R.string.open_puzzle_dirty_warning)
            }
            create()
        }.show()
    }

    override fun openFreshestPuzzle(puzzleId: Int, warnDirty: Boolean) {
        // Same dialog shape as openPuzzle but without a dirty-state message; confirming goes
        // through onDeletePuzzleRequested instead of deletePuzzle.
        AlertDialog.Builder(requireContext()).run {
            setTitle(R.string.freshest_puzzle_dialog_title)
            setCancelable(true)
            setNegativeButton(R.string.dialog_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            setPositiveButton(R.string.freshest_puzzle_dialog_confirm) { dialog, _ ->
                presenter.onDeletePuzzleRequested(puzzleId)
                dialog.dismiss()
            }
            create()
        }.show()
    }

    override fun showData() {
        // Redraws the whole grid and stops the performance tracker on every call, not just the
        // first.
        archiveAdapter.notifyDataSetChanged()
        archivesViewPerformanceTracker.stopTracking()
    }

    override fun showDeleteError() {
        Toast.makeText(context, getString(R.string.archive_delete_error), Toast.LENGTH_SHORT).show()
    }

    override fun notifyMonthChanged() {
        binding?.run {
            // Each row and its icon follow the same presenter check, so a disabled row also shows
            // a disabled icon.
            dayRowLayout.isEnabled = presenter.canGoForward()
            iconRowLayout.isEnabled = presenter.canGoBack()
            dayRowIcon.isEnabled = presenter.canGoForward()
            iconRowIcon.isEnabled = presenter.canGoBack()
        }
    }

    companion object
}
