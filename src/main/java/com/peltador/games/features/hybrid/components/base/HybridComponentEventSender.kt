/*
 * Injectable holder that gives its users the injected ET2Scope.
 */
package com.peltador.games.features.hybrid.components.base

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import javax.inject.Inject

class HybridComponentEventSender @Inject constructor(
    val scope: ET2Scope
)
