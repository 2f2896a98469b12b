/*
 * Lays out a centered, scrollable prompt screen that stacks an image, a headline, a body text and
 * two buttons in one column. RegiWallFriendsMeTab takes the image, headline and body as resource
 * ids and passes its two callbacks to RegiWallButton and RegiWallClickableButton. Each of those
 * buttons loads its own fixed label string. The column's width cap depends on the system font
 * scale. The tab holds no state of its own, and only the secondary button remembers an interaction
 * source.
 */
package com.peltador.games.designsystem.components.paywall

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.Image
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.crossword.R
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.RippleColor
import com.peltador.games.designsystem.theme.createBoldFontStyle
import com.peltador.games.designsystem.theme.createBoldStyle
import com.peltador.games.designsystem.theme.createRegularStyle

/**
 * The caller's modifier sizes the Box that centers the column. regiImage, headline and body must
 * be valid drawable and string resource ids, and a null regiImageDescription makes the image one
 * that screen readers skip.
 */
@Composable
internal fun RegiWallFriendsMeTab(
    modifier: Modifier,
    regiImage: Int,
    regiImageDescription: String?,
    headline: Int,
    body: Int,
    onPrimaryCLick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // Larger font scales get a wider content column
    val maxWidth = if (LocalConfiguration.current.fontScale < 1.3f) {
        // The threshold is strict: a fontScale of 1.0 or 1.29 gives 430dp, while exactly 1.3 or
        // 2.0 gives 560dp.
        430.dp
    } else 560.dp

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
    ) {
        // Vertical scrolling keeps the stacked content reachable when it is taller than the
        // available space, as can happen at large font scales.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 28.dp,
                )
                .widthIn(max = maxWidth)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(id = regiImage),
                contentDescription = regiImageDescription,
                modifier = Modifier.padding(bottom = 32.dp)
            )
            // The heading semantics let screen readers announce this text as a heading and jump to
            // it.
            Text(
                text = stringResource(id = headline),
                style = createBoldFontStyle(36.sp, 1.15),
                modifier = Modifier
                    .padding(
                        start = 10.dp,
                        end = 10.dp,
                        bottom = 20.dp
                    )
                    .semantics { heading() },
                color = GamesTheme.coreThemeColors.primaryText,
                textAlign = TextAlign.Center
            )

            Text(
                text = stringResource(id = body),
                style = createRegularStyle(20.sp, 1.3),
                modifier = Modifier.padding(bottom = 20.dp),
                color = GamesTheme.coreThemeColors.primaryText,
                textAlign = TextAlign.Center
            )

            // Padding comes before the size minimums here, so the 32dp gap sits outside the 192 by
            // 44dp minimum button area.
            RegiWallButton(
                modifier = Modifier
                    .padding(bottom = 32.dp)
                    .widthIn(min = 192.dp)
                    .heightIn(min = 44.dp),
                onClick = { onPrimaryCLick() }
            )

            // Padding comes after the size minimums here, so the 24dp bottom padding counts toward
            // the 45dp minimum height instead of adding to it.
            RegiWallClickableButton(
                modifier = Modifier
                    .widthIn(min = 214.dp)
                    .heightIn(min = 45.dp)
                    .padding(bottom = 24.dp),
                onClick = { onSecondaryClick() }
            )
        }
    }
}

/**
 * The primary action is a Material button drawn in the theme's button background and button shape.
 * Its subscribe_cta_primary label stays on one line and is cut with an ellipsis when too long.
 */
@Composable
internal fun RegiWallButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {

    Button(
        onClick = { onClick() },
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = GamesTheme.coreThemeColors.buttonBackground
        ),
        shape = GamesTheme.extendedShapes.button,
        content = {
            Text(
                text = stringResource(id = R.string.subscribe_cta_primary),
                style = createBoldStyle(16.sp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(
                    horizontal = 12.dp,
                    vertical = 10.dp
                )
            )
        }
    )
}

/**
 * The secondary action is a square-cornered Material 3 button whose subscribe_cta_secondary label
 * stays on one ellipsized line.
 */
@Composable
internal fun RegiWallClickableButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The same onClick goes to the Button and to an added clickable modifier. That modifier draws
    // a ripple in RippleColor, sets no semantic role and keeps its interaction source across
    // recompositions through remember.
    androidx.compose.material3.Button(
        onClick = { onClick() },
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = RippleColor),
                role = null,
                onClick = { onClick() }
            ),
        shape = RectangleShape,
        content = {
            Text(
                text = stringResource(id = R.string.subscribe_cta_secondary),
                maxLines = 1,
                style = createBoldStyle(16.sp),
                overflow = TextOverflow.Ellipsis
            )
        }
    )
}
