/*
 * Request body carrying the product identifier strings for a pack query.
 */
package com.peltador.games.data.library.networking.models.pack

import com.google.gson.annotations.SerializedName

data class PackQueryRequest(
    @SerializedName("productIdentifiers")
    val productIdentifiers: List<String>
)
