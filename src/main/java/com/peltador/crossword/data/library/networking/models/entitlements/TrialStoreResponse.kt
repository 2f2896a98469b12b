/*
 * Models a trial store reply whose XWD field holds a local date-time string. check() validates the
 * reply, and trialTimestamp() converts that string to epoch milliseconds in the
 * RestConstants.NY_TZ zone.
 */
package com.peltador.crossword.data.library.networking.models.entitlements

import com.google.gson.annotations.SerializedName
import com.peltador.crossword.data.library.networking.api.RestConstants
import com.google.common.base.Preconditions
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

data class TrialStoreResponse(
    @SerializedName("status") val status: String,
    @SerializedName("XWD") val xwdEntitlement: String?
) {

    /**
     * Throws IllegalStateException on the first rule that fails, checked in this order: empty
     * entitlement, a status other than OK, then an unparsable timestamp.
     */
    fun check() {
        Preconditions.checkState(
            !xwdEntitlement.isNullOrEmpty(),
            "Missing entitlement"
        )
        Preconditions.checkState(
            status == "OK",
            "Invalid status of entitlements $status"
        )
        Preconditions.checkState(trialTimestamp() > 0, "Invalid timestamp format")
    }

    fun trialTimestamp() = try {
        LocalDateTime
            .parse(xwdEntitlement, ENT_DATE_FMT)
            .atZone(RestConstants.NY_TZ)
            .toInstant()
            .toEpochMilli()
    } catch (ex: DateTimeParseException) {
        // A parse failure maps to 0, which check() then rejects as an invalid format.
        0L
    }

    companion object {
        val ENT_DATE_FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US)
    }
}
