/*
 * Compose building blocks for one settings row and its text. PreferenceBasic lays out a padded
 * horizontal row with optional leading and trailing slots around a column that holds the caller's
 * content. PreferenceTitle and PreferenceSummary wrap plain strings in AnnotatedString and pass
 * them to PreferenceTitleText and PreferenceCaption, which both add 16dp of horizontal padding so
 * texts line up inside the row.
 */
package com.peltador.android.devsettings.base.composables

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

@Composable
fun PreferenceTitle(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    activeColor: Color = LocalContentColor.current
) {
    // activeColor only shows when enabled is true; otherwise PreferenceTitleText passes
    // Color.Unspecified, so Text takes its color from the style or the ambient content color.
    PreferenceTitleText(
        text = AnnotatedString(text),
        enabled = enabled,
        modifier = modifier,
        color = activeColor
    )
}

@Composable
fun PreferenceBasic(
    modifier: Modifier,
    onClick: (() -> Unit)?,
    startContent: @Composable (() -> Unit)?,
    endContent: @Composable (() -> Unit)?,
    contentModifier: Modifier?,
    childContent: @Composable ColumnScope.() -> Unit
) {
    // Builds the click modifier appended to the row when a click handler is given
    val clickableModifier: (Modifier, () -> Unit) -> Modifier = remember {
        { _, click -> Modifier.clickable(onClick = click) }
    }
    // The clickable modifier is chained before padding, so the 12dp vertical padding lies inside
    // the touch area rather than outside it.
    Row(
        modifier = (if (onClick != null) modifier.then(clickableModifier(modifier, onClick)) else modifier)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        startContent?.invoke()
        // weight(1f) gives the column all width left after the start and end slots, which pushes
        // endContent to the trailing edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = childContent
        )
        endContent?.invoke()
    }
}

/**
 * The explicit 0.5 alpha overrides the caption's 0.6 default, so a summary draws fainter than a
 * bare caption.
 */
@Composable
fun PreferenceSummary(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current.copy(alpha = 0.5f)
) = PreferenceCaption(AnnotatedString(text), modifier, color = color)

@Composable
fun PreferenceCaption(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    color: Color = LocalContentColor.current.copy(alpha = 0.6f)
) {
    Text(
        text = text,
        modifier = modifier.padding(start = 16.dp, end = 16.dp),
        inlineContent = inlineContent,
        color = color,
        style = MaterialTheme.typography.caption
    )
}

@Composable fun PreferenceTitleText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    enabled: Boolean = false,
    color: Color = LocalContentColor.current
) {
    // Enabled titles use the larger subtitle1 style and disabled ones use subtitle2, so the size
    // changes together with the animated padding below.
    val textStyle =
        if (enabled)
            MaterialTheme.typography.subtitle1
        else
            MaterialTheme.typography.subtitle2

    // Vertical padding animates in when the title is enabled
    Text(
        text = text,
        modifier = modifier.padding(
            start = 16.dp,
            top = animateDpAsState(if (enabled) 12.dp else 0.dp).value,
            end = 16.dp,
            bottom = animateDpAsState(if (enabled) 4.dp else 0.dp).value
        ),
        inlineContent = inlineContent,
        color = if (enabled) color else Color.Unspecified,
        style = textStyle
    )
}
