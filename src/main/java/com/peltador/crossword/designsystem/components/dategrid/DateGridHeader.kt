/*
 * Draws a one-row month header with a round navigation button on each side of a selector for the
 * given year and month. The header keeps no state of its own. The caller passes the month, whether
 * each arrow is enabled, and the three click callbacks. When a callback fires, the caller must
 * change the month and recompute the enabled flags itself. The previews render the header inside
 * the theme with fixed months and arrow settings.
 */
package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.peltador.crossword.designsystem.R
import com.peltador.crossword.designsystem.theme.GamesTheme
import java.time.YearMonth

/**
 * The previous-month button comes first and the next-month button last, with the selector between
 * them.
 */
@Composable
fun DateGridHeader(
    yearMonth: YearMonth,
    isPreviousMonthArrowEnabled: Boolean,
    isNextMonthArrowEnabled: Boolean,
    onDateSelectorClick: () -> Unit,
    onNextMonthClick: () -> Unit,
    onPreviousMonthClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MonthNavigationButton(
            iconResourceId = R.drawable.d,
            contentDescription = "Navigate to previous month",
            onClick = onPreviousMonthClick,
            enabled = isPreviousMonthArrowEnabled,
        )

        // weight(1f) gives the selector all the width left after the two fixed 44 dp buttons, so a
        // 360 dp row leaves it 272 dp and pushes the arrows to the edges.
        YearMonthSelector(
            selectedMonth = yearMonth,
            modifier = Modifier.weight(1f),
            onClick = onDateSelectorClick,
        )

        MonthNavigationButton(
            iconResourceId = R.drawable.c,
            contentDescription = "Navigate to next month",
            onClick = onNextMonthClick,
            enabled = isNextMonthArrowEnabled
        )
    }
}

/**
 * Circular icon button of fixed size. When enabled is false, Button ignores clicks and draws with
 * the disabled background and content colors from the theme.
 */
@Composable
private fun MonthNavigationButton(
    iconResourceId: Int,
    contentDescription: String,
    onClick: () -> Unit,
    enabled: Boolean,
) {
    val monthNavigationButtonShape = CircleShape

    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = GamesTheme.colors.archiveColors.dateGridButtonBackground,
        disabledBackgroundColor = GamesTheme.colors.archiveColors.dateGridDisabledButtonBackground,
        disabledContentColor = GamesTheme.colors.archiveColors.dateGridDisabledButtonContent,
    )

    // Setting elevation to null removes the shadow. Zero content padding keeps the icon centred in
    // the 44 dp circle instead of being squeezed by the default padding.
    Button(
        onClick = onClick,
        modifier = Modifier.size(44.dp),
        enabled = enabled,
        elevation = null,
        shape = monthNavigationButtonShape,
        border = BorderStroke(
            width = 1.dp,
            color = GamesTheme.colors.archiveColors.dateGridButtonBorder,
        ),
        colors = buttonColors,
        contentPadding = PaddingValues(0.dp)
    ) {
        // The icon carries no text, so the description is what accessibility services announce for
        // the button.
        Icon(
            painter = painterResource(iconResourceId),
            contentDescription = contentDescription,
            modifier = Modifier,
        )
    }
}

@Composable
@Preview("DateGridHeader", device = Devices.PHONE)
fun PreviewDateGridHeader() {
    GamesTheme {
        DateGridHeader(
            yearMonth = YearMonth.of(2023, 3),
            isPreviousMonthArrowEnabled = true,
            isNextMonthArrowEnabled = true,
            onDateSelectorClick = {},
            onNextMonthClick = {},
            onPreviousMonthClick = {},
        )
    }
}

/**
 * Renders the header with both arrows in their disabled colors.
 */
@Composable
@Preview("DateGridHeaderFirstMonth", device = Devices.PHONE)
fun PreviewDateGridHeaderFirstMonth() {
    GamesTheme {
        DateGridHeader(
            yearMonth = YearMonth.of(2014, 3),
            isPreviousMonthArrowEnabled = false,
            isNextMonthArrowEnabled = false,
            onDateSelectorClick = {},
            onNextMonthClick = {},
            onPreviousMonthClick = {},
        )
    }
}

@Composable
@Preview("DateGridHeaderLastMonth", device = Devices.PHONE)
fun PreviewDateGridHeaderLastMonth() {
    GamesTheme {
        DateGridHeader(
            yearMonth = YearMonth.of(2023, 7),
            isPreviousMonthArrowEnabled = false,
            isNextMonthArrowEnabled = false,
            onDateSelectorClick = {},
            onNextMonthClick = {},
            onPreviousMonthClick = {},
        )
    }
}
