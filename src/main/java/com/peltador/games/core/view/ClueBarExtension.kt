/*
 * Shows a crossword clue in the clue bar as plain text, HTML or an image, depending on what the
 * clue parser returns. The text and image container are toggled so that exactly one is meant to
 * show. For image clues the toggling is left to the load callbacks.
 */
package com.peltador.games.core.view

import android.text.Html
import android.view.View
import com.peltador.games.core.databinding.ClueBarContentBinding
import com.peltador.games.data.library.clues.ClueImageLoader
import com.peltador.games.data.library.xwdgame.ClueModel
import com.peltador.games.data.library.xwdgame.ClueText
import com.peltador.games.data.library.xwdgame.ClueTextParser

/**
 * Used as a when-expression over ClueText, so adding a ClueText subtype forces a new branch here.
 */
fun ClueBarContentBinding.bindClue(
    clueImageLoader: ClueImageLoader,
    clueTextParser: ClueTextParser,
    clueModel: ClueModel) {

    val clueTextView = clueText
    val clueImageContainer = clueImageViewContainer

    // Every text branch hides the image container, so a bar that last showed an image clue
    // switches back to text.
    return when (val text = clueTextParser.fromClue(clueModel.clue)) {
        is ClueText.RegularText -> {
            clueImageContainer.visibility = View.GONE
            clueTextView.visibility = View.VISIBLE
            clueTextView.text = text.value
        }
        is ClueText.HtmlClue -> {
            clueImageContainer.visibility = View.GONE
            clueTextView.visibility = View.VISIBLE
            // Compact mode separates block-level HTML elements with single line breaks rather than
            // blank lines.
            clueTextView.text = Html.fromHtml(text.html, Html.FROM_HTML_MODE_COMPACT)
        }
        is ClueText.ImageClue -> {
            // Visibility for image clues is left to the loader callbacks rather than set here: the
            // image replaces the text, or on failure the raw clue text is shown.
            clueImageView.loadClueImageAutoCancellable(
                clueImageLoader,
                text.url,
                {
                    clueTextView.visibility = View.GONE
                    clueImageContainer.visibility = View.VISIBLE
                },
                {
                    // On failure the bar falls back to the unparsed raw clue text, not to anything
                    // derived from the image URL.
                    clueTextView.text = clueModel.clueRawText
                    clueTextView.visibility = View.VISIBLE
                    clueImageContainer.visibility = View.GONE
                }
            )
        }
        is ClueText.NotSupportingFormattedValue -> {
            clueImageContainer.visibility = View.GONE
            clueTextView.visibility = View.VISIBLE
            // Shows the parser's plain clue text for formats the bar does not render.
            clueTextView.text = text.clueText
        }
    }
}
