/*
 * Contract for building an Intent for a url from a Context; an implementer may return null.
 */
package com.peltador.crossword.integrations.purr.provider

import android.content.Context
import android.content.Intent

interface GDPRNavigationProvider {
    fun createNavigationIntent(
        context: Context,
        url: String,
    ): Intent?
}
