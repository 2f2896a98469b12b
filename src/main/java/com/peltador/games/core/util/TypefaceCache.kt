/*
 * Exposes a class logger and reads the typeface label string from the given context's resources.
 */
package com.peltador.games.core.util

import android.content.Context
import com.peltador.crossword.R
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object TypefaceCache {
    val logger: Logger = LoggerFactory.getLogger(TypefaceCache::class.java)

    init {
        HashMap<String, Any>(10)
    }

    fun getLabel(context: Context): String =
        context.getString(R.string.typeface_label)
}
