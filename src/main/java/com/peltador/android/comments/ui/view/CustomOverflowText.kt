/*
 * Shows a text cut to fit maxLines by pairing a Layout, whose single BasicText child reads a
 * remembered state, with CustomOverflowMeasurePolicy, which rewrites that state during measure.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer

@Composable
fun CustomOverflowText(
    text: AnnotatedString,
    suffix: AnnotatedString,
    maxLines: Int,
    style: TextStyle,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val textMeasurer = rememberTextMeasurer()
    // holds the text as shortened by the measure policy
    val shortened = remember { mutableStateOf(text) }
    // Merges the child's semantics into this node.
    val modifier = modifier.semantics(mergeDescendants = true) {}
    // The policy is rebuilt whenever any input changes, while the shortened state survives those
    // rebuilds. That state starts from the first text only, and later texts reach it through the
    // policy's write during measure.
    val measurePolicy = remember(
        textMeasurer,
        text,
        style,
        maxLines,
        onClick,
        suffix,
    ) {
        CustomOverflowMeasurePolicy(
            measurer = textMeasurer,
            text = text,
            style = style,
            maxLines = maxLines,
            onClick = onClick,
            suffix = suffix,
            textState = shortened,
        )
    }
    Layout(
        content = {
            BasicText(
                text = shortened.value,
                style = style,
                maxLines = maxLines,
            )
        },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}
