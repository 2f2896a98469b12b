package com.peltador.android.statsig.integration

import com.peltador.android.statsig.StatsigChange
import com.peltador.android.statsig.StatsigDataFreshness
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Internal bus for Statsig change events.
 *
 * Extra config listeners can be attached via [sdkValuesUpdatedListener].
 */
internal object StatsigParameterChanges {
    /**
     * tryEmit never suspends: with 16 extra slots, a slow collector loses the oldest events
     * instead of blocking emitters.
     */
    private val _events = MutableSharedFlow<StatsigChange>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events: SharedFlow<StatsigChange> = _events.asSharedFlow()

    /**
     * Volatile so readers on other threads see the freshness set by the latest config update.
     */
    @Volatile
    var currentFreshness: StatsigDataFreshness = StatsigDataFreshness.Bundled
        private set

    /**
     * Optional extra listener for SDK value updates.
     */
    @Volatile
    var sdkValuesUpdatedListener: (() -> Unit)? = null

    fun notifyConfigUpdated(freshness: StatsigDataFreshness) {
        // Set before emitting so a collector reacting to the event reads the new freshness.
        currentFreshness = freshness
        _events.tryEmit(StatsigChange.ConfigUpdated(freshness))
    }

    fun notifyOverrideChanged(key: String) {
        _events.tryEmit(StatsigChange.OverrideChanged(key))
    }

    /**
     * Emits [StatsigChange.UserDataChanged] to signal that the underlying user
     * data has changed. It only notifies downstream listeners.
     */
    fun notifyUserDataChanged() {
        _events.tryEmit(StatsigChange.UserDataChanged)
    }
}
