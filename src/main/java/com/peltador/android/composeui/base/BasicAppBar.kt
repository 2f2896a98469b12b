/*
 * Draws a TopAppBar with an optional text title and an optional back arrow, defaulting to the
 * theme's primary surface colour. createNavigationIcon builds the arrow for both this bar and
 * AppBarWithTitleContent, returning null when navigation is disabled so the navigation slot stays
 * empty.
 */
package com.peltador.android.composeui.base

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
fun BasicAppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    navigationEnabled: Boolean,
    onNavigate: (() -> Unit)? = null,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
) {
    // Same sizing as AppBarWithTitleContent, but with no arrangement given, the title stays at the
    // start even when the row spans the full width.
    var titleModifier: Modifier = Modifier
        .semantics { contentDescription = "Basic App Bar" }
    titleModifier = if (!navigationEnabled) {
        titleModifier
            .fillMaxWidth()
            .padding(end = 16.dp)
    } else titleModifier.offset(x = (-16).dp)
    // A null title leaves the row empty, and a null onNavigate makes a tap on the arrow do
    // nothing.
    TopAppBar(
        title = {
            Row(
                modifier = titleModifier,
                content = {
                    title?.let { Text(it) }
                }
            )
        },
        modifier = modifier,
        navigationIcon = createNavigationIcon({ onNavigate?.invoke() }, navigationEnabled),
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    )
}

/**
 * Returns a composable lambda instead of drawing directly, so the caller can pass null to
 * TopAppBar; the icon has no content description.
 */
fun createNavigationIcon(
    onNavigate: () -> Unit,
    navigationEnabled: Boolean
): (@Composable (() -> Unit))? {
    return if (navigationEnabled) {
        {
            IconButton(onClick = onNavigate) {
                Icon(
                    Icons.Filled.ArrowBack,
                    null
                )
            }
        }
    } else if (!navigationEnabled) {
        null
    } else {
        throw NoWhenBranchMatchedException()
    }
}
