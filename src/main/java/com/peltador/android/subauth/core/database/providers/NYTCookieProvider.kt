package com.peltador.android.subauth.core.database.providers

import androidx.collection.ArrayMap
import java.io.UnsupportedEncodingException
import timber.log.Timber

interface NYTCookieProvider {

    /** The value of the NYT-S session cookie, or null when there is none. */
    suspend fun getNytSCookie(): String?

    /** Every stored cookie, by name. */
    suspend fun getAllCookies(): Map<String, String>

    suspend fun setCookie(name: String, value: String)

    suspend fun clearCookies()

    /** Writes the stored cookies into the WebView's cookie store for the given cookie domain. */
    suspend fun syncCookies(domain: String)

    /**
     * Returns a single "NYT-S=<value>" pair, or null if the encoding exception is caught.
     */
    fun formatNytCookie(nytCookie: String): String? {
        return try {
            val cookies = ArrayMap<String, String?>(0)
            // The only entry, so join writes no ';' separator here.
            cookies.put("NYT-S", nytCookie)
            join(cookies)
        } catch (ex: UnsupportedEncodingException) {
            // The log text leaves out the cookie value so it does not reach the logs.
            Timber.tag("SUBAUTH").e(ex, "Unable to convert NYT Cookies: <redacted>, null")
            null
        }
    }

    companion object {
        /**
         * Joins entries as key=value pairs split by ';' with no spaces and no escaping; an empty
         * map gives "", and a null value is written as the text "null". For example {"A" to "1",
         * "B" to "2"} gives "A=1;B=2".
         */
        fun join(cookies: Map<String, String?>): String {
            val builder = StringBuilder(64)
            for ((i, entry) in cookies.entries.withIndex()) {
                // The separator goes before every entry but the first, so there is no trailing
                // ';'.
                if (i > 0) {
                    builder.append(';')
                }
                val cookie = entry.value
                builder.append(entry.key).append('=').append(cookie)
            }
            return builder.toString()
        }
    }
}
