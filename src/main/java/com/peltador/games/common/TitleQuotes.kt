/*
 * Strips outer straight or curly quotes, curls the inner straight quotes by context, and wraps the
 * result in curly double quotes.
 */
package com.peltador.games.common

fun curlQuotes(original: String): String {
    val trimmed = original.trim { it == '"' || it == '\'' || it in '\u201c'..'\u201d' || it in '\u2018'..'\u2019' }
    // An empty input, or one made only of quotes, returns an empty string without outer quotes.
    if (trimmed.isEmpty()) return trimmed

    val builder = StringBuilder(trimmed.length)
    var prevChar: Char? = null
    for (i in trimmed.indices) {
        val curChar = trimmed[i]
        val nextChar = trimmed.getOrNull(i + 1)
        val curlyChar = when (curChar) {
            '\'' -> when {
                prevChar?.isLetterOrDigit() == true && nextChar?.isLetterOrDigit() == true -> '\u2019'
                // After any non-whitespace character a single quote closes, as in don't; at the
                // start or after a space it opens.
                prevChar != null && !prevChar.isWhitespace() -> '\u2019'
                else -> '\u2018'
            }
            '"' -> when {
                prevChar == null || prevChar.isWhitespace() -> '\u201c'
                else -> '\u201d'
            }
            else -> curChar
        }
        builder.append(curlyChar)
        prevChar = curlyChar
    }
    return "\u201c${builder}\u201d"
}
