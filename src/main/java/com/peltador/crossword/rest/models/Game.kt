/*
 * Holds a game list response; check() throws IllegalStateException unless results is non-null and
 * status equals exactly "OK".
 */
package com.peltador.crossword.rest.models

import com.google.common.base.Preconditions

data class Game(val status: String, val entitlement: String? = null, val results: List<GameResults>? = null) {
    fun check() {
        Preconditions.checkState(results != null, "Product list missing results")
        Preconditions.checkState("OK" == status, "Invalid status of product list $status")
    }
}
