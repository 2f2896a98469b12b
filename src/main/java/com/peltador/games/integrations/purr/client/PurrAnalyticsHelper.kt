package com.peltador.games.integrations.purr.client

import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope

/**
 * Holds the [ET2SimpleScope] used for PURR analytics.
 */
class PurrAnalyticsHelper(
    private val scope: ET2SimpleScope
)
