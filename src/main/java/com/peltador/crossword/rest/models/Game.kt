package com.peltador.crossword.rest.models

import unnamed.ArgChecks

/**
 * check() requires non-null results and a status exactly "OK", failing the state check otherwise.
 */
data class Game(val status: String, val entitlement: String? = null, val results: List<GameResults>? = null) {
    fun check() {
        ArgChecks.checkState(results != null, "Product list missing results")
        ArgChecks.checkState("OK" == status, "Invalid status of product list $status")
    }
}
