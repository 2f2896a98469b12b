/*
 * Drives page tracking end to end. launchPageTracking opens a page for an asset and ties it to a
 * coroutine scope, sendEvent attaches events to the open page, and cancelling that coroutine scope
 * closes the page with a page_exit event. The coordinator collects the events in order, with
 * global data merged in and the module flattened to a map.
 */
package com.peltador.android.eventtracker

import com.peltador.android.eventtracker.coordinator.DefaultEventCoordinator
import com.peltador.android.eventtracker.model.EventAsset
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope.Companion.launchPageTracking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ET2SimpleScopeTest {

    @Test
    fun eventsGoOutOnTheTrackedPageWhichExitsWhenItsScopeEnds() = runBlocking {
        // A new coordinator per test, so takePending returns only the events this test sent.
        EventTracker.coordinator = DefaultEventCoordinator()
        // Global data is merged into each event's data, as the regi_id check on the interaction
        // shows.
        EventTracker.globalData["regi_id"] = "42"
        val scope = ET2SimpleScope(ET2SinglePageClient())
        val pageScope = CoroutineScope(Job())
        val asset = EventAsset(Mappable("type" to "home"))

        val page = scope.launchPageTracking(asset, pageScope)
        scope.sendEvent(EventSubject.Interaction(), EventModule(name = "settings"))
        // Ending the page's coroutine scope exits the page, and the interaction sent afterwards is
        // not recorded: only three events come out.
        pageScope.cancel()
        scope.sendEvent(EventSubject.Interaction())

        val sent = EventTracker.coordinator.takePending()
        assertEquals(listOf("page", "interaction", "page_exit"), sent.map { it.subject.value })
        assertEquals(setOf(page.pageContext), sent.map { it.pageContext }.toSet())
        // The module map lists every module field, and unset ones appear as null.
        assertEquals(mapOf("name" to "settings", "context" to null, "label" to null, "element" to null, "region" to null, "type" to null), sent[1].data["module"])
        assertEquals("42", sent[1].data["regi_id"])
        // Once the page has exited, the client's page flow is left empty.
        assertEquals(emptyList<Any>(), scope.client.pageFlow.value)
    }
}
