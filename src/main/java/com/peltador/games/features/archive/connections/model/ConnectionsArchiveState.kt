/*
 * Groups the Connections archive screen's inputs as read-only properties; the progress provider
 * uses a star projection, so a provider of any progress type fits.
 */
package com.peltador.games.features.archive.connections.model

import com.peltador.games.features.archive.shared.models.DateSelectionState
import com.peltador.games.features.archive.shared.models.PaywallStatus
import com.peltador.games.features.archive.shared.models.ProgressForDateProvider

data class ConnectionsArchiveState(
    val dateSelectionState: DateSelectionState,
    val progressForDateProvider: ProgressForDateProvider<*>,
    val paywallStatus: PaywallStatus,
    val shouldShowDatePicker: Boolean,
)
