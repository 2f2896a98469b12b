/*
 * Request body holding a trial key, sent under the JSON name trial_key, and an expiry string,
 * built through a mutable Builder whose setters chain before build creates the request.
 */
package com.peltador.crossword.rest.models

import com.google.gson.annotations.SerializedName

data class UpdateTrialRequest(
    @SerializedName("trial_key") val trialKey: String,
    val expires: String
) {
    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

    data class Builder(
        var trialKey: String? = null,
        var expires: String? = null
    ) {
        fun expires(expires: String): Builder = apply { this.expires = expires }
        fun trialKey(trialKey: String): Builder = apply { this.trialKey = trialKey }
        /**
         * Both fields must be set first, since a missing one makes !! throw a
         * NullPointerException.
         */
        fun build(): UpdateTrialRequest = UpdateTrialRequest(trialKey!!, expires!!)
    }
}
