/*
 * Draws a TopAppBar whose title slot holds caller-supplied content inside a Row, with a back arrow
 * from createNavigationIcon when navigationEnabled is true. That one flag drives the icon, the
 * title row's sizing and its horizontal arrangement, so the three choices below are kept in step.
 */
package com.peltador.android.composeui.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun AppBarWithTitleContent(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    navigationEnabled: Boolean = true,
    onNavigate: () -> Unit,
    elevation: Dp,
    backgroundColor: Color,
    contentColor: Color = contentColorFor(backgroundColor)
) {
    var titleModifier: Modifier = Modifier
        .semantics { contentDescription = "App Bar With Title Content" }
    // Disabled: the row spans the full width with 16dp end padding; enabled: it is shifted 16dp
    // left toward the icon.
    titleModifier = if (!navigationEnabled) {
        titleModifier
            .fillMaxWidth()
            .padding(end = 16.dp)
    } else titleModifier.offset(x = (-16).dp)
    // Centering has room to act only in the disabled case, where the row was stretched to full
    // width above.
    val horizontalArrangement = if (navigationEnabled) {
        Arrangement.Start
    } else Arrangement.Center
    TopAppBar(
        title = {
            Row(
                modifier = titleModifier,
                horizontalArrangement = horizontalArrangement,
                content = {
                    title()
                }
            )
        },
        modifier = modifier,
        navigationIcon = createNavigationIcon({ onNavigate() }, navigationEnabled),
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
    )
}
