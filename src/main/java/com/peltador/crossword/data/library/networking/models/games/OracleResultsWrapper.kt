/*
 * Pairs a current and a next OracleResults read from one JSON object.
 */
package com.peltador.crossword.data.library.networking.models.games

import androidx.annotation.Keep

@Keep
data class OracleResultsWrapper(
        val current: OracleResults,
        val next: OracleResults
)
