/*
 * Converts an HTML string into an AnnotatedString and shows it through CustomOverflowText with an
 * empty suffix. The remembered conversion trims edge breaks, collapses each run of breaks into a
 * zero-width space, and parses with Html.fromHtml. It then marks case-insensitive matches of
 * highlight with background spans and copies the characters, links, backgrounds and marker styles
 * into the AnnotatedString by offset.
 */
package com.peltador.android.comments.ui.view

import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.URLSpan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.android.comments.ui.theme.CommentViewStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.util.breakRunRegex
import com.peltador.android.comments.ui.util.leadingBreakRegex
import com.peltador.android.comments.ui.util.trailingBreakRegex
import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.crossword.R

import java.util.regex.Pattern

@Composable
fun HtmlText(
    html: String,
    modifier: Modifier,
    style: CommentViewStyle = LocalCommentsTheme.current.commentViewStyle,
    highlight: String,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    val baseStyle = style.textStyle
    val uriHandler = LocalUriHandler.current
    val colorHex = colorResource(R.color.signal_editorial)
    // Despite its name, this holds the current Density, which is used only to convert the marker
    // line height.
    val lineSpacingExtra = LocalDensity.current
    // 8 dp expressed in sp for the current density, used as the line height of each marker
    // paragraph.
    val lineHeight = remember(lineSpacingExtra) { lineSpacingExtra.run { 8.dp.toSp() } }

    val annotatedString = remember(html, highlight, style.commentHighlightColor, lineHeight) {
        // Text matched by leadingBreakRegex and trailingBreakRegex is removed first, so breaks at
        // the edges produce no marker.
        val trimmedHtml = html
            .replace(leadingBreakRegex, "")
            .replace(trailingBreakRegex, "")
        // each run of line breaks becomes a single zero-width space marker
        val preservedHtml = trimmedHtml
            .replace(breakRunRegex, "\u200b")

        // Compact mode separates block elements with single line breaks rather than blank lines.
        val spanned: Spanned =
            @Suppress("DEPRECATION")
            Html.fromHtml(
                preservedHtml,
                Html.FROM_HTML_MODE_COMPACT,
            )

        // Pattern.quote makes the highlight a literal, so dots or brackets in it match themselves;
        // a blank highlight skips this step and keeps the parsed text as is.
        val highlightedSpanned = if (highlight.isNotBlank()) {
            val builder = SpannableStringBuilder(spanned)
            val pattern = Pattern.compile(
                Pattern.quote(highlight),
                Pattern.CASE_INSENSITIVE,
            )

            // Matching runs over the builder's own characters, so match offsets are valid setSpan
            // positions; find resumes after each match, so matches never overlap and each gets its
            // own span.
            val string = builder.toString()
            val matcher = pattern.matcher(string)

            while (matcher.find()) {
                val highlightSpan = BackgroundColorSpan(
                    style.commentHighlightColor.toArgb(),
                )
                builder.setSpan(
                    highlightSpan,
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            builder
        } else {
            spanned
        }

        buildAnnotatedString {
            // Only the plain characters are appended; styles are then re-added using span start
            // and end offsets, which stay valid because the characters are identical.
            append(highlightedSpanned.toString())

            // Handle URLSpans (links)
            val urlSpans = highlightedSpanned.getSpans(
                0,
                highlightedSpanned.length,
                URLSpan::class.java,
            )
            // Each URLSpan becomes a Url link over the same range, underlined in colorHex; a click
            // passes its url to uriHandler.openUri.
            urlSpans.forEach { span ->
                val start = highlightedSpanned.getSpanStart(span)
                val end = highlightedSpanned.getSpanEnd(span)
                val url = span.url
                val styles = TextLinkStyles(
                    style = SpanStyle(
                        color = colorHex,
                        fontFamily = NYTFontFamily.e,
                        textDecoration = TextDecoration.Underline,
                    ),
                )
                addLink(
                    url = LinkAnnotation.Url(
                        url = url,
                        styles = styles,
                        linkInteractionListener = LinkInteractionListener { link ->
                            uriHandler.openUri((link as LinkAnnotation.Url).url)
                        },
                    ),
                    start = start,
                    end = end,
                )
            }

            // Handle BackgroundColorSpans
            val bgSpans = highlightedSpanned.getSpans(
                0,
                highlightedSpanned.length,
                BackgroundColorSpan::class.java,
            )
            // This covers the highlight spans added above as well as any other BackgroundColorSpan
            // in the parsed text.
            bgSpans.forEach { span ->
                val start = highlightedSpanned.getSpanStart(span)
                val end = highlightedSpanned.getSpanEnd(span)
                val bgColor = span.backgroundColor
                addStyle(
                    style = SpanStyle(
                        background = Color(bgColor),
                    ),
                    start = start,
                    end = end,
                )
            }

            // Each zero-width space gets a 1 sp font and its own paragraph with the fixed line
            // height, centered and without font padding. As a result, every collapsed run of
            // breaks renders as one short gap, however many breaks it held.
            highlightedSpanned.indices
                .filter { highlightedSpanned[it] == '\u200b' }
                .forEach { index ->
                    addStyle(
                        style = SpanStyle(fontSize = zeroWidthMarkerFontSize),
                        start = index,
                        end = index + 1,
                    )
                    addStyle(
                        style = ParagraphStyle(
                            lineHeight = lineHeight,
                            platformStyle = PlatformParagraphStyle(
                                includeFontPadding = false,
                            ),
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.None,
                            ),
                        ),
                        start = index,
                        end = index + 1,
                    )
                }
        }
    }

    // With an empty suffix, the policy's starting guess is the end of the last allowed line, and a
    // cut text ends with no marker.
    CustomOverflowText(
        text = annotatedString,
        suffix = AnnotatedString(""),
        maxLines = maxLines,
        style = baseStyle,
        modifier = modifier,
        onClick = onClick,
    )
}

private const val startIndex = 0
/**
 * Kept tiny so the marker character adds almost no width or height of its own.
 */
private val zeroWidthMarkerFontSize = 1.sp
