/*
 * Holds gateway meter fields as read from JSON, each nullable, with the two counts kept under the
 * short keys t and v.
 */
package com.peltador.android.onsitemessaging.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeterData(
        val gatewayType: String?,
        val gatewayTypeVariation: String?,
        val grantReason: String?,
        val granted: Boolean?,
        val gatewayExempt: Boolean?,
        val t: Int?,
        val v: Int?
)
