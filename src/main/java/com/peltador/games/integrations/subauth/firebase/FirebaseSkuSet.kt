/*
 * Holds one timed replacement set of four subscription identifiers, used from startTimeInterval
 * through endTimeInterval inclusive.
 */
package com.peltador.games.integrations.subauth.firebase

data class FirebaseSkuSet(
    val monthlyGamesIdentifier: String,
    val yearlyGamesIdentifier: String,
    val monthlyAdaIdentifier: String,
    val yearlyAdaIdentifier: String,
    val startTimeInterval: Long,
    val endTimeInterval: Long
)
