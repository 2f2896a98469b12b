/*
 * Holds a message's gateway and meter fields, each nullable, with the counts named threshold and
 * viewed.
 */
package com.peltador.android.onsitemessaging.api

data class Data(
        val gatewayType: String?,
        val gatewayTypeVariation: String?,
        val grantReason: String?,
        val granted: Boolean?,
        val gatewayExempt: Boolean?,
        val threshold: Int?,
        val viewed: Int?
)
