package com.peltador.crosswordlib.view

import android.view.View
import androidx.core.text.HtmlCompat
import com.peltador.crossword.data.library.images.clues.ClueImageLoader
import com.peltador.games.data.library.xwdgame.ClueModel
import com.peltador.games.data.library.xwdgame.ClueText
import com.peltador.games.data.library.xwdgame.ClueTextParser
import com.peltador.games.core.databinding.ClueBarContentBinding

/**
 * The complete procedure to display clue. Following the following procedure
 * - request clueTextParser to parse value
 * - based on ClueText, passing proper data to layout
 *
 */

fun ClueBarContentBinding.bindClueContent(
    clueImageLoader: ClueImageLoader,
    clueTextParser: ClueTextParser,
    clueModel: ClueModel
) {
    // Each branch sets both card and text visibility because the binding may be reused after
    // showing a different clue type.
    when (val clueText: ClueText = clueTextParser.fromClue(clueModel.clue)) {
        is ClueText.RegularText -> {
            card.visibility = View.GONE
            text.visibility = View.VISIBLE
            text.text = clueText.value
        }
        is ClueText.HtmlClue -> {
            card.visibility = View.GONE
            text.visibility = View.VISIBLE
            text.text = HtmlCompat.fromHtml(clueText.html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
        is ClueText.ImageClue -> {
            //Because View.clueImage will do tag magic in load, it will handle existed requests on its side.
            clueImage.loadClueImageAutoCancellable(clueImageLoader, clueText.url, {
                text.visibility = View.GONE
                card.visibility = View.VISIBLE
            }, {
                //Failed at image case
                text.text = clueModel.clueRawText
                text.visibility = View.VISIBLE
                card.visibility = View.GONE
            })
        }
        is ClueText.NotSupportingFormattedValue -> {
            card.visibility = View.GONE
            text.visibility = View.VISIBLE
            text.text = clueText.clueText
        }
    }
}
