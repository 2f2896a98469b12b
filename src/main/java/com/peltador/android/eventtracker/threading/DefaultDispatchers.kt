/*
 * Gives the tracker's IO work the standard coroutine IO dispatcher.
 */
package com.peltador.android.eventtracker.threading

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DefaultDispatchers : CoroutineDispatchers {
    override val io: CoroutineDispatcher = Dispatchers.IO
}
