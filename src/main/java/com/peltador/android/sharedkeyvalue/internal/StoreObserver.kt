package com.peltador.android.sharedkeyvalue.internal

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

/**
 * Observes changes across installed SharedKey providers via [android.database.ContentObserver].
 *
 * Each observer runs on the library's HandlerThread.
 */
internal class StoreObserver(
    private val resolver: ContentResolver
) {
    /**
     * One looper thread, started at construction, delivers callbacks for every flow created by
     * this instance.
     */
    private val thread = HandlerThread("SharedKV-Observer").apply { start() }
    private val handler = Handler(thread.looper)

    /**
     * Returns a cold [Flow] that registers a [ContentObserver] for [uri] on collection and
     * unregisters when the flow's scope is cancelled. Emits [Unit] on each provider change.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observe(uri: Uri): Flow<Unit> =
        callbackFlow {
            // Each collection keeps its own throttle state. Only this observer's handler thread
            // touches it.
            var lastChangeMillis = 0L
            var trailingPending = false
            val trailing =
                Runnable {
                    trailingPending = false
                    lastChangeMillis = System.currentTimeMillis()
                    trySend(Unit)
                }
            val observer =
                object : ContentObserver(handler) {
                    override fun onChange(selfChange: Boolean) {
                        // Changes flagged as self-originated are never emitted.
                        if (selfChange) return
                        // Changes within 50 ms of the last emitted one are held back and
                        // signalled once when the 50 ms have passed.
                        val now = System.currentTimeMillis()
                        // With a change at 1000 ms emitted, one at 1030 ms is held and signalled
                        // at 1050 ms.
                        if (now - lastChangeMillis < 50) {
                            if (!trailingPending) {
                                trailingPending = true
                                handler.postDelayed(trailing, 50 - (now - lastChangeMillis))
                            }
                            return
                        }
                        lastChangeMillis = now
                        // If the flow's buffer is full, this send fails and the signal is lost.
                        trySend(Unit)
                    }
                }

            try {
                // Passing true also reports changes to URIs beneath this one.
                resolver.registerContentObserver(uri, true, observer)
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "Failed to register ContentObserver for %s", uri)
                // Closing with the exception makes the collector fail with it instead of waiting
                // forever.
                close(e)
                return@callbackFlow
            }

            Timber.tag(TAG).d("ContentObserver registered for %s", uri)
            // Suspends until the collector cancels, then unregisters so the observer does not
            // outlive the flow.
            awaitClose {
                resolver.unregisterContentObserver(observer)
                handler.removeCallbacks(trailing)
            }
        }

    /** Stops the looper thread; observers registered on it get no more callbacks. */
    fun shutdown() {
        thread.quitSafely()
    }

    private companion object {
        const val TAG = "SharedKV-StoreObserver"
    }
}
