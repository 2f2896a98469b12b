/*
 * Base type giving subclass pollers the fetch action they call.
 */
package com.peltador.android.subauth.core.util

import kotlinx.coroutines.CoroutineDispatcher

internal abstract class CoroutinePoller<T>(
    dispatcher: CoroutineDispatcher,
    val fetchAction: suspend () -> T
)
