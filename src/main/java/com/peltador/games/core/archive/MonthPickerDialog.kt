/*
 * Shows a dialog with two scrolling lists, one of years and one of the months valid for the
 * current year, and returns the chosen pair to its parent fragment manager. A MonthPickerPresenter
 * built from the fragment arguments holds the range and the current selection. Both adapters read
 * the presenter on every bind, and once view is set the presenter can reach back through
 * refreshMonths and scrollMonthTo. Call order matters: onAttach creates the scrollers, onCreate
 * creates the presenter and adapters, and onViewCreated wires them together before scrolling.
 */
package com.peltador.games.core.archive

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.crossword.R
import com.peltador.games.core.databinding.MonthItemBinding
import com.peltador.games.core.databinding.MonthPickerBinding

internal class MonthPickerDialog : DialogFragment(),
  MonthPickerPresenter.PickerView {

  private lateinit var presenter: MonthPickerPresenter
  /**
   * Set only between onCreateView and onDestroyView; the !! uses below throw if a scroll is
   * requested after the view is gone.
   */
  private var binding: MonthPickerBinding? = null

  private lateinit var monthAdapter: MonthAdapter
  private lateinit var yearAdapter: YearAdapter
  private lateinit var monthSmoothScroller: MonthSmoothScroller
  private lateinit var yearSmoothScroller: YearSmoothScroller

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    binding = MonthPickerBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    binding!!.monthPicker
      .apply {
        adapter = monthAdapter
        layoutManager = LinearLayoutManager(context)
      }
    binding!!.yearPicker
      .apply {
        adapter = yearAdapter
        layoutManager = LinearLayoutManager(context)
      }

    presenter.view = this
    refreshMonths()
    yearAdapter.notifyDataSetChanged()
    // indexOf gives -1 when the current value is absent, and the scroll helpers clamp that to the
    // first row.
    scrollYearTo(presenter.years.indexOf(presenter.currentYear))
    scrollMonthTo(presenter.monthsForYear(presenter.currentYear).indexOf(presenter.currentMonth))

    // OK sends the chosen month and year to the archive page that showed the picker (its child
    // fragment manager is this dialog's parent), then closes; Cancel only closes.
    binding!!.ok.setOnClickListener {
      parentFragmentManager.setFragmentResult(
        ArchiveFragment.MONTH_DIALOG_PICKER,
        bundleOf(
          ArchiveFragment.SELECTED_MONTH to presenter.currentMonth,
          ArchiveFragment.SELECTED_YEAR to presenter.currentYear,
        )
      )
      dismiss()
    }
    binding!!.cancel.setOnClickListener { dismiss() }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // requestFeature must be called before content is added to the window, so the title bar is
    // dropped here, before the fragment's view is installed.
    dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
    return dialog
  }

  override fun refreshMonths() {
    monthAdapter.notifyDataSetChanged()
  }

  private fun scrollYearTo(yearIndex: Int) {
    // A negative index, such as -1 from a failed indexOf, is clamped to 0 so the scroller gets a
    // non-negative target.
    val position = if (yearIndex < 0) 0 else yearIndex
    yearSmoothScroller.targetPosition = position
    binding!!.yearPicker.layoutManager?.startSmoothScroll(yearSmoothScroller)
  }

  /**
   * Part of PickerView, so the presenter can trigger it through presenter.view; it clamps like
   * scrollYearTo.
   */
  override fun scrollMonthTo(monthIndex: Int) {
    val position = if (monthIndex < 0) 0 else monthIndex
    monthSmoothScroller.targetPosition = position
    binding!!.monthPicker.layoutManager?.startSmoothScroll(monthSmoothScroller)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Created in onAttach, using the activity context, so they exist before onViewCreated first
    // scrolls.
    yearSmoothScroller = YearSmoothScroller(requireActivity())
    monthSmoothScroller = MonthSmoothScroller(requireActivity())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The six values are read with getInt, so a missing key yields 0 rather than failing.
    val args = requireArguments()
    presenter = MonthPickerPresenter(
      args.getInt("START_MONTH"),
      args.getInt("START_YEAR"),
      args.getInt("END_MONTH"),
      args.getInt("END_YEAR"),
      args.getInt("SELECTED_MONTH"),
      args.getInt("SELECTED_YEAR")
    )
    monthAdapter = MonthAdapter()
    yearAdapter = YearAdapter()
  }

  /**
   * Shared by both lists: bindLabel sets the row text, the selected or unselected text style, and
   * a spoken selected or unselected state.
   */
  abstract inner class ItemViewHolder(val binding: MonthItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindLabel(
      label: String,
      isSelected: Boolean,
    ) {
      val style = if (isSelected) R.style.DatePickerSelected else R.style.DatePickerUnselected
      binding.label.text = label
      binding.label.setTextAppearance(style)
      ViewCompat.setStateDescription(
        itemView,
        itemView.context.getString(if (isSelected) R.string.a11y_state_selected else R.string.a11y_state_unselected)
      )
    }
  }

  inner class MonthAdapter : RecyclerView.Adapter<MonthViewHolder>() {
    override fun getItemCount(): Int {
      // The count depends on presenter.currentYear, so after a year change the month list has to
      // be redrawn through refreshMonths.
      return presenter.monthsForYear(presenter.currentYear).count()
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
      val month = presenter.monthsForYear(presenter.currentYear).elementAt(position)
      // Months are 1-based while the enum is 0-based, so month 3 reads values()[2].
      val label = MonthPickerPresenter.Month.values()[month - 1].getLabel()
      val isSelected = presenter.currentMonth == month
      holder.bindLabel(label, isSelected)
      // Unlike the year rows, nothing is redrawn here; the month list updates only when
      // refreshMonths is called.
      holder.binding.root.setOnClickListener { presenter.onMonthSelected(month) }
    }

    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int,
    ): MonthViewHolder {
      val monthItemBinding = MonthItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      return MonthViewHolder(monthItemBinding)
    }
  }

  inner class MonthViewHolder(binding: MonthItemBinding) : ItemViewHolder(binding)

  inner class YearAdapter : RecyclerView.Adapter<YearViewHolder>() {
    override fun getItemCount(): Int {
      return presenter.years.count()
    }

    override fun onBindViewHolder(
      holder: YearViewHolder,
      position: Int,
    ) {
      // The year is computed from startYear, not read from presenter.years: with startYear 2014,
      // position 3 shows 2017.
      val year = presenter.startYear + position
      val isSelected = presenter.currentYear == year
      holder.bindLabel(year.toString(), isSelected)
      holder.binding.root.setOnClickListener {
        presenter.onYearSelected(year)
        // Redraws every year row so the highlight moves from the old year to the new one.
        yearAdapter.notifyDataSetChanged()
      }
    }

    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int,
    ): YearViewHolder {
      val monthItemBinding = MonthItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      return YearViewHolder(monthItemBinding)
    }
  }

  inner class YearViewHolder(binding: MonthItemBinding) : ItemViewHolder(binding)
}
