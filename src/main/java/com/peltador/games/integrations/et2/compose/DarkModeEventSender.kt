package com.peltador.games.integrations.et2.compose

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import javax.inject.Inject

/**
 * Holds only the scope and declares no members.
 */
class DarkModeEventSender @Inject constructor(val scope: ET2Scope)
