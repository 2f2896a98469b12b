package com.peltador.games.core.util

import org.slf4j.Logger
import org.slf4j.LoggerFactory

object TypefaceCache {
    val logger: Logger = LoggerFactory.getLogger(TypefaceCache::class.java)

    init {
        // The map is created and dropped at once, so no entries are kept.
        HashMap<String, Any>(10)
    }
}
