/*
 * Holds the process-wide flow of received notifications that FCMService emits into.
 */
package com.peltador.android.internal.pushmessaging.fcmprovider

import com.peltador.android.internal.pushmessaging.model.NYTNotification
import com.peltador.android.internal.pushmessaging.provider.FCMPushMessageProvider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal object FCMPushMessageProviderImpl : FCMPushMessageProvider {
    /**
     * Replays the newest notification to each new collector, and DROP_OLDEST keeps emit from
     * suspending.
     */
    val pushMessageFlow = MutableSharedFlow<NYTNotification>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
}
