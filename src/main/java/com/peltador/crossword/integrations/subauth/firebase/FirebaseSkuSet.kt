/*
 * Holds four SKU identifiers with a start and end interval, and @Keep keeps the class intact under
 * code shrinking so reflection-based parsing still finds it.
 */
package com.peltador.crossword.integrations.subauth.firebase

import androidx.annotation.Keep

@Keep
data class FirebaseSkuSet(
    val monthlyGamesIdentifier: String,
    val yearlyGamesIdentifier: String,
    val monthlyAdaIdentifier: String,
    val yearlyAdaIdentifier: String,

    val startTimeInterval: Long,
    val endTimeInterval: Long
)
