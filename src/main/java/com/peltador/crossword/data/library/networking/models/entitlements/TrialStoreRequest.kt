/*
 * Wraps a TrialStoreRequestValidation under the JSON key "validation" for Gson.
 */
package com.peltador.crossword.data.library.networking.models.entitlements

import com.google.gson.annotations.SerializedName

data class TrialStoreRequest(
    @SerializedName("validation") val validation: TrialStoreRequestValidation
)
