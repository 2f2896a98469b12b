/*
 * Request body for an entitlements call, serialized by Gson with keys renamed through
 * @SerializedName. The nested builder's setters each return the same builder, so calls chain
 * before build() copies its six values into the request.
 */
package com.peltador.crossword.rest.models

import com.google.gson.annotations.SerializedName

data class EntitlementsRequest(
    val trial: String?,

    @SerializedName("NYTS")
    val nyts: String?,

    @SerializedName("purchaseToken")
    val token: String?,

    @SerializedName("userID")
    val userId: String?,

    val packageName: String?,

    @SerializedName("subscriptionID")
    val subscriptionId: String?
) {
    data class Builder(
        var trial: String? = null,
        var nyts: String? = null,
        var token: String? = null,
        var userId: String? = null,
        var packageName: String? = null,
        var subscriptionId: String? = null
    ) {
        fun trial(trial: String?) = apply { this.trial = trial }
        fun nyts(nyts: String?) = apply { this.nyts = nyts }
        fun token(token: String?) = apply { this.token = token }
        fun userId(userId: String?) = apply { this.userId = userId }
        /**
         * Unlike the other setters, this one takes a non-null String, though the field itself
         * stays nullable.
         */
        fun packageName(packageName: String) = apply { this.packageName = packageName }
        fun subscriptionId(subscriptionId: String?) =
            apply { this.subscriptionId = subscriptionId }

        fun build() =
            EntitlementsRequest(trial, nyts, token, userId, packageName, subscriptionId)
    }

    companion object {
        /**
         * Starts with all six fields null; any that are never set stay null in the built request.
         */
        @JvmStatic
        fun builder() = Builder()
    }
}
