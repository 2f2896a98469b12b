/*
 * Looks up named values first in a URI's query string and then in an optional Bundle, so one
 * argument can come from either a link or route extras.
 */
package com.peltador.crosswordlib

import android.net.Uri
import android.os.Bundle

internal class QueryParametersAndExtras(private val uri: Uri, private val extras: Bundle?) {
  fun getIntParameter(queryParamName: String, routeArgumentName: String): Int? {
    // Query parameters win over extras; a non-numeric query value falls back to extras.
    return uri.getQueryParameter(queryParamName)?.toIntOrNull() ?: if (extras?.containsKey(routeArgumentName) == true) {
      extras.getInt(routeArgumentName)
    } else null
  }

  fun getStringParameter(queryParamName: String, routeArgumentName: String): String? {
    // A query value that is present but empty is returned as is; only a missing one falls back to
    // the extras.
    return getQueryParameter(queryParamName) ?: extras?.getString(routeArgumentName)
  }

  fun getQueryParameter(paramName: String): String? {
    return uri.getQueryParameter(paramName)
  }
}
