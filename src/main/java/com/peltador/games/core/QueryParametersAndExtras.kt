/*
 * Reads launch values from a URI's query parameters, falling back to an extras Bundle when a
 * parameter is absent.
 */
package com.peltador.games.core

import android.net.Uri
import android.os.Bundle

class QueryParametersAndExtras(
    private val uri: Uri,
    private val extras: Bundle?
) {
    /**
     * A non-integer query value, such as puzzleId=abc, falls back to the extra.
     */
    val puzzleId: Int?
        get() = uri.getQueryParameter("puzzleId")?.toIntOrNull() ?: if (extras?.containsKey("puzzleId") == true) extras.getInt("puzzleId") else null

    fun getStringOrExtra(key: String, extraKey: String): String? = uri.getQueryParameter(key) ?: extras?.getString(extraKey)

    fun getQueryParam(key: String) = uri.getQueryParameter(key)
}
