/*
 * Turns a page's lifecycle into analytics page events. The reporter is registered as a lifecycle
 * observer, and onStateChanged maps resume to a start event and pause to an exit event. Every send
 * launches a coroutine that waits for the first game config. It then builds the page properties
 * from that config together with the section and referring source given at construction.
 */
package com.peltador.xwords.hybrid.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.games.integrations.hybrid.GamesHybridManager
import com.peltador.xwords.hybrid.analytics.EventProcessor
import com.peltador.xwords.hybrid.analytics.HybridGamesReferringSourceData
import com.peltador.xwords.hybrid.analytics.PageEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@ExperimentalCoroutinesApi
internal class PageEventReporter(
    private val pageContext: PageContext,
    private val section: String,
    private val coroutineScope: CoroutineScope,
    private val referringSource: HybridGamesReferringSourceData?
) : LifecycleEventObserver {

    // the first resume sends a full page event, later ones a soft page event
    private var pageStarted = false

    /**
     * Only resume and pause produce events; every other lifecycle event falls to the else branch
     * and sends nothing.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> sendPageStart()
            Lifecycle.Event.ON_PAUSE -> sendPageExit()
            else -> {
                Timber.Forest.a("Unhandled: onStateChanged: $event")
            }
        }
    }

    private fun sendPageExit() {
        sendPageEvent(EventSubject.PageExit())
    }

    /**
     * The first resume of this instance sends Page and sets the flag. The flag is never reset, so
     * every later resume, for example on returning from the background, sends PageSoft.
     */
    private fun sendPageStart() {
        val event = if (pageStarted) {
            EventSubject.PageSoft()
        } else {
            pageStarted = true
            EventSubject.Page()
        }
        sendPageEvent(event)
    }

    /**
     * Sending is asynchronous: nothing goes out until the config flow emits, and a cancelled scope
     * drops the event. As a result, an event can be sent after the lifecycle change that triggered
     * it.
     */
    private fun sendPageEvent(eventSubject: EventSubject) {
        coroutineScope.launch {
            val config = GamesHybridManager.gameHybridConfig.first()
            val gameId = config.gameId
            val gameType = config.gameType
            val puzzleId = config.puzzleId
            val deliveryConstraints =
                config.deliveryConstraints?.joinToString(", ") ?: ""
            val isSubscriber = config.isSubscriber

            EventTracker.sendEvent(
                pageContext = pageContext,
                subject = eventSubject,
                properties = EventProcessor.buildPageProperties(
                    PageEvent(
                        section = section,
                        puzzleId = puzzleId,
                        gameId = gameId,
                        type = gameType,
                        deliveryConstraints = deliveryConstraints,
                        isSubscriber = isSubscriber,
                        referringSourceData = referringSource
                    )
                )
            )
        }
    }
}
