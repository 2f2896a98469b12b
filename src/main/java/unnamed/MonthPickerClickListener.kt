/*
 * Handles the two buttons of the month picker. Mode 0 sends the presenter's selected month and
 * year under "MONTH_DIALOG_PICKER" before closing. Any other mode only closes the picker. Both
 * modes reach the dialog through the presenter's view, not through the dialog field itself.
 */
package unnamed

import android.view.View

import androidx.core.os.bundleOf

import com.peltador.games.core.archive.MonthPickerDialog

/*
 * Mode 0 confirms the picked month and year, any other mode closes the picker.
 * */
public class MonthPickerClickListener(
    private val dialog: MonthPickerDialog,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val presenter = dialog.presenter
                val pickerView = presenter.getView()
                val selectedMonth = presenter.selectedMonth
                val selectedYear = presenter.selectedYear
                val pickerDialog = pickerView as MonthPickerDialog
                // The keys "SELECTED_MONTH" and "SELECTED_YEAR" must match whatever reads this
                // bundle.
                val bundle = bundleOf(
                    "SELECTED_MONTH" to selectedMonth,
                    "SELECTED_YEAR" to selectedYear,
                )
                pickerDialog.k().e0("MONTH_DIALOG_PICKER", bundle)
                // This runs after the result is sent, with the same a0(false, false) call as the
                // close button.
                pickerDialog.a0(false, false)
            }
            else -> {
                val presenter = dialog.presenter
                (presenter.getView() as MonthPickerDialog).a0(false, false)
            }
        }
    }
}
