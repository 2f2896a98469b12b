package com.peltador.games.designsystem.components.text

/**
 * Generic, char-by-char markdown tokenizer capable of understanding all supported formatting
 * elements. Each element declares its type plus the start and end marker characters, and you
 * instantiate a tokenizer with those mappings plus a token factory method:
 *
 * ```
 * private val tokenizer = MarkdownTokenizer<CbsMarkdownToken, SpanStyle>(
 *     tokenFactory = { text, style -> CbsMarkdownToken(text, style) },
 *     StyleMapping(FontStyle.Italic, start = '*', end = '*'),
 * )
 * ```
 *
 * The object returned tokenizes a markdown string based on the [StyleMapping]s you declare.
 *
 * Supports escaping any of the style mapping start values with a leading backslash eg `\*` is
 * treated literally. It also supports nested styles.
 */
internal class MarkdownTokenizer<T, E>(
    private val tokenFactory: (String, Set<Any?>) -> T,
    vararg mappings: StyleMapping<*>
) {
    /**
     * State persists between calls, so an instance tokenizes one string; a second tokenize call
     * appends to the earlier tokens.
     */
    private val tokens = mutableListOf<T>()
    private val mappingsByChar = mappings.associateBy { it.start }
    private val openStyles = mutableListOf<Pair<Char, Any?>>()
    private val buffer = StringBuilder()
    private var activeStyles: Set<Any?> = emptySet()
    private var escaped = false

    /**
     * Entry point for tokenizing a markdown-formatted string.
     */
    fun tokenize(text: String): List<T> {
        text.forEach(::processChar)
        return finish()
    }

    /** Process a single character, updates the internal state of this machine. */
    fun processChar(c: Char) {
        // A backslash makes the next character literal even if it is a marker or another
        // backslash, so `\*` yields `*` and `\\` yields `\`.
        if (escaped) {
            buffer.append(c)
            escaped = false
            return
        }
        when {
            c == '\\' -> escaped = true
            // Closing is checked before opening, so a marker whose start and end are the same
            // character closes the innermost style instead of nesting a new one. Only the
            // innermost style can close; an end marker of an outer style is treated as a new
            // opener if it is also a start, otherwise as plain text.
            openStyles.lastOrNull()?.first == c -> {
                flushBuffer()
                openStyles.removeAt(openStyles.lastIndex)
                updateActiveStyles()
            }
            mappingsByChar.containsKey(c) -> {
                flushBuffer()
                val mapping = mappingsByChar[c]!!
                openStyles.add(mapping.end to mapping.style)
                updateActiveStyles()
            }
            else -> buffer.append(c)
        }
    }

    /**
     * Pushes anything in the buffer into a final unstyled token, prefixed with the closing markers
     * of any styles that are still open.
     */
    fun finish(): List<T> {
        if (buffer.isNotEmpty() || openStyles.isNotEmpty() || escaped) {
            // Styles still open at the end lose their styling; their end markers are prepended as
            // plain text, e.g. `a*b` with `*` mapped gives tokens `a` (unstyled) then `*b`
            // (unstyled).
            val unclosedSuffix = openStyles.joinToString("") { it.first.toString() }
            tokens.add(tokenFactory(unclosedSuffix + buffer + (if (escaped) "\\" else ""), emptySet()))
        }
        return tokens.toList()
    }

    /**
     * Saves anything that has been buffered to the tokens list given the current [activeStyles] and
     * clears out the buffer.
     */
    private fun flushBuffer() {
        if (buffer.isNotEmpty()) {
            // The set is copied so later changes to activeStyles never reach a token already
            // emitted.
            tokens.add(tokenFactory(buffer.toString(), activeStyles.toSet()))
        }
        buffer.clear()
    }

    /**
     * Updates the activeStyles property, producing a set of everything that should be active. Useful
     * when passing this off to the [tokenFactory].
     */
    private fun updateActiveStyles() {
        // Duplicate styles from nested markers collapse to one entry in the set.
        activeStyles = openStyles.map { it.second }.toSet()
    }
}
