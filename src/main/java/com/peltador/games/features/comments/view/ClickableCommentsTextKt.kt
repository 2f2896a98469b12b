/*
 * Joins segments into one annotated text and shows it as clickable text. Each segment with a url
 * gets a string annotation carrying that url under its tag, plus an underlined primary-colour
 * style. On a click, each linked segment whose annotation covers the clicked offset gets that
 * offset.
 */
package com.peltador.games.features.comments.view

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

import com.peltador.games.designsystem.theme.GamesTheme

@Composable
fun RenderClickableCommentsText(
    list: ArrayList<ClickableCommentsText>,
    modifier: Modifier,
    style: TextStyle?
) {
    val result = with(AnnotatedString.Builder()) {
        for (text in list) {
            val annotated = text.text
            when (text.url) {
                // A segment without a url gets no annotation, so clicks on it reach no handler.
                null -> this.append(annotated)
                else -> run {
                    // This fallback tag must match the one used in the click lookup below, or the
                    // lookup finds no annotations.
                    this.pushStringAnnotation(
                        tag = text.tag ?: "Underlined annotation",
                        annotation = text.url
                    )
                    val start = this.pushStyle(
                        SpanStyle(
                            color = GamesTheme.colors.textPrimary,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                    // The finally pops the style even if append throws; pop(start) removes the
                    // style pushed at that index.
                    try {
                        this.append(annotated)
                    } finally {
                        this.pop(start)
                    }
                    // Closes the string annotation pushed above.
                    this.pop()
                }
            }
        }
        this.toAnnotatedString()
    }
    val textStyle = style ?: TextStyle.Default
    ClickableText(
        text = result,
        modifier = modifier,
        style = textStyle,
        onClick = remember(list, result) {
            // Forwards a click to the item whose link annotation covers the clicked offset
            { offset: Int ->
                for (item in list) {
                    val url = item.url ?: continue
                    val tag = item.tag ?: "Underlined annotation"
                    // If several items share the same tag and url, a click on any of their spans
                    // reaches all of them.
                    val hit = result.getStringAnnotations(tag, offset, offset).any { it.item == url }
                    if (hit) {
                        item.onClick?.invoke(offset)
                    }
                }
            }
        }
    )
}
