/*
 * Top-level JSON object that holds the list of pills.
 */
package com.peltador.android.poisonpill.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoisonPillRoot(
    @Json(name = "pills") val pills: List<Pill>
) {

}
