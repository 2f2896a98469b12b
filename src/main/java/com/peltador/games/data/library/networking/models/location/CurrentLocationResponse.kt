package com.peltador.games.data.library.networking.models.location

import com.google.gson.annotations.SerializedName

/**
 * The geo service's answer for the caller's current location; only the country code is read.
 */
data class CurrentLocationResponse(
    @SerializedName("country")
    val country: String?,
)
