/*
 * Validation payload for a trial store request, pairing an optional data string with a required
 * puzzleId.
 */
package com.peltador.crossword.data.library.networking.models.entitlements

import com.google.gson.annotations.SerializedName

data class TrialStoreRequestValidation(
    @SerializedName("data") val data: String?,
    @SerializedName("puzzleId") val puzzleId: String
)
