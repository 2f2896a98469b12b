/*
 * Renders a string with underlined, clickable spans for each link token whose match text appears
 * in it, or in one case makes the whole text a single tap target. The annotated string is always
 * built, and the branch below picks it or plain text for display. Every click, inline or
 * whole-box, passes the token's match text and URL to onLinkClick.
 */
package com.peltador.android.composeui.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

@Composable
fun LinkableText(
    text: String,
    links: List<LinkToken>?,
    singleLinkClickAnywhere: Boolean,
    onLinkClick: (String, String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    linkColor: Color,
) {
    val annotatedString = buildAnnotatedString {
        append(text)
        links?.forEach { link ->
            val start = text.indexOf(link.textToMatch)
            if (start != -1) {
                val end = start + link.textToMatch.length
                val linkStyles = TextLinkStyles(
                    style = SpanStyle(
                        color = linkColor,
                        textDecoration = TextDecoration.Underline
                    )
                )
                // Keyed on the callback and the token, so the listener is rebuilt when either
                // changes.
                val clickCallback = remember(
                    onLinkClick,
                    link
                ) { LinkInteractionListener { onLinkClick(link.textToMatch, link.url) } }

                addLink(
                    LinkAnnotation.Clickable(
                        tag = link.tag,
                        styles = linkStyles,
                        linkInteractionListener = clickCallback
                    ),
                    start, end
                )
            }
        }
    }
    // Null or empty links give an empty title, which serves only as a key for the remembered
    // whole-box click.
    val title = if (links?.isNotEmpty() == true) links.first().title else ""

    // When singleLinkClickAnywhere is set and the only token covers the whole text, the entire box
    // becomes the tap target with 4dp padding instead of an inline link, which enlarges the touch area.
    if (singleLinkClickAnywhere && links?.size == 1 && links.first().textToMatch == text) {
        val onClick = remember(
            links,
            singleLinkClickAnywhere,
            onLinkClick,
            title
        ) { { onLinkClick(links.first().textToMatch, links.first().url) } }
        Box(
            modifier = modifier
                .clickable(onClick = onClick)
                .padding(4.dp)
        ) {
            // Underlined and drawn in linkColor to look like an inline link, centred in the padded
            // box.
            Text(
                text = text,
                textDecoration = TextDecoration.Underline,
                style = textStyle.copy(color = linkColor),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    } else {
        // Unmatched text keeps textStyle, while matched spans carry their own link styling.
        Text(
            text = annotatedString,
            style = textStyle,
            modifier = modifier
        )
    }
}
