/*
 * Turns date strings from user details into Date values. It tries a fixed pattern with
 * milliseconds and a numeric offset first, then the RFC 3339 JSON adapter. If both fail, it logs
 * the text, notifies the listeners in SubauthListenerManager with the field name, user ID and raw
 * text, and returns null.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

internal class UserDetailsParser(
    private val listenerManager: SubauthListenerManager
) {
    private val dateFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        Locale.US
    )
        .apply {
            TimeZone.getTimeZone("GMT")
        }
    private val dateAdapter = Rfc3339DateJsonAdapter()

    fun parseDate(
        dateString: String?,
        fieldName: String?,
        userId: String?
    ): Date? {
        // A null input returns null without notifying the listeners.
        if (dateString == null) return null

        var cal: Date? = try {
            dateFormat.parse(dateString)
        } catch (e: ParseException) {
            // Fall back to the RFC 3339 adapter below.
            null
        }

        if (cal == null)
            try {
                // The added quotes turn the text into a JSON string literal, which is the form the
                // adapter's fromJson(String) reads.
                cal = dateAdapter.fromJson("\"$dateString\"")
            } catch (e: Exception) {
                cal = null
            }

        if (cal == null) {
            // Timber applies a tag only to the next log call, so the tag must be set right before
            // Timber.d.
            Timber.tag("SUBAUTH")
            Timber.d("Unable to parse date from UserDetails: $dateString")
            listenerManager.notifyListeners { invoke(fieldName, userId, dateString) }
        }

        return cal
    }
}
