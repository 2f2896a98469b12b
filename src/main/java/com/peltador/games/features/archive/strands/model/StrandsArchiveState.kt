/*
 * Immutable input for the Strands archive layout: the date selection, a per-date progress source
 * of any type, the paywall status that controls the paywall and blur, and whether the date picker
 * is shown.
 */
package com.peltador.games.features.archive.strands.model

import com.peltador.games.features.archive.shared.models.DateSelectionState
import com.peltador.games.features.archive.shared.models.PaywallStatus
import com.peltador.games.features.archive.shared.models.ProgressForDateProvider

data class StrandsArchiveState(
    val dateSelectionState: DateSelectionState,
    val progressForDateProvider: ProgressForDateProvider<*>,
    val paywallStatus: PaywallStatus,
    val shouldShowDatePicker: Boolean
)
