/*
 * Models a subscription config with four nullable SKU identifiers plus a list of FirebaseSkuSet
 * entries. @SerializedName fixes the list's Gson key, and @Keep stops shrinking from renaming or
 * removing the class.
 */
package com.peltador.crossword.integrations.subauth.firebase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FirebaseSubscriptions(
    val monthlyGamesIdentifier: String?,
    val yearlyGamesIdentifier: String?,
    val monthlyAdaIdentifier: String?,
    val yearlyAdaIdentifier: String?,
    @SerializedName("automatedSkuChanges")
    val automatedSkuChanges: List<FirebaseSkuSet>
)
