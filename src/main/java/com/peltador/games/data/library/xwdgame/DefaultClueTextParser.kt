/*
 * Turns a Clue into a ClueText variant by unescaping its formatted HTML and letting a jsoup
 * Cleaner keep only a few inline tags and src attributes. The result is an image clue, an HTML
 * clue, or a fallback carrying both the formatted and plain text. A clue with no formatted text
 * stays plain.
 */
package com.peltador.games.data.library.xwdgame

import com.peltador.games.data.library.networking.models.clue.Clue
import javax.inject.Inject
import org.apache.commons.text.StringEscapeUtils
import org.jsoup.Jsoup
import org.jsoup.safety.Cleaner
import org.jsoup.safety.Safelist

class DefaultClueTextParser @Inject constructor() : ClueTextParser {

    override fun fromClue(clue: Clue): ClueText {
        // Unescaping first makes entity-encoded markup such as &lt;b&gt; into real tags before the
        // cleaner sees it.
        val unescapedFormattedClue = clue.formatted?.let { unescape(it) }
        return runCatching {
            if (unescapedFormattedClue == null) return@runCatching ClueText.RegularText(clue.clueText)
            val doc = Jsoup.parse(unescapedFormattedClue)
            val cleanHtmlString = cleaner.clean(doc).body()
            // Nothing survived cleaning, so the raw formatted text is handed back with the plain
            // text instead of an empty clue.
            if (cleanHtmlString.html().isEmpty())
                return@runCatching ClueText.NotSupportingFormattedValue(
                    unescapedFormattedClue,
                    clue.clueText
                )
            // Only the first img counts, and its presence makes the whole clue an image clue,
            // dropping any surrounding text.
            val imgElement = cleanHtmlString.getElementsByTag(IMG_TAG).firstOrNull()
                ?: return@runCatching ClueText.HtmlClue(cleanHtmlString.html())
            imgElement.attr(SRC_ATTRIBUTE)
                .takeUnless(String::isEmpty)
                ?.let { ClueText.ImageClue(it) }
                ?: ClueText.NotSupportingFormattedValue(unescapedFormattedClue, clue.clueText)
        } .getOrElse {
            // Any exception from parsing or cleaning lands here; orEmpty only satisfies the
            // non-null parameter.
            ClueText.NotSupportingFormattedValue(unescapedFormattedClue.orEmpty(), clue.clueText)
        }
    }

    private fun unescape(str: String): String {
        // If unescaping throws, the input is used unchanged.
        return runCatching { StringEscapeUtils.unescapeHtml4(str) }.getOrElse { str }
    }

    companion object {
        private const val IMG_TAG = "img"
        private const val SRC_ATTRIBUTE = "src"

        val supportedHtmlTags: Set<String> by lazy {
            setOf(
                IMG_TAG,
                "b",
                "strong",
                "i",
                "em",
                "u",
                "s",
                "strike",
                "sup",
                "sub"
            )
        }

        private val cleaner: Cleaner by lazy {
            val safelist = Safelist()
            safelist.addTags(*supportedHtmlTags.toTypedArray())
            // The ":all" key allows src on every allowed tag, not only img.
            safelist.addAttributes(":all", SRC_ATTRIBUTE)
            Cleaner(safelist)
        }
    }
}
