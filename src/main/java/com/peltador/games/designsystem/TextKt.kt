/*
 * Renders text with the design system's styles, applying each style's optional casing before
 * Compose Material's Text lays it out. Both Text overloads read the style's casing, transform the
 * plain or annotated string, and pass the style's TextStyle and all other arguments through
 * unchanged. appendStyled lets callers build AnnotatedStrings whose segments carry their own style
 * and casing, which is fixed when the builder runs. The previews show each casing for plain
 * strings, for whole annotated strings and for per-segment casing.
 */
@file:JvmName("TextKt")

package com.peltador.games.designsystem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.peltador.games.designsystem.theme.createAltBoldStyle
import com.peltador.games.designsystem.theme.createRegularStyle

@Composable
fun Text(
    text: String,
    style: NytTextStyle,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // Casing is applied before layout, so the TextLayoutResult given to onTextLayout describes the
    // transformed string. Offsets in it can differ from the input when case mapping changes
    // length; for example, "ß" uppercases to "SS".
    androidx.compose.material.Text(
        text = when (val casing = style.casing) {
            null -> text
            else -> applyCasingToString(casing, text)
        },
        modifier = modifier,
        color = color,
        style = style.textStyle,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout
    )
}

@Composable
fun Text(
    text: AnnotatedString,
    style: NytTextStyle,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // Only the outer style's casing is applied here, and it covers the whole annotated string.
    // Casing from appendStyled segments has already been applied to their text.
    androidx.compose.material.Text(
        text = when (val casing = style.casing) {
            null -> text
            else -> applyCasingToAnnotatedString(casing, text)
        },
        modifier = modifier,
        color = color,
        style = style.textStyle,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout
    )
}

@Preview
@Composable
fun TextPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // These three calls render the same words with no casing, all upper and all lower, so they
        // can be compared side by side.
        Text(
            "Sample Daily Paper",
            createRegularStyle(fontSize = 18.sp)
        )
        Text(
            "Sample Daily Paper",
            createRegularStyle(fontSize = 18.sp, casing = Casing.AllUpper)
        )
        Text(
            "Sample Daily Paper",
            createRegularStyle(fontSize = 18.sp, casing = Casing.AllLower)
        )
    }
}

@Preview
@Composable
fun TextPreviewAnnotatedString() {
    val text = buildAnnotatedString {
        // Each segment gets its own font size. With no casing on these styles, appendStyled pushes
        // the span style directly onto this builder.
        appendStyled(createAltBoldStyle(fontSize = 10.sp)) { append("Sample ") }
        appendStyled(createRegularStyle(fontSize = 15.sp)) { append("Daily ") }
        appendStyled(createRegularStyle(fontSize = 20.sp)) { append("Paper") }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text,
            createRegularStyle(fontSize = 18.sp)
        )
        // Uppercasing the whole annotated string keeps each segment's span style on its
        // transformed text.
        Text(
            text,
            createRegularStyle(fontSize = 18.sp, casing = Casing.AllUpper)
        )
        Text(
            text,
            createRegularStyle(fontSize = 18.sp, casing = Casing.AllLower)
        )
    }
}


@Preview
@Composable
fun TextPreviewAnnotatedStringCasingInBuilder() {
    val text = buildAnnotatedString {
        // "Sample " is lowercased and "Paper" uppercased inside appendStyled, while the builder
        // runs, so the string already holds mixed casing before Text receives it.
        appendStyled(createAltBoldStyle(fontSize = 10.sp, casing = Casing.AllLower)) { append("Sample ") }
        appendStyled(createRegularStyle(fontSize = 15.sp)) { append("Daily ") }
        appendStyled(createRegularStyle(fontSize = 20.sp, casing = Casing.AllUpper)) { append("Paper") }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text,
            createRegularStyle(fontSize = 30.sp)
        )
    }
}

private fun applyCasingToString(
    casing: Casing,
    string: String
): String {
    // Kotlin's uppercase() and lowercase() are locale-invariant. The annotated variant below uses
    // Compose's defaults, which follow the current locale list.
    return when (casing) {
        Casing.AllUpper -> string.uppercase()
        Casing.AllLower -> string.lowercase()
    }
}

private fun applyCasingToAnnotatedString(
    casing: Casing,
    annotatedString: AnnotatedString
): AnnotatedString {
    // The span and paragraph styles of the result keep their ranges over the transformed text.
    return when (casing) {
        Casing.AllUpper -> annotatedString.toUpperCase()
        Casing.AllLower -> annotatedString.toLowerCase()
    }
}

/**
 * Appends the given [nytTextStyle] to the current string inside the [AnnotatedString.Builder], executes
 * the [block] and then pops the style ensuring that the method is leaving the builder's state as
 * how it was before.
 *
 * Without casing, the [block] runs on this [AnnotatedString.Builder], so all methods appending to
 * [AnnotatedString.Builder] will append to the base string with the described styling added in this call.
 * With casing, the [block] runs on a separate builder whose result gets the casing applied and is then
 * appended to this one.
 *
 * @param nytTextStyle Text style that will be applied on [block]'s store text.
 * @param block Appends a string to [AnnotatedString.Builder] with style described by [nytTextStyle]
 *
 * @see AnnotatedString.Builder.pushStyle
 * @see AnnotatedString.Builder.withStyle
 */
fun AnnotatedString.Builder.appendStyled(
    nytTextStyle: NytTextStyle,
    block: AnnotatedString.Builder.() -> Unit
) {
    when (val casing = nytTextStyle.casing) {
        // Only the span part of the TextStyle is used, so paragraph-level attributes such as
        // alignment or line height in the style do not reach the appended text.
        null -> withStyle(
            nytTextStyle.textStyle.toSpanStyle(),
            block
        )
        else -> {
            // The segment is built in a separate builder so that casing applies to the block's
            // text alone. Text already in this builder keeps its case, and any style still pushed
            // on this builder also covers the appended segment.
            append(
                buildAnnotatedString {
                    withStyle(
                        nytTextStyle.textStyle.toSpanStyle(),
                        block
                    )
                }.run { applyCasingToAnnotatedString(casing, this) }
            )
        }
    }
}
