/*
 * Emits fetchAction results as a flow on the given dispatcher, spacing fetches by a timestamp kept
 * in DataStore so the interval holds across collectors. Each pass reads the stored time, fetches
 * when it is missing or older than the interval, then has resetPollTime store the current time
 * before sleeping.
 */
package com.peltador.android.subauth.core.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import timber.log.Timber

internal class CoroutineDataStorePoller<T>(
    private val dataStore: DataStore<Preferences>?,
    private val preferencesKey: Preferences.Key<Long>,
    private val waitWhenEmpty: Boolean,
    private val dispatcher: CoroutineDispatcher,
    fetchAction: suspend () -> T
) : CoroutinePoller<T>(dispatcher, fetchAction) {
    // Emits status to our flow if interval since last data store poll has passed
    fun poll(interval: Long): Flow<T> = channelFlow {
        while (!isClosedForSend) {
            // A null dataStore or a missing key both give -1, which counts as never polled.
            val lastTime = dataStore?.data?.map { it[preferencesKey] }?.first() ?: -1L
            if (lastTime == -1L) {
                if (!waitWhenEmpty) {
                    send(fetchAction())
                    resetPollTime()
                }
                delay(interval)
                continue
            }
            // With interval 60000 and lastTime 1000, a fetch happens once the clock passes 61000.
            if (System.currentTimeMillis() > lastTime + interval) {
                send(fetchAction())
                resetPollTime()
                // Wait for the interval before polling again
                delay(interval)
                continue
            }

            // Sleeps only the rest of the interval, e.g. 15000 ms when 45000 of 60000 have passed.
            delay(interval - (System.currentTimeMillis() - lastTime))
        }
    }.flowOn(dispatcher)

    private suspend fun resetPollTime() {
        Timber.tag("SUBAUTH").d("Resetting poll time for $preferencesKey")
        dataStore?.edit { prefs ->
            prefs[preferencesKey] = System.currentTimeMillis()
        }
    }
}
