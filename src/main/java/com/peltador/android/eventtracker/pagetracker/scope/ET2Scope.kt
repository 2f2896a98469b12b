/*
 * Builds a page scope on a single-page client: the current page is the first entry in the client's
 * page list, and events go to the client's event dispatcher. Callers can also refresh the current
 * page or suspend until a given asset becomes current. Implementers supply only client, and every
 * other member declared here has a default that works through it.
 */
package com.peltador.android.eventtracker.pagetracker.scope

import com.peltador.android.eventtracker.model.EventAsset
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.eventtracker.pagetracker.ET2Page
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * Page scope backed by an [ET2SinglePageClient].
 */
interface ET2Scope : ET2PageScope {
    val client: ET2SinglePageClient

    /**
     * Returns the currently active ET2Page.
     */
    fun getCurrentPage(): ET2Page? = client.pageFlow.value.firstOrNull()

    /**
     * Sends a page refresh for the current page, unless that page is closed.
     */
    fun sendPageRefresh2() {
        // Reads the page list of the dispatcher's page client rather than client.pageFlow, and an
        // empty list makes the whole call a no-op.
        client.eventDispatcher.pageClient.pageFlow.value.firstOrNull()?.apply {
            when (isActive) {
                true -> {
                    sendPageRefresh()
                    close(false)
                }
                else -> Timber.tag("ET2").w("ET2Page[sendPageRefresh] $eventAsset is closed - could not launch sendPageRefresh(). pageviewId: $pageviewId")
            }
        }
    }

    suspend fun awaitET2Page(eventAsset: EventAsset) {
        val isAwaitedPage: (ET2Page) -> Boolean = { it.eventAsset == eventAsset }
        // Suspends until the first page of an emitted list has an equal eventAsset; empty lists
        // map to null and are skipped, and the matched page is discarded.
        client.pageFlow
            .map { it.firstOrNull() }
            .filterNotNull()
            .first(isAwaitedPage)
    }

    override fun trackEvent(
        eventSubject: EventSubject,
        commentType: Mappable?,
        assetType: Mappable?,
        eventParams: () -> Map<String, Any>
    ) {
        client.eventDispatcher.trackEvent(
            eventSubject = eventSubject,
            commentType = commentType,
            assetType = assetType,
            block = eventParams
        )
    }
}
