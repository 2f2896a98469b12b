/*
 * Wraps raw markup and tokenizes it only on first access, caching the tokens. Equality, hashing
 * and toString all use the raw markup.
 */
package com.peltador.games.designsystem.components.text

class MarkdownString internal constructor(private val markdownContents: String) {
    internal val tokens: List<MarkdownToken> by lazy { tokenizeMarkdown(markdownContents) }
    /**
     * Joins every token's text with no separator.
     */
    val plainText: String by lazy { tokens.joinToString("") { it.text } }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarkdownString) return false

        if (markdownContents != other.markdownContents) return false

        return true
    }

    override fun hashCode(): Int {
        return markdownContents.hashCode()
    }

    override fun toString() = markdownContents
}
