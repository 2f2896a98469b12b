/*
 * Formats a Timestamp for session log lines as millis and time source.
 */
@file:JvmName("SessionManagerKt")

package com.peltador.android.eventtracker.session

import com.peltador.android.eventtracker.model.Timestamp

/**
 * For example, device time 1500 gives 1500/device; other timestamps end in ntp.
 */
fun Timestamp.formatTimestamp(): String =
    "$millis/${if (isDevice) "device" else "ntp"}"
