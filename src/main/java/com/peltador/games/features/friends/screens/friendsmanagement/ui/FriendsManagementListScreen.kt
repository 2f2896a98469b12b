/*
 * Renders the friend-management list as one lazy column with a row for each friend from every
 * section, then a closing banner, and draws a management dialog beside the list. The caller
 * supplies a ContentState.NonEmptyFriends. FriendsListContent turns its sections into rows, and
 * each row's more button reports the section type and friend through a FriendActionCallback.
 * friendsLimitState decides what the banner shows, and friendsManagementState decides which
 * dialog, if any, appears. Dialog choices go back up as ScreenAction.FriendManagementAction
 * values, and the screen keeps no state except a font-scale check read once.
 */
package com.peltador.games.features.friends.screens.friendsmanagement.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.profilemanagement.components.AvatarUrl
import com.peltador.android.profilemanagement.components.EditableAvatar
import com.peltador.android.profilemanagement.theme.ProfileManagementThemeContent
import com.peltador.crossword.R
import com.peltador.games.data.library.repositories.friendsmanagement.models.LeaderboardFriend
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.buttons.InviteFriendButton
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.createRegularStyle
import com.peltador.games.features.friends.screens.friendsmanagement.ContentState
import com.peltador.games.features.friends.screens.friendsmanagement.FriendManagementState
import com.peltador.games.features.friends.screens.friendsmanagement.FriendsLimitState
import com.peltador.games.features.friends.screens.friendsmanagement.FriendsSection
import com.peltador.games.features.friends.screens.friendsmanagement.FriendsSectionType
import com.peltador.games.features.friends.screens.friendsmanagement.ScreenAction
import com.peltador.games.features.friends.screens.friendsmanagement.components.RemoveOrBlockDialog
import com.peltador.games.features.friends.screens.friendsmanagement.components.UnblockDialog

/**
 * In single-line mode the name stops at one line and ends with an ellipsis; otherwise it may wrap
 * to any number of lines and is only clipped.
 */
@Composable
fun FriendNameText(
    modifier: Modifier,
    name: String,
    singleLine: Boolean
) {
    Text(
        text = name,
        modifier = modifier,
        style = createRegularStyle(18.sp, 1.1),
        color = GamesTheme.coreThemeColors.textPrimary,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
    )
}

/**
 * Shows a bordered, rounded box whose background and content come from the same limit state: a
 * transparent box holding an invite prompt while under the limit, and a light grey box holding the
 * full-leaderboard message once the limit is reached.
 */
@Composable
fun FriendsLimitBanner(
    modifier: Modifier,
    friendsLimitState: FriendsLimitState,
    onAddFriendsClick: () -> Unit,
) {
    val bgColor = when (friendsLimitState) {
        is FriendsLimitState.UnderLimit -> {
            Color.Transparent
        }

        is FriendsLimitState.LimitReached -> {
            Color(0xFFF8F8F8)
        }
    }
    Box(
        modifier = modifier
            .background(bgColor, RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = GamesTheme.coreThemeColors.borderSubtle,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(
                start = 40.dp,
                top = 20.dp,
                end = 40.dp,
                bottom = 24.dp
            ),
        contentAlignment = Alignment.Center
    ) {
        // This branch and the background choice above switch on the same state, so a new kind of
        // limit state has to be handled in both places.
        when (friendsLimitState) {
            is FriendsLimitState.UnderLimit -> {
                InviteFriendsPrompt(onClick = onAddFriendsClick)
            }

            is FriendsLimitState.LimitReached -> {
                LeaderboardFullMessage()
            }
        }
    }
}

/**
 * Lays out a 12dp gap, a 40dp avatar, the name and a more button, with 12dp between each part, and
 * pads the row by 6dp above and below.
 */
@Composable
fun FriendRow(
    modifier: Modifier,
    friend: LeaderboardFriend,
    singleLine: Boolean,
    onAvatarClick: () -> Unit
) {
    Row(
        modifier = modifier
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.width(12.dp))

        // Only the avatar is wrapped in the profile theme.
        ProfileManagementThemeContent {
            // The avatar cannot be clicked and its click handler does nothing, so the more button
            // is the row's only way to act on the friend.
            EditableAvatar(
                avatarUrl = AvatarUrl.toFullUrl(friend.avatarIconPath),
                userName = null,
                isClickable = false,
                showEditIcon = false,
                onClick = {},
                modifier = Modifier.size(40.dp),
            )
        }

        Spacer(Modifier.width(12.dp))

        // The weight gives the name all width the fixed-size parts leave free, so a long name
        // wraps or ellipsizes instead of pushing the more button out of the row.
        FriendNameText(
            Modifier
                .weight(1f),
            friend.name,
            singleLine
        )

        Spacer(Modifier.width(12.dp))

        // The "more" button opens the friend's management dialog through onAvatarClick.
        IconButton(
            onClick = onAvatarClick,
            content = {
                Icon(
                    painter = painterResource(R.drawable.more_icon),
                    contentDescription = "More icon for ${friend.name}",
                    tint = GamesTheme.coreThemeColors.iconColor,
                )
            })
    }
}

/**
 * Composes the list first and the dialog after it, both from the same NonEmptyFriends value; the
 * dialog is not a list item, so it does not scroll with the rows.
 */
@Composable
fun FriendsManagementListScreen(
    modifier: Modifier,
    friendsList: ContentState.NonEmptyFriends,
    contentPadding: PaddingValues,
    onInviteClick: () -> Unit,
    onManageFriendClick: (FriendsSectionType, LeaderboardFriend) -> Unit,
    onFriendManagementAction: (ScreenAction.FriendManagementAction) -> Unit,
) {
    val configuration = LocalConfiguration.current

    // Read once: names are kept to a single line unless the font is scaled up
    val isLargeFontScale = remember {
        // Because remember has no key, this is worked out only at first composition and is not
        // recomputed while the composition lives. For example, a scale of 1.15 keeps names on one
        // line, while 1.33 or more lets them wrap.
        configuration.fontScale >= 1.33f
    }

    // The friend items are added before the single banner item, so the banner always comes after
    // the last row of the last section.
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
        content = {
            FriendsListContent(
                friendsList,
                singleLine = !isLargeFontScale,
                onManageFriendClick
            )
            item {
                FriendsLimitBanner(Modifier.fillMaxWidth().padding(top = 20.dp), friendsList.friendsLimitState, onInviteClick)
            }
        }
    )

    // The dialog callbacks read the id from the object each dialog passes back, and closing either
    // dialog sends the same Dismiss action; the None state draws nothing.
    when (val friendsManagementState = friendsList.friendsManagementState) {
        is FriendManagementState.UnblockedFriendManagement -> {
            RemoveOrBlockDialog(
                info = friendsManagementState.manageFriendInfo,
                status = friendsManagementState.dialogStatus,
                onRemove = { onFriendManagementAction(ScreenAction.FriendManagementAction.RemoveFriendClick(it.id)) },
                onBlock = { onFriendManagementAction(ScreenAction.FriendManagementAction.BlockFriendClick(it.id)) },
                onClose = { onFriendManagementAction(ScreenAction.FriendManagementAction.Dismiss) },
            )
        }

        is FriendManagementState.BlockedFriendManagement -> {
            UnblockDialog(
                info = friendsManagementState.manageFriendInfo,
                status = friendsManagementState.dialogStatus,
                onUnblock = { onFriendManagementAction(ScreenAction.FriendManagementAction.UnblockFriendClick(it.id)) },
                onClose = { onFriendManagementAction(ScreenAction.FriendManagementAction.Dismiss) },
            )
        }

        is FriendManagementState.None -> {
            // No Dialog to show
        }
    }
}

@Composable
fun LeaderboardFullMessage(modifier: Modifier = Modifier) {
    // The width is given in sp and converted to dp so that it grows with the user's font scale
    // together with the text, which keeps the line breaks roughly the same.
    val textWidth = with(LocalDensity.current) { 240.sp.toDp() }
    Text(
        text = "Your leaderboard is hot. You reached the max of 100 friends.",
        modifier = Modifier
            .width(textWidth),
        style = createRegularStyle(20.sp, 1.1),
        color = GamesTheme.coreThemeColors.textPrimary,
        textAlign = TextAlign.Center,
    )
}

/**
 * Stacks a centred line of text, a 12dp gap and an invite button at least 184dp wide and 44dp
 * tall; pressing the button calls onClick.
 */
@Composable
fun InviteFriendsPrompt(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Keep filling your leaderboard.",
            style = createRegularStyle(18.sp, 1.3),
            color = GamesTheme.coreThemeColors.textPrimary,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(12.dp))

        InviteFriendButton(
            modifier = Modifier
                .widthIn(min = 184.dp)
                .heightIn(min = 44.dp),
            clickListener = onClick,
            icon = painterResource(R.drawable.icon_manage_friends)
        )
    }
}

/**
 * A callable object that holds the handler, the section and the friend, and on invoke passes the
 * section's type and the friend to the handler. Because it is a class instance, it can be
 * remembered and handed to the row as a plain () -> Unit.
 */
class FriendActionCallback(
    val onFriendAction: (FriendsSectionType, LeaderboardFriend) -> Unit,
    val section: FriendsSection,
    val friend: LeaderboardFriend
) : () -> Unit {
    override fun invoke() =
        onFriendAction(section.sectionType, friend)
}

/**
 * Adds one items block for each section, in section order, with each friend keyed by regiId. These
 * keys have to be unique across all sections together, because LazyColumn rejects duplicate keys,
 * so a friend listed in two sections with the same regiId would fail.
 */
fun LazyListScope.FriendsListContent(
    friendsList: ContentState.NonEmptyFriends,
    singleLine: Boolean,
    onFriendAction: (FriendsSectionType, LeaderboardFriend) -> Unit
) {
    friendsList.friendSections.forEach { section ->
        items(
            items = section.sectionData,
            key = {
                it.regiId
            },
        ) { friend ->

            val onAvatarClick = remember(onFriendAction, section, friend) {
                FriendActionCallback(onFriendAction, section, friend)
            }

            FriendRow(Modifier.fillMaxWidth(), friend = friend, singleLine, onAvatarClick)

            // A 0.3dp divider follows every row, including the last row of each section, so the
            // last row is also separated from the banner.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(GamesTheme.coreThemeColors.borderSubtle),
                thickness = 0.3.dp
            )
        }
    }
}
