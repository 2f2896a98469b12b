package com.peltador.games.integrations.purr.client

import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import javax.inject.Inject

/**
 * Holds the [ET2SimpleScope] used for PURR analytics.
 */
class PurrAnalyticsHelper @Inject constructor(
    val scope: ET2SimpleScope
)
