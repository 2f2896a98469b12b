/*
 * Five optional JSON fields, three of them renamed to snake_case. Each defaults to null, so an
 * empty JSON object gives an instance with every property null.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NativeAppUser(
    @Json(name = "regi_id")
    val regiId: Long? = null,
    val type: String? = null,
    val entitlements: String? = null,
    @Json(name = "is_upgradeable")
    val isUpgradeable: Boolean? = null,
    @Json(name = "nyt_ad_id")
    val nytAdId: String? = null
)
