/*
 * Calls reportFullyDrawn and hands any exception it throws to the logger instead of propagating
 * it.
 */
package com.peltador.games.designsystem.utils

import android.app.Activity

import com.peltador.android.logging.NYTLogger

fun Activity.reportFullyDrawnSafely() {
    runCatching {
        reportFullyDrawn()
    }.exceptionOrNull()?.let {
        NYTLogger.d(it)
    }
}
