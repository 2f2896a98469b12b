/*
 * Turns a cookie string into the API observable for today's daily puzzle.
 */
package com.peltador.crosswordlib.models

import com.peltador.games.core.models.CrosswordManager

import io.reactivex.ObservableSource

internal class NewestDailyFetch : Function1<String, ObservableSource<*>> {
    override fun invoke(nytSCookie: String): ObservableSource<*> {
        return manager.api.getTodaysDaily(nytSCookie)
    }

    /**
     * Assign before invoke, or the lateinit access throws.
     */
    lateinit var manager: CrosswordManager
}
