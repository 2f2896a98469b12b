/*
 * Mirrors the subscription JSON parsed by Gson: four nullable base identifiers plus a list of
 * timed replacement sets.
 */
package com.peltador.games.integrations.subauth.firebase

import com.google.gson.annotations.SerializedName

data class FirebaseSubscriptions(
    val monthlyGamesIdentifier: String?,
    val yearlyGamesIdentifier: String?,
    val monthlyAdaIdentifier: String?,
    val yearlyAdaIdentifier: String?,
    @SerializedName("automatedSkuChanges")
    val automatedSkuChanges: List<FirebaseSkuSet>
)
