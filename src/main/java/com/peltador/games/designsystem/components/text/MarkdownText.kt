/*
 * Renders a MarkdownString as one annotated Text. Each token's style set is resolved to a
 * NytTextStyle, taken either from the caller's overrides or built by layering modifiers onto the
 * base style. The token's text is then appended under that resolved style. Two previews show
 * default rendering and rendering with overrides.
 */
package com.peltador.games.designsystem.components.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.peltador.games.designsystem.NytTextStyle
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.appendStyled
import com.peltador.games.designsystem.bold
import com.peltador.games.designsystem.italic
import com.peltador.games.designsystem.regular
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.designsystem.underlined

@Composable
fun MarkdownText(
    text: MarkdownString,
    style: NytTextStyle,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = Color.Unspecified,
    styles: Map<Set<MarkdownStyle>, NytTextStyle> = emptyMap()
) {
    // Resolved styles per style set, seeded with the caller's overrides
    val styleCache = styles.toMutableMap()
    // The cache is rebuilt on every composition, so resolved sets are reused only within this
    // pass. Overrides match exact sets only: a {Bold} entry applies to a {Bold} token but not to
    // {Bold, Italic}.
    val contents = buildAnnotatedString {
        for (token in text.tokens) {
            val naturalStyle = token.style
            val textStyle: NytTextStyle = remember(style) {
                // Starts from the base style and applies one modifier per style in the set's
                // iteration order. An empty set yields the base style unchanged.
                val styleFunction: (Set<MarkdownStyle>) -> NytTextStyle = {
                    var result = style
                    it.forEach { style ->
                        result = when (style) {
                            MarkdownStyle.Bold -> result.bold()
                            MarkdownStyle.Italic -> result.italic()
                            MarkdownStyle.Underline -> result.underlined()
                            MarkdownStyle.SemiBold -> result.regular()
                        }
                    }
                    result
                }

                styleFunction
            }.let { styleCache.getOrPut(naturalStyle) { it(naturalStyle) } }
            appendStyled(textStyle) {
                append(token.text)
            }
        }
    }
    // The base style is also given to Text for the whole string.
    Text(contents, style, modifier, color, textAlign)
}

@Preview
@Composable
fun PreviewMarkdownText() = GamesThemeProvider {
    MarkdownText(
        "This is [*_some_*] _text_ *styled* `with` _markdown_!".markdown(),
        GamesTheme.typography.body
    )
}

@Preview
@Composable
fun PreviewMarkdownTextWithCustomStyles() = GamesThemeProvider {
    // These overrides replace the computed style only for tokens whose set is exactly {Bold} or
    // exactly {Underline}.
    val str = "This is `some` text *styled* with _markdown!_ and [custom] _*styles*_".markdown()
    val styles = GamesTheme.typography
    MarkdownText(
        str, styles.body, styles = mapOf(
            setOf(MarkdownStyle.Bold) to styles.semiBold,
            setOf(MarkdownStyle.Underline) to styles.underlined
        )
    )
}
