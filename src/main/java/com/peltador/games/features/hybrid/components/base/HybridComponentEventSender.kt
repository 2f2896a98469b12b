package com.peltador.games.features.hybrid.components.base

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * This class only holds the tracking scope for the view model.
 */
class HybridComponentEventSender (
    val scope: ET2Scope
)
