package com.peltador.crossword

import com.peltador.android.utils.NetworkStatus
import kotlinx.coroutines.rx2.asFlow

/**
 * Exposes the Rx network status change stream as a Kotlin Flow.
 */
fun NetworkStatus.flow() = statusChanges().asFlow()
