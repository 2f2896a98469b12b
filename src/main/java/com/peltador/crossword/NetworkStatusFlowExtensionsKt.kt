package com.peltador.crossword

import com.peltador.android.utils.NetworkStatus
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow

/**
 * Exposes the Rx network status change stream as a Kotlin Flow, starting with the current status.
 */
fun NetworkStatus.flow() = connectivityChanges().asFlow().onStart { emit(isConnected()) }
