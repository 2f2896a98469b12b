/*
 * Supplies an injectable scope that starts page tracking for an asset with no URL or page props,
 * an empty fourth lambda, and page-sent and page-loaded callbacks that only log.
 */
package com.peltador.android.eventtracker.pagetracker.scope

import com.peltador.android.eventtracker.model.EventAsset
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import timber.log.Timber

/**
 * client is final, so subclasses may add behaviour but cannot substitute the tracking client.
 */
open class ET2SimpleScope @Inject constructor(final override val client : ET2SinglePageClient) : ET2Scope {
    /** Tracks [eventAsset] as a page open until the calling coroutine's job ends. */
    suspend fun trackPage(eventAsset: EventAsset) = launchPageTracking(eventAsset, CoroutineScope(currentCoroutineContext()))

    companion object {
        // Declared as an extension in the companion so callers can bind tracking to any
        // CoroutineScope; trackPage passes one built from its own coroutine context.
        suspend fun ET2SimpleScope.launchPageTracking(
            eventAsset: EventAsset,
            coroutineScope : CoroutineScope
        ) = client.trackPage(
            eventAsset = eventAsset,
            eventUrl = null,
            pageProps = null,
            { },
            onPageSent = { Timber.tag("ET2").i("ET2SimpleScope.onPageSent($it)") },
            onPageLoaded = { Timber.tag("ET2").i("ET2SimpleScope.onPageLoaded($it)") },
            coroutineScope = coroutineScope
        )
    }
}
