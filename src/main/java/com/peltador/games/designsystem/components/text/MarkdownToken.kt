/*
 * Holds one run of text together with the set of styles applied to it. Equality and hashCode
 * combine the text and the style set, so tokens compare by value.
 */
package com.peltador.games.designsystem.components.text

class MarkdownToken(
    val text: String,
    val style: Set<MarkdownStyle>
) {
    /**
     * The empty companion lets code declare extensions on MarkdownToken.Companion.
     */
    companion object;

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarkdownToken) return false

        if (text != other.text) return false
        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }

    override fun toString(): String {
        return "MarkdownToken(" +
                "text=$text, " +
                "style=$style" +
                ")"
    }
}
