/*
 * Lays out a date grid header as a single row: a previous arrow, a centred selector holding the
 * caller's header over its content, and a next arrow. Each of the three gets its active state from
 * the negation of enabled, so setting enabled to true turns off both arrows and the selector's tap
 * together. The arrows also need their own hasPrevious or hasNext flag. NavigationButton draws
 * each arrow, and DateSelector draws the middle part.
 */
package com.peltador.games.designsystem.components.dategrid

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.peltador.crossword.R
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * An arrow is active only when its has-flag is true and enabled is false. For example, with
 * hasNext true and enabled true the next arrow is disabled, and with hasNext true and enabled
 * false it takes taps.
 */
@Composable
fun DateGridHeader(
    hasPrevious: Boolean,
    hasNext: Boolean,
    modifier: Modifier = Modifier,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onToday: () -> Unit,
    enabled: Boolean,
    content: @Composable () -> Unit,
    nextLabel: String,
    previousLabel: String,
    header: @Composable () -> Unit = {}
) {
    // fillMaxWidth lets the weighted selector take all the width left over after the two 44.dp
    // arrows.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        NavigationButton(
            iconRes = R.drawable.ic_archive_date_selector_previous,
            contentDescription = previousLabel,
            onClick = onToday,
            isVisible = hasPrevious && !enabled
        )

        // weight(1f) comes from the Row scope and makes the selector fill the space between the
        // arrows.
        DateSelector(
            modifier = Modifier.weight(1f),
            onMonthChanged = onPrevious,
            controlsVisible = !enabled,
            header = header,
            content = content
        )

        NavigationButton(
            iconRes = R.drawable.ic_archive_date_selector_next,
            contentDescription = nextLabel,
            onClick = onNext,
            isVisible = hasNext && !enabled
        )
    }
}

/**
 * isVisible only switches the Button's enabled state. The button keeps its size and place in the
 * row and changes to the disabled background, while the explicit icon tint stays primaryContent
 * either way.
 */
@Composable
fun NavigationButton(
    @DrawableRes iconRes: Int,
    contentDescription: String,
    onClick: () -> Unit,
    isVisible: Boolean
) {
    // Zero content padding centres the icon inside the fixed 44.dp circle.
    Button(
        onClick = onClick,
        modifier = Modifier.size(44.dp),
        shape = CircleShape,
        contentPadding = PaddingValues(0.dp),
        border = BorderStroke(1.dp, GamesTheme.coreThemeColors.outline),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = GamesTheme.extendedColors.archiveColors.dateGridButtonBackground,
            contentColor = GamesTheme.coreThemeColors.primaryContent,
            disabledBackgroundColor = GamesTheme.extendedColors.archiveColors.dateGridDisabledButtonBackground,
            disabledContentColor = GamesTheme.coreThemeColors.outline
        ),
        elevation = null,
        enabled = isVisible
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
            tint = GamesTheme.coreThemeColors.primaryContent
        )
    }
}

/**
 * The middle of the header: the caller's header over its content, centred; while the controls
 * show, a tap on it calls onMonthChanged.
 */
@Composable
private fun DateSelector(
    modifier: Modifier,
    onMonthChanged: () -> Unit,
    controlsVisible: Boolean,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // While the controls are hidden, the column stays on screen but ignores taps.
    Column(
        modifier = modifier.clickable(enabled = controlsVisible, onClick = onMonthChanged),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The Column stacks its children in call order, so header is drawn above content;
        // DateGridHeader's default header draws nothing.
        header()
        content()
    }
}
