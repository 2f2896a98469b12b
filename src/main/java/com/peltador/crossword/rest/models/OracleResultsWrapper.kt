/*
 * Pairs current and next OracleResults; @Keep shields the class from code shrinking.
 */
package com.peltador.crossword.rest.models

import androidx.annotation.Keep

@Keep
data class OracleResultsWrapper(val current: OracleResults, val next: OracleResults)
