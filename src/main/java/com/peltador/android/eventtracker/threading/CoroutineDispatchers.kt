package com.peltador.android.eventtracker.threading

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers the event tracker runs its work on. */
interface CoroutineDispatchers {
    val io: CoroutineDispatcher
}
