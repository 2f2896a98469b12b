/*
 * Dispatches bonus hub week navigation by an integer kind against one BonusHubViewModel. Kind 0
 * loads the previous drop, kind 1 loads the next drop, and any other kind reloads the selected
 * date.
 */
package unnamed

import com.peltador.games.features.home.bonushub.BonusHubUiState
import com.peltador.games.features.home.bonushub.BonusHubViewModel
import com.peltador.games.features.home.bonushub.INITIAL_INDEX

// Previous-week, next-week and reload actions of the bonus hub, chosen by [kind].
class BonusHubActions(val kind: Int, val viewModel: BonusHubViewModel) : Function0<Any> {
    override fun invoke(): Any {
        val viewModel = viewModel
        when (kind) {
            0 -> {
                val initialIndex = INITIAL_INDEX
                // Both the ui-state availability flag and a non-null prevDrop on currentWeek are
                // required; if either is missing nothing loads. The cast throws if uiState's value
                // is not a BonusHubUiState.
                if ((viewModel.uiState.value as BonusHubUiState).isPreviousWeekAvailable) {
                    viewModel.currentWeek?.prevDrop?.let { prevDate ->
                        viewModel.loadWeek(prevDate)
                    }
                }
            }
            1 -> {
                val initialIndex = INITIAL_INDEX
                // This mirrors kind 0, gated on isNextWeekAvailable and currentWeek's nextDrop.
                if ((viewModel.uiState.value as BonusHubUiState).isNextWeekAvailable) {
                    viewModel.currentWeek?.nextDrop?.let { nextDate ->
                        viewModel.loadWeek(nextDate)
                    }
                }
            }
            else -> {
                val initialIndex = INITIAL_INDEX
                // A reload repeats the currently selected date rather than moving to another week.
                viewModel.loadWeek(viewModel.selectedDate)
                // Comparing with `== false` means a null isSubscriber, like true, skips
                // loadStarterSet.
                if ((viewModel.uiState.value as BonusHubUiState).isSubscriber == false) {
                    viewModel.loadStarterSet()
                }
            }
        }
        return Unit
    }
}
