/*
 * The closed set of forms a clue's text can take: plain text, HTML, an image URL, or formatted
 * text paired with the clue text.
 */
package com.peltador.games.data.library.xwdgame

sealed interface ClueText {
    data class RegularText(val value: String) : ClueText

    data class HtmlClue(val html: String) : ClueText

    data class ImageClue(val url: String) : ClueText

    data class NotSupportingFormattedValue(val formatted: String, val clueText: String) : ClueText
}
