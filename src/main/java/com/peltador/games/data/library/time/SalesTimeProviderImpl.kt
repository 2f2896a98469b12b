package com.peltador.games.data.library.time

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import java.time.Instant

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Sales Time Provider.
 *
 * Provides sales time stamps based on the override time persisted in preferences. The override
 * is read once when this provider is created; the time elapsed since the anchor is added to the target.
 */
internal class SalesTimeProviderImpl(
    dataStore: DataStore<Preferences>
) : SalesTimeProvider {

    private val targetEpoch: Long
    private val anchorEpoch: Long

    init {
        // Blocks the calling thread until the first preferences snapshot arrives; later edits to
        // the keys are not seen by this instance.
        val p = runBlocking { dataStore.data.first() }
        targetEpoch = p[SalesTimeOverrideKeys.TARGET_EPOCH] ?: UNSET
        anchorEpoch = p[SalesTimeOverrideKeys.ANCHOR_EPOCH] ?: UNSET
    }

    override fun currentEpochSecond(): Long {
        // A stored value of -1 is indistinguishable from an absent key and also disables the
        // override.
        if (targetEpoch == UNSET || anchorEpoch == UNSET) {
            return Instant.now().epochSecond
        } else {
            // Shifted time keeps ticking in real time: with target 1000, anchor 500 and now 510,
            // this returns 1010.
            return targetEpoch + (Instant.now().epochSecond - anchorEpoch)
        }
    }

    companion object {
        private const val UNSET = -1L
    }
 }
