/*
 * Holds the body of an entitlements request and is serialized with Gson. SerializedName sets the
 * JSON key where it differs from the property name: token goes out as "purchaseToken" and userId
 * as "userID". The Builder sets its fields through chained calls, and each call returns the same
 * Builder. build copies the current values into the request.
 */
package com.peltador.crossword.data.library.networking.models.entitlements

import com.google.gson.annotations.SerializedName

data class EntitlementsRequest(
        val trial: String?,
        @SerializedName("NYTS") val nyts: String?,
        @SerializedName("purchaseToken") val token: String?,
        @SerializedName("userID") val userId: String?,
        val packageName: String?,
        @SerializedName("subscriptionID") val subscriptionId: String?
) {
    data class Builder(var trial: String? = null,
                       var nyts: String? = null,
                       var token: String? = null,
                       var userId: String? = null,
                       var packageName: String? = null,
                       var subscriptionId: String? = null) {

        fun trial(trial: String?) = apply { this.trial = trial }
        fun nyts(nyts: String?) = apply { this.nyts = nyts }
        fun token(token: String?) = apply { this.token = token }
        fun userId(userId: String?) = apply { this.userId = userId }
        /**
         * Unlike the other setters, this one takes a non-null String. The field stays nullable and
         * remains null if this is never called.
         */
        fun packageName(packageName: String) = apply { this.packageName = packageName }
        fun subscriptionId(subscriptionId: String?) = apply { this.subscriptionId = subscriptionId }
        fun build() = EntitlementsRequest(trial, nyts, token, userId, packageName, subscriptionId)
    }

    companion object {
        /**
         * JvmStatic lets Java code call EntitlementsRequest.builder() directly, without going
         * through Companion.
         */
        @JvmStatic
        fun builder() = Builder()
    }
}
