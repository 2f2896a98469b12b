package com.peltador.games.integrations.hybrid.utils

import java.util.Locale

/** Builds the cookie strings that the hybrid pages' WebView cookie store is given. */
object CookieUtils {

    /** The NYT-S session cookie for every host of the news domain, e.g. "NYT-S=abc; Domain=.news.example; Path=/". */
    fun createCookie(cookieValue: String): String =
        String.format(Locale.getDefault(), "%s=%s; Domain=%s; Path=/", "NYT-S", cookieValue, ".news.example")
}
