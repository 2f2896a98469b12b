package com.peltador.subauth.ui.purr.models

/** An error of the privacy (PURR) screens; [throwable] is null when the device is offline. */
data class PurrError(val throwable: Throwable?)
