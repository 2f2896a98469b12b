package com.peltador.games.integrations.hybrid.utils

import com.peltador.games.integrations.hybrid.SendEmail
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The send-email requests of the hybrid games, which the hosting activity collects and turns into
 * emails.
 */
class EmailEventHandler {
    private val events = MutableSharedFlow<SendEmail>()

    val emailEvents: SharedFlow<SendEmail> = events.asSharedFlow()
}
