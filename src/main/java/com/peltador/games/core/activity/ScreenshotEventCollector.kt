/*
 * Subscribes to the activity's screenshot stream and sends one analytics event for each
 * screenshot, tagged with the game source, the puzzle id and page metadata.
 */
package com.peltador.games.core.activity

import com.peltador.games.integrations.analytics.base.events.gameplay.ScreenshotEvent
import com.peltador.games.integrations.et2.models.ET2PageMeta

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Listens for screenshot events and passes to analytics
 */
internal class ScreenshotEventCollector(private val activity : GameActivity) {

    /**
     * Returns as soon as collection is launched, because launchIn does not suspend. The launched
     * job is not returned, so it stops only when the given scope is cancelled.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        activity.screenshotEventProvider.screenshots()
            .onEach {
                activity.analyticsEventObserver.send(
                    ScreenshotEvent(
                        gameSource = if (activity.isDailyPuzzle()) {
                            // Daily puzzles are reported as the full crossword, and every other
                            // game is reported as the mini.
                            ScreenshotEvent.GameSource.CROSSWORD
                        } else {
                            ScreenshotEvent.GameSource.CROSSWORD_MINI
                        },
                        puzzleId = activity.gameId.toString(),
                        pageMeta = ET2PageMeta.fromActivity(activity)
                    )
                )
            }
            .launchIn(coroutineScope)
    }
}
