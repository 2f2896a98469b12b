/*
 * Holds either one string or an array of strings, depending on which constructor is used, and
 * get() returns either one as a list.
 */
package com.peltador.crossword.data.library.networking.models

import androidx.annotation.Keep

@Keep
class PotentialRebusType {
    var first: String? = null
    var second: Array<String>? = null

    constructor(first: String?) {
        this.first = first
    }

    constructor(second: Array<String>) {
        this.second = second
    }

    /**
     * first takes priority; when it is null, second must be set or the !! throws.
     */
    fun get(): List<String> {
        return if (first == null) {
            listOf(*second!!)
        } else {
            listOf(first!!)
        }
    }
}
