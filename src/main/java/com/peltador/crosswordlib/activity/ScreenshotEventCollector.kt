package com.peltador.crosswordlib.activity

import com.peltador.games.core.activity.GameActivity

import com.peltador.games.integrations.analytics.base.events.gameplay.ScreenshotEvent
import com.peltador.crossword.integrations.et2.models.ET2PageMeta

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Listens for screenshot events and passes to analytics
 */
internal class ScreenshotEventCollector(private val activity : GameActivity) {

    /**
     * Returns right after launching; the collection lives in the given scope and stops when that
     * scope is cancelled.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        activity.screenshotEventProvider.screenshots()
            .onEach { screenshotFile ->
                activity.analyticsEventObserver.observe(
                    ScreenshotEvent(
                        gameSource = if (activity.checkPuzzleComplete()) {
                            ScreenshotEvent.GameSource.CROSSWORD
                        } else {
                            ScreenshotEvent.GameSource.CROSSWORD_MINI
                        },
                        fileName = activity.gameId.toString(),
                        pageMeta = ET2PageMeta.from(activity)
                    )
                )
            }
            .launchIn(coroutineScope)
    }
}
