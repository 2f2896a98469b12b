/*
 * Lets navigation arguments carry a UrlArgument: put stores the URL as a UTF-8 URL-encoded string,
 * and get and parseValue decode it back through UrlArgument.parse.
 */
package com.peltador.games.navigation

import android.os.Bundle
import androidx.navigation.NavType
import java.net.URL

/**
 * Navigation type for [UrlArgument]. Values are stored in the bundle as URL-encoded strings.
 */
class UrlArgumentNavType(isNullableAllowed: Boolean) : NavType<UrlArgument>(isNullableAllowed) {

    companion object {
        val instance = UrlArgumentNavType(false)

        /**
         * Yields null when the key is absent or when decoding or building the URL throws, because
         * runCatching absorbs the failure.
         */
        fun Bundle.readUrl(key: String): URL? = runCatching {
            this.getString(key)?.let { UrlArgument.parse(it) }
                ?.let { UrlArgument.of(it) }
        }.getOrNull()
            ?.url
    }

    override fun get(bundle: Bundle, key: String): UrlArgument? = bundle.readUrl(key)
        ?.let { UrlArgument.of(it) }

    /**
     * Unlike get, a malformed value throws here.
     */
    override fun parseValue(value: String): UrlArgument = UrlArgument(UrlArgument.parse(value))

    override fun put(bundle: Bundle, key: String, value: UrlArgument) {
        bundle.putString(key, UrlArgument.encode(value.url))
    }
}
