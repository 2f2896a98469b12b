/*
 * Tracks page lifecycle events for the spelling bee under one page context. onCreate sets that
 * context and every later event uses it, so onCreate must run before any pause or resume. Each
 * pause tracks Pause. The first resume launches a coroutine that waits for the hybrid config to
 * emit, then reports Open with its game id and calls the onPageResumed hook. Only after that do
 * later resumes report Resume.
 */
package com.peltador.xwords.hybrid.view

import android.annotation.SuppressLint
import android.os.Bundle
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.context.PageContextDelegate
import com.peltador.games.integrations.hybrid.GamesHybridManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.GameTrackingInfo
import unnamed.PageEvent
import unnamed.TrackingDataFactory

abstract class SpellingBeePage : ScopedFragment {
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * This becomes true only after the first Open event has been tracked and the hook has run.
     */
    private var resumed: Boolean = false
    protected lateinit var pageContext: PageContext

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pageContext = PageContextDelegate.fromFragment(this)
    }

    override fun onPause() {
        // The pause is tracked before the superclass handles onPause.
        EventTracker.track(pageContext, PageEvent.Pause())
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (this.resumed) {
            EventTracker.track(pageContext, PageEvent.Resume())
        } else {
            // The first resume waits for the user config and reports the opened game with it.
            launch {
                EventTracker.trackWithData(
                    pageContext,
                    PageEvent.Open(),
                    TrackingDataFactory.create(
                        GameTrackingInfo(
                            "spelling-bee",
                            gameId = GamesHybridManager.gameHybridConfig.first().gameId,
                            product = "web"
                        )
                    )
                )
                // Subclasses get this hook once, after the Open report, and not on later resumes.
                onPageResumed()
                resumed = true
            }
        }
    }

    /**
     * The default does nothing.
     */
    protected open fun onPageResumed() {}

    companion object
}
