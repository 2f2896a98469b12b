/*
 * Builds a MeTabViewModel from three parts: a reflection proxy of AppEntitlements whose isLoggedIn
 * reads a local flag, a tracking scope whose Me page is already open with a referring source, and
 * a post-auth offer manager that does nothing. The test reads the state flow twice and flips the
 * flag between the reads, so it sees the regiwall and then the stats. It then drains the tracker
 * coordinator to check that the page event and the regiwall impression were sent, in that order,
 * under the same page context.
 */
package com.peltador.games.features.me

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.coordinator.DefaultEventCoordinator
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.games.common.GamesReferringSourceData
import com.peltador.games.features.postoffer.control.PostAuthOfferManager
import com.peltador.games.integrations.et2.compose.GamesEventAsset
import com.peltador.games.integrations.et2.compose.MeEventSender
import com.peltador.games.integrations.et2.models.toReferringSource
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.event.EntitlementsChangedEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MeTabViewModelTest {

    @Test
    fun loggedOutUserGetsTheRegiWallOnTheMePageAndLoggedInUserTheStats() = runBlocking {
        // A fresh coordinator, so the takePending call below returns only this test's events.
        EventTracker.coordinator = DefaultEventCoordinator()
        var loggedIn = false
        // The proxy answers by method name alone. getEntitlementsFlow returns a new shared flow
        // that never emits, and any other method gets null.
        val entitlements = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppEntitlements::class.java)) { _, method, _ ->
            when (method.name) {
                "isLoggedIn" -> loggedIn
                "getEntitlementsFlow" -> MutableSharedFlow<EntitlementsChangedEvent>()
                else -> null
            }
        } as AppEntitlements
        // The view model and the Me page share this scope, so its events attach to the page opened
        // on the next line.
        val scope = ET2SimpleScope(ET2SinglePageClient())
        // The route opens the Me page with the referring source it was given.
        val source = GamesReferringSourceData("push notification", "puzzle ready push", "m1", "c1")
        ET2CoroutineScope(scope.client, CoroutineScope(Job())).awaitET2Page(GamesEventAsset.Me, source.toReferringSource())
        val viewModel = MeTabViewModel(entitlements, MeEventSender(scope), object : PostAuthOfferManager { override suspend fun showIfEligible(activity: android.app.Activity) = Unit }, scope)

        // isLoggedIn is read through the proxy on every call, so changing the flag between the two
        // first() calls is all it takes to move from RegiWall to Stats.
        assertEquals(MeTabViewModel.State.RegiWall, viewModel.stateFlow.first())
        loggedIn = true
        assertEquals(MeTabViewModel.State.Stats, viewModel.stateFlow.first())

        val sent = EventTracker.coordinator.takePending()
        // Exactly two events, in this order; any extra event fails the test.
        assertEquals(listOf("page", "impression"), sent.map { it.subject.value })
        assertEquals(source.toReferringSource().toMap(), sent[0].data["referring_source"])
        assertEquals("hardregiwall", (sent[1].data["module"] as Map<*, *>)["name"])
        // A set of size one means every sent event carries the current page's context.
        assertEquals(setOf(scope.getCurrentPage()!!.pageContext), sent.map { it.pageContext }.toSet())
    }
}
