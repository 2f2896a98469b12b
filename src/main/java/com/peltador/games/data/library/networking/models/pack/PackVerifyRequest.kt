/*
 * Verification request body; with no annotations, the property names serve as the JSON keys.
 */
package com.peltador.games.data.library.networking.models.pack

data class PackVerifyRequest(
    val packageName: String,
    val productId: String?,
    val token: String?
)
