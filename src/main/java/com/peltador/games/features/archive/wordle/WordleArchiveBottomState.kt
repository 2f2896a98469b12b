/*
 * Holds what the bottom area of the Wordle archive needs: the date selection, a progress provider
 * of any type argument, the paywall status and two flags for showing the date picker and
 * disclosure.
 */
package com.peltador.games.features.archive.wordle

import com.peltador.games.features.archive.shared.models.DateSelectionState
import com.peltador.games.features.archive.shared.models.PaywallStatus
import com.peltador.games.features.archive.shared.models.ProgressForDateProvider

data class WordleArchiveBottomState(
    val dateSelectionState: DateSelectionState,
    val progressForDateProvider: ProgressForDateProvider<*>,
    val paywallStatus: PaywallStatus,
    val shouldShowDatePicker: Boolean,
    val shouldShowDisclosure: Boolean,
)
