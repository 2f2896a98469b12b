/*
 * Singleton that reads the localized typeface label string from app resources through whatever
 * Context the caller passes.
 */
package com.peltador.crosswordlib.util

import android.content.Context
import com.peltador.crosswordlib.R
import org.slf4j.LoggerFactory

object TypefaceCache {
    private val logger = LoggerFactory.getLogger(TypefaceCache::class.java)
    private val cache = HashMap<Any, Any>(10)

    fun getLabel(context: Context): String =
        context.getString(R.string.typeface_label)
}
