/*
 * Produces a short random id from the part of a random UUID string before its first hyphen, which
 * is eight hex characters.
 */
package com.peltador.games.data.library.utils

import java.util.UUID
import javax.inject.Inject

class UUIDGenerator @Inject constructor() {

    fun makeNewUUID(): String {
        var uuid = UUID.randomUUID().toString()
        val hyphenIndex = uuid.indexOf("-")
        if (hyphenIndex > 0) uuid = uuid.substring(0, hyphenIndex)
        return uuid
    }
}
