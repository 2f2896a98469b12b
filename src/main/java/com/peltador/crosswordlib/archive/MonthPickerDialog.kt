/*
 * Dialog for picking a month and year inside a range, shown as one list of months and one list of
 * years. newInstance clamps the requested selection into the range and stores six ints as
 * arguments, and onCreate reads them back into a MonthPickerPresenter. The fragment acts as the
 * presenter's PickerView and its rows act as item views. Adapters ask the presenter for counts and
 * row contents, and clicks are forwarded to it. The presenter calls back to scroll, rebind rows or
 * report the chosen date. That date goes out as a fragment result, and the dialog then dismisses
 * itself.
 */
package com.peltador.crosswordlib.archive

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.databinding.MonthItemBinding
import com.peltador.crosswordlib.databinding.MonthPickerBinding
import java.time.YearMonth

class MonthPickerDialog : DialogFragment(), MonthPickerPresenter.PickerView {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if it is
     * read outside that window.
     */
    private var _binding: MonthPickerBinding? = null

    private lateinit var presenter: MonthPickerPresenter

    private val binding get() = _binding!!

    private lateinit var monthAdapter: MonthAdapter

    private lateinit var yearAdapter: YearAdapter

    private lateinit var monthSmoothScroller: RecyclerView.SmoothScroller

    private lateinit var yearSmoothScroller: RecyclerView.SmoothScroller

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Each list gets its own scroller, and SNAP_TO_START makes the target row settle at the
        // top of its list. They are built in onAttach, once the host activity is available.
        yearSmoothScroller = object : LinearSmoothScroller(activity) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        monthSmoothScroller = object : LinearSmoothScroller(activity) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the dialog was created without arguments, so instances come
        // from newInstance. The presenter is rebuilt from these ints each time the fragment is
        // created, so it starts from the stored selection.
        val arguments = requireArguments()
        presenter = MonthPickerPresenter(
            earliestMonth = arguments.getInt(START_MONTH),
            earliestYear = arguments.getInt(START_YEAR),
            latestMonth = arguments.getInt(END_MONTH),
            latestYear = arguments.getInt(END_YEAR),
            selectedMonth = arguments.getInt(SELECTED_MONTH),
            selectedYear = arguments.getInt(SELECTED_YEAR),
        )
        monthAdapter = MonthAdapter()
        yearAdapter = YearAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = MonthPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so the destroyed view hierarchy is not kept while the fragment itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        // dayList holds the months. Adapters and layout managers are set before the presenter is
        // bound; without a layout manager, the safe call in the scrollTo methods would skip the
        // scroll.
        binding.dayList.adapter = monthAdapter
        binding.dayList.layoutManager = LinearLayoutManager(activity)
        binding.yearList.adapter = yearAdapter
        binding.yearList.layoutManager = LinearLayoutManager(activity)

        presenter.bind(this)

        // yearLabel clicks go to notifySelection and monthTitle clicks go to refreshYears; the
        // presenter decides what each of them does.
        binding.yearLabel.setOnClickListener(this::onDismissClick)

        binding.monthTitle.setOnClickListener(this::onConfirmClick)
    }

    override fun scrollToYear(position: Int) {
        // A negative position is clamped to the first row, so -1 scrolls to 0. The same scroller
        // is reused and only its target changes.
        yearSmoothScroller.targetPosition = if (position < 0) 0 else position
        binding.yearList.layoutManager?.startSmoothScroll(yearSmoothScroller)
    }

    override fun scrollToMonth(position: Int) {
        monthSmoothScroller.targetPosition = if (position < 0) 0 else position
        binding.dayList.layoutManager?.startSmoothScroll(monthSmoothScroller)
    }

    /**
     * resetMonths rebinds the whole year list, while refreshMonths rebinds the whole month list.
     */
    override fun resetMonths() {
        yearAdapter.notifyDataSetChanged()
    }

    override fun refreshMonths() {
        monthAdapter.notifyDataSetChanged()
    }

    override fun notifyMonthItemChanged(index: Int) {
        monthAdapter.notifyItemChanged(index)
    }

    override fun notifyYearItemChanged(index: Int) {
        yearAdapter.notifyItemChanged(index)
    }

    /**
     * Posts the chosen month and year under the key MONTH_DIALOG_PICKER for a listener with that
     * key on the same fragment manager, then closes through notifyYearsChanged.
     */
    override fun setSelectedDate(selectedMonth: Int, selectedYear: Int) {
        setFragmentResult(
            "MONTH_DIALOG_PICKER",
            bundleOf(
                SELECTED_MONTH to selectedMonth,
                SELECTED_YEAR to selectedYear,
            ),
        )
        notifyYearsChanged()
    }

    override fun notifyYearsChanged() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The no-title feature has to be requested before the dialog's content view is set,
            // and DialogFragment sets it after onCreateDialog returns.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    private fun onDismissClick(view: View) {
        presenter.notifySelection()
    }

    private fun onConfirmClick(view: View) {
        presenter.refreshYears()
    }

    private inner class MonthViewHolder(binding: MonthItemBinding) :
        ItemViewHolder(binding),
        MonthPickerPresenter.MonthItemView {

        override fun showMonth(
            monthNumber: Int,
            monthName: String,
            selected: Boolean,
        ) {
            bindText(monthName, selected)
            // The listener is replaced on every bind because holders are recycled, so a click
            // always carries the month number of the row as currently shown.
            getBinding().root.setOnClickListener { view -> onMonthClick(monthNumber, view) }
        }

        private fun onMonthClick(monthNumber: Int, view: View) {
            presenter.onMonthSelected(monthNumber)
        }
    }

    private inner class YearViewHolder(
        binding: MonthItemBinding,
    ) : ItemViewHolder(binding), MonthPickerPresenter.YearItemView {
        override fun showYear(year: Int, selected: Boolean) {
            bindText(year.toString(), selected)
            // The year is captured at bind time for the same reason, so a recycled row reports its
            // current year.
            getBinding().root.setOnClickListener { view -> onYearClick(year, view) }
        }

        private fun onYearClick(year: Int, view: View) {
            presenter.onYearSelected(year)
        }
    }

    /**
     * Shared base for month rows and year rows, both inflated from MonthItemBinding. It keeps the
     * binding because ViewHolder itself only exposes the root view.
     */
    private open inner class ItemViewHolder(binding: MonthItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val binding = binding

        protected fun bindText(text: String, selected: Boolean) {
            // The style is set on every bind, so a recycled row that was selected goes back to
            // PickerItemTextAppearance.
            val textStyle =
                if (selected) R.style.PickerSelectedItemTextAppearance else R.style.PickerItemTextAppearance
            binding.monthLabel.text = text
            binding.monthLabel.setTextAppearance(textStyle)
        }

        protected fun getBinding(): MonthItemBinding {
            return binding
        }
    }

    /**
     * The presenter supplies the row count and fills each row by position; MonthAdapter below
     * works the same way for months.
     */
    private inner class YearAdapter : RecyclerView.Adapter<YearViewHolder>() {
        override fun onBindViewHolder(holder: YearViewHolder, position: Int) {
            presenter.bindYearItem(position, holder)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearViewHolder {
            val binding = MonthItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return YearViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return presenter.getYearCount()
        }
    }

    private inner class MonthAdapter : RecyclerView.Adapter<MonthViewHolder>() {
        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            presenter.bindMonthItem(position, holder)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
            val binding = MonthItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MonthViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return presenter.getMonthCount()
        }
    }

    companion object {

        /**
         * Argument keys. Months are stored as 1 to 12, taken from Month.value.
         */
        private const val START_MONTH = "START_MONTH"

        private const val START_YEAR = "START_YEAR"

        private const val END_MONTH = "END_MONTH"

        private const val END_YEAR = "END_YEAR"

        private const val SELECTED_MONTH = "SELECTED_MONTH"

        /**
         * Also used as a key in the fragment result bundle, alongside SELECTED_MONTH.
         */
        const val SELECTED_YEAR = "SELECTED_YEAR"

        fun newInstance(
            range: ClosedRange<YearMonth>,
            requestSelectedYearMonth: YearMonth,
        ): MonthPickerDialog {
            // The selection is clamped into the range. For a range of January 2020 to March 2024
            // and a request of May 2024, the stored selection is year 2024, month 3.
            val selectedYearMonth = requestSelectedYearMonth.coerceIn(range)
            return MonthPickerDialog().apply {
                val arguments = Bundle()
                arguments.putInt(START_YEAR, range.start.year)
                arguments.putInt(START_MONTH, range.start.month.value)
                arguments.putInt(END_YEAR, range.endInclusive.year)
                arguments.putInt(END_MONTH, range.endInclusive.month.value)
                arguments.putInt(SELECTED_YEAR, selectedYearMonth.year)
                arguments.putInt(SELECTED_MONTH, selectedYearMonth.month.value)
                this.arguments = arguments
            }
        }
    }
}
