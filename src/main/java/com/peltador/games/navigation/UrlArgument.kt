package com.peltador.games.navigation

import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * A URL passed as a navigation argument. [encode] and [parse] convert it to and from
 * a UTF-8 URL-encoded string.
 */
data class UrlArgument(val url: URL) {
  companion object {
    fun of(url: URL) = UrlArgument(url)

    /**
     * The URL is form-encoded, so reserved characters like '/' and '?' survive as a single
     * argument value.
     */
    fun encode(url: URL) = URLEncoder.encode(url.toString(), StandardCharsets.UTF_8.toString())
    /**
     * Throws MalformedURLException when the decoded text is not a valid URL.
     */
    fun parse(url: String) =
      URL(URLDecoder.decode(url, StandardCharsets.UTF_8.toString()))
  }
}
