/*
 * Renders the empty state of friends management as a centered column that scrolls vertically: a
 * decorative image, a heading, an explanation and an invite button. The image follows the system
 * dark theme, and tapping the button calls the caller's onClick.
 */
package com.peltador.games.features.friends.screens.friendsmanagement.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.crossword.R
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.buttons.InviteFriendButton
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.createBoldFontStyle
import com.peltador.games.designsystem.theme.createRegularStyle

/**
 * The caller's modifier is extended with verticalScroll, so the content can scroll when it is
 * taller than the space the caller gives the column.
 */
@Composable
internal fun EmptyFriendsScreen(
    modifier: Modifier,
    onClick: () -> Unit,
) = Column(
    modifier =
        modifier
            .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Spacer(Modifier.size(32.dp))
    // isSystemInDarkTheme is read during composition, so the drawable is chosen again when the
    // system theme changes; a null contentDescription makes accessibility services treat the image
    // as decorative.
    Image(
        painter =
            painterResource(
                if (isSystemInDarkTheme()) R.drawable.empty_friends_logo_dark
                else R.drawable.empty_friends_logo,
            ),
        contentDescription = null,
    )
    Spacer(Modifier.size(16.dp))
    // The width cap is given in sp and converted through the current density, so it grows with the
    // user's font scale: at scale 1.5, 320.sp becomes 480dp.
    Text(
        "Who do you want to join your leaderboard?",
        style = createBoldFontStyle(36.sp, 1.2),
        modifier = Modifier.widthIn(max = with(LocalDensity.current) { 320.sp.toDp() }),
        color = GamesTheme.coreThemeColors.primaryText,
        textAlign = TextAlign.Center,
    )
    Spacer(Modifier.size(12.dp))
    // This uses the same cap as the heading, so both texts wrap at the same width.
    Text(
        text = "You can follow your friend\u2019s scores after they accept your invite.",
        style = createRegularStyle(20.sp, 1.3),
        modifier = Modifier.widthIn(max = with(LocalDensity.current) { 320.sp.toDp() }),
        color = GamesTheme.coreThemeColors.primaryText,
        textAlign = TextAlign.Center,
    )

    Spacer(Modifier.size(32.dp))

    // Minimum width and height let the button grow to fit its content but never shrink below 184dp
    // by 44dp.
    InviteFriendButton(
        modifier = Modifier.widthIn(min = 184.dp).heightIn(min = 44.dp),
        clickListener = onClick,
        icon = painterResource(R.drawable.icon_manage_friends),
    )
    // This keeps a 20dp gap below the button at the end of the scroll.
    Spacer(Modifier.size(20.dp))
}
