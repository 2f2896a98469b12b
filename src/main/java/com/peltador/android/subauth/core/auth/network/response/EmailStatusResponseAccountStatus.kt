/*
 * Holds the account-status part of an email-status response as parsed by Moshi; regiLite may be
 * missing from the JSON and then defaults to null.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmailStatusResponseAccountStatus(
    val status: String,
    val regiLite: Boolean? = null
) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is EmailStatusResponseAccountStatus) {
            false
        } else {
            this.status == other.status && this.regiLite == other.regiLite
        }
    }

    override fun hashCode(): Int {
        var result = this.status.hashCode()
        // Kotlin's hashCode() on a nullable value returns 0 for null, so a missing regiLite needs
        // no separate check.
        result = result * 31 + this.regiLite.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmailStatusResponseAccountStatus(status=" + this.status + ", regiLite=" + this.regiLite + ")"
    }
}
