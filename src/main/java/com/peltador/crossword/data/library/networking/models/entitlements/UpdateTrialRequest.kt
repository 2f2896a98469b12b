/*
 * Request body carrying a trial key, serialized as trial_key, and an expiry string, built through
 * a chaining Builder.
 */
package com.peltador.crossword.data.library.networking.models.entitlements

import com.google.gson.annotations.SerializedName

data class UpdateTrialRequest(
    @SerializedName("trial_key") val trialKey: String,
    val expires: String
) {

    data class Builder(
        var trialKey: String? = null,
        var expires: String? = null
    ) {

        /**
         * Both fields are required: build() throws NullPointerException if either setter was
         * skipped.
         */
        fun build(): UpdateTrialRequest {
            return UpdateTrialRequest(
                trialKey!!, expires!!
            )
        }

        fun expires(expires: String): Builder {
            this.expires = expires
            return this
        }

        fun trialKey(trialKey: String): Builder {
            this.trialKey = trialKey
            return this
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
