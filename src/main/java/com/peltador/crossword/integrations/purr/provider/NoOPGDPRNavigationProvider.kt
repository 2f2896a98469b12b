/*
 * Ignores its context and url and always returns null, so this provider never builds a navigation
 * Intent.
 */
package com.peltador.crossword.integrations.purr.provider

import android.content.Context
import android.content.Intent

class NoOPGDPRNavigationProvider : GDPRNavigationProvider {
    override fun createNavigationIntent(
        context: Context,
        url: String,
    ): Intent? = null
}
