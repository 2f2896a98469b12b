/*
 * Builds the friends leaderboard rows inside a lazy list: friendsLeaderboardList adds one keyed
 * item per player, works out dimming, rank bullet and divider indent from the neighbouring
 * entries, and hands each to PlayerRow. PlayerRow merges the whole row into one accessibility node
 * with a spoken summary. It then picks a landscape layout (PlayerColumn, name over actions) or a
 * portrait one (PlayerRowContent, name and actions side by side). Both layouts draw the avatar and
 * name and leave the right-hand side to PlayerActions, which shows a score and status icon for
 * players with progress, or a dash, play or subscribe label for those without. Child composables
 * clear their own semantics so that only the row summary is read, and clicks reach the caller only
 * through the three lambdas passed down.
 */
package com.peltador.games.features.friends.screens.leaderboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.peltador.android.profilemanagement.components.AvatarUrl
import com.peltador.android.profilemanagement.components.EditableAvatar
import com.peltador.android.profilemanagement.theme.ProfileManagementThemeContent
import com.peltador.crossword.R
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.bold
import com.peltador.games.designsystem.components.modifier.applyIf
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.friends.models.PlayAvailability
import com.peltador.games.features.friends.models.getGameIconRes
import com.peltador.games.features.friends.models.PlayerUiModel

/**
 * Row decorations depend on each player's neighbours by list position, so the order of players
 * decides which rows get a bullet or an indented divider.
 */
fun LazyListScope.friendsLeaderboardList(
    players: List<PlayerUiModel>,
    leaderboardGameType: LeaderboardGameType,
    isLandscape: Boolean,
    onExpandModelIconClicked: () -> Unit,
    onCopyClicked: () -> Unit,
    onSendHintClicked: () -> Unit,
) {
    // Items are keyed by userName, so userNames must be unique in the list, since Compose rejects
    // duplicate keys. The key also lets animateItem follow a row when the order changes.
    itemsIndexed(players, key = { _, player -> player.userName }) { index, model ->
        // Friends who have not played yet are dimmed.
        val rowAlpha = when (model) {
            is PlayerUiModel.Friend -> if (model.progress == null) 0.5f else 1.0f
            is PlayerUiModel.Me -> 1.0f
        }

        // getOrNull gives null past either end, so the first row has no previous user and the last
        // has no next user. A null neighbour counts as having no progress in the checks below.
        val nextUser = players.getOrNull(index + 1)
        val previousUser = players.getOrNull(index - 1)
        // True for the row right after a played player, or for the current user when unplayed. It
        // only has an effect in PlayerRank when this row also lacks progress and rank. For played,
        // played, unplayed, unplayed, only the third row gets the bullet, plus the current user if
        // unplayed.
        val showUnrankedBullet =
            (previousUser?.progress != null) || ((model is PlayerUiModel.Me) && model.progress == null)
        // The divider is indented past the rank column when the next row shows no rank.
        val dividerStartPadding = if (
            (nextUser?.progress != null && nextUser.rank == null) ||
            (nextUser?.progress == null && model.progress == null)
        ) {
            // The indent matches rankWidth in PlayerRow, so the line starts at the name column. In
            // portrait, a played row followed by a tied played row (rank null) gets a 30dp indent,
            // and so does an unplayed row followed by another unplayed row.
            if (isLandscape) 50.dp else 30.dp
        } else 0.dp

        // Landscape rows size to their content with 16dp above and below, while portrait rows are
        // at least 60dp tall. Alpha is applied to the whole row, so dimming covers rank, avatar,
        // name and actions alike.
        val rowModifier = if (isLandscape) {
            Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(top = 16.dp, end = 10.dp, bottom = 16.dp)
                .alpha(rowAlpha)
                .animateItem()
        } else {
            Modifier
                .heightIn(min = 60.dp)
                .padding(end = 10.dp)
                .alpha(rowAlpha)
                .animateItem()
        }

        PlayerRow(
            modifier = rowModifier,
            model = model,
            leaderboardGameType = leaderboardGameType,
            isLandscape = isLandscape,
            showUnrankedBullet = showUnrankedBullet,
            onExpandModelIconClicked = onExpandModelIconClicked,
            onCopyClicked = onCopyClicked,
            onSendHintClicked = onSendHintClicked,
        )

        // Skips the divider after the last entry. The test compares this model with the final
        // element by equality rather than by index.
        if (players.getOrNull(players.size - 1) != model) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = dividerStartPadding),
                thickness = 0.5.dp,
            )
        }
    }
}

@Composable
fun PlayerName(
    model: PlayerUiModel,
    modifier: Modifier = Modifier,
) {
    // The " (you)" suffix gets its own span with nameStyle's size and weight, so it keeps the
    // normal weight even though the base style chosen below for the current user is bold.
    val text = buildAnnotatedString {
        append(model.userName)
        if (model is PlayerUiModel.Me) {
            withStyle(
                SpanStyle(
                    color = GamesTheme.extendedColors.textColors.primary,
                    fontSize = GamesTheme.extendedTypography.nameStyle.textStyle.fontSize,
                    fontWeight = GamesTheme.extendedTypography.nameStyle.textStyle.fontWeight,
                ),
            ) {
                append(" (you)")
            }
        }
    }

    val textStyle = when (model) {
        is PlayerUiModel.Me -> GamesTheme.extendedTypography.nameStyle.bold()
        else -> GamesTheme.extendedTypography.nameStyle
    }

    Text(
        text = text,
        style = textStyle,
        color = GamesTheme.coreThemeColors.textPrimary,
        modifier = modifier,
    )
}

@Composable
fun DashText(
    modifier: Modifier,
) {
    Text(
        text = "\u2014",
        style = GamesTheme.extendedTypography.scoreStyle,
        color = GamesTheme.extendedColors.textColors.secondarySubdued,
        textAlign = TextAlign.Center,
        modifier = modifier,
    )
}

@Composable
fun PlayerRow(
    modifier: Modifier,
    model: PlayerUiModel,
    leaderboardGameType: LeaderboardGameType,
    isLandscape: Boolean,
    showUnrankedBullet: Boolean,
    onExpandModelIconClicked: () -> Unit,
    onCopyClicked: () -> Unit,
    onSendHintClicked: () -> Unit,
) {
    // Landscape aligns children to the top because its content is a taller column. The rank width
    // here equals the divider indent used in friendsLeaderboardList.
    val verticalAlignment = if (isLandscape) Alignment.Top else Alignment.CenterVertically
    val rankWidth = if (isLandscape) 50.dp else 30.dp

    // Spoken status of the player's puzzle.
    val accessibilityDescription = if (model.progress == null) {
        // Only players without progress get a status phrase here. For played players the phrase
        // comes from progress.getDescription().
        when (model) {
            is PlayerUiModel.Friend -> "Puzzle not played yet"
            is PlayerUiModel.Me -> when (model.playAvailability) {
                PlayAvailability.AVAILABLE_TO_PLAY -> "Puzzle not played yet"
                PlayAvailability.SUBSCRIBE_TO_PLAY -> "Subscribe to play"
                else -> "Not available to play"
            }
        }
    } else {
        "With score ${model.progress?.getDescription()}"
    }
    // Tied players have progress but no rank. Unplayed players get an empty prefix, which leaves a
    // leading space in the final description.
    val description = if (model.rank == null && model.progress != null) {
        "Tied"
    } else if (model.progress == null) {
        ""
    } else {
        "Ranked: ${model.rank}"
    }

    // Player row merged semantics
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {
            // With rank "2" and progress, this reads "Ranked: 2", then the userName, then "With
            // score" and the progress description. An unplayed friend gives a leading space, the
            // userName and "Puzzle not played yet". Because mergeDescendants is set and children
            // clear their semantics, this string is what is read for the row.
            contentDescription = "$description ${model.userName} $accessibilityDescription"
            if (model is PlayerUiModel.Me) {
                // Gives accessibility services a click action only for the current user, routed to
                // the same callback as tapping the avatar row. Returning true reports the action
                // as handled.
                onClick {
                    onExpandModelIconClicked()
                    true
                }
            }
        },
        verticalAlignment = verticalAlignment,
    ) {
        // The rank text is cleared from semantics because the row description already speaks it.
        PlayerRank(
            modifier = Modifier
                .width(rankWidth)
                .wrapContentHeight()
                .clearAndSetSemantics { },
            model = model,
            showUnrankedBullet = showUnrankedBullet,
        )
        // Landscape stacks the name above the actions in a column that takes the remaining width.
        // Portrait puts them side by side after a 4dp top offset.
        if (isLandscape) {
            PlayerColumn(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                model = model,
                leaderboardGameType = leaderboardGameType,
                onCopyClicked = onCopyClicked,
                onSendHintClicked = onSendHintClicked,
                onExpandModelIconClicked = onExpandModelIconClicked,
            )
        } else {
            PlayerRowContent(
                modifier = Modifier.padding(top = 4.dp),
                model = model,
                leaderboardGameType = leaderboardGameType,
                onCopyClicked = onCopyClicked,
                onSendHintClicked = onSendHintClicked,
                onExpandModelIconClicked = onExpandModelIconClicked,
            )
        }
    }
}

@Composable
fun PlayerNameText(
    model: PlayerUiModel,
    modifier: Modifier,
) {
    Box(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val isMe = model is PlayerUiModel.Me
            val textStyle = when (model) {
                is PlayerUiModel.Me -> GamesTheme.extendedTypography.nameStyle.bold()
                else -> GamesTheme.extendedTypography.nameStyle
            }
            // weight(1f, false) lets a long name shrink and end in an ellipsis without filling the
            // row, so the "(you)" label stays visible right after the name.
            Text(
                text = model.userName,
                style = textStyle,
                color = GamesTheme.coreThemeColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.weight(1f, false),
            )
            // Unlike PlayerName, the suffix here is a separate Text in the secondary color, so it
            // never truncates along with the name.
            if (isMe) {
                Text(
                    text = "(you)",
                    style = GamesTheme.extendedTypography.nameStyle,
                    color = GamesTheme.coreThemeColors.textSecondary,
                    overflow = TextOverflow.Visible,
                    maxLines = 1,
                    modifier = Modifier.padding(start = 2.dp, end = 2.dp),
                )
            }
        }
    }
}

@Composable
fun PlayerRowContent(
    modifier: Modifier,
    model: PlayerUiModel,
    leaderboardGameType: LeaderboardGameType,
    onCopyClicked: () -> Unit,
    onSendHintClicked: () -> Unit,
    onExpandModelIconClicked: () -> Unit,
) {
    val isMe = model is PlayerUiModel.Me

    // SpaceBetween pushes the actions to the end. The left group's weight(1f, false) lets it take
    // only the width left after the actions, which wrap their content.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Avatar and name; only the current user's entry is clickable.
        Row(
            modifier = Modifier
                .weight(1f, false)
                .clearAndSetSemantics { }
                .applyIf(isMe) {
                    // Tapping calls onExpandModelIconClicked, the same callback as the row's
                    // accessibility click in PlayerRow.
                    clickable(onClick = onExpandModelIconClicked)
                }
                .padding(bottom = 4.dp),
        ) {
            // remember keyed on avatarIconPath rebuilds the full URL only when the path changes,
            // not on every recomposition.
            val avatarUrl = remember(model.avatarIconPath) { AvatarUrl.toFullUrl(model.avatarIconPath) }
            ProfileManagementThemeContent {
                // The avatar's own click is switched off. size(40dp) comes before the 12dp end
                // padding, so the padding sits inside the 40dp box and leaves 28dp of width for
                // the image.
                EditableAvatar(
                    avatarUrl = avatarUrl,
                    userName = null,
                    isClickable = false,
                    showEditIcon = false,
                    onClick = {},
                    modifier = Modifier.size(40.dp).padding(end = 12.dp),
                )
            }

            // The name takes the remaining width and is centered vertically beside the avatar.
            PlayerNameText(
                model = model,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .padding(bottom = 6.dp),
            )
        }
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .padding(bottom = 6.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            // Portrait keeps the played-status icons (hidePlayedStatus = false).
            PlayerActions(
                model = model,
                leaderboardGameType = leaderboardGameType,
                hidePlayedStatus = false,
                onCopyClicked = onCopyClicked,
                onSendHintClicked = onSendHintClicked,
            )
        }
    }
}

@Composable
fun PlayerColumn(
    modifier: Modifier,
    model: PlayerUiModel,
    leaderboardGameType: LeaderboardGameType,
    onCopyClicked: () -> Unit,
    onSendHintClicked: () -> Unit,
    onExpandModelIconClicked: () -> Unit,
) {
    val isMe = model is PlayerUiModel.Me
    Column(
        modifier = modifier,
    ) {
        // Only this avatar and name row is tappable for the current user. Its semantics are
        // cleared because the row summary covers them.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .clearAndSetSemantics { }
                .applyIf(isMe) {
                    clickable(onClick = onExpandModelIconClicked)
                },
        ) {
            val avatarUrl = remember(model.avatarIconPath) { AvatarUrl.toFullUrl(model.avatarIconPath) }
            ProfileManagementThemeContent {
                EditableAvatar(
                    avatarUrl = avatarUrl,
                    userName = null,
                    isClickable = false,
                    showEditIcon = false,
                    onClick = {},
                    modifier = Modifier.size(40.dp).padding(end = 12.dp),
                )
            }

            // Uses PlayerName, where "(you)" is part of the same single Text, instead of
            // PlayerNameText.
            PlayerName(model)
        }
        Row {
            // Indents the actions under the player's name.
            Spacer(modifier = Modifier.width(52.dp).height(5.dp))
            // Landscape hides the status icons and leaves just the score or label text.
            PlayerActions(
                model = model,
                leaderboardGameType = leaderboardGameType,
                hidePlayedStatus = true,
                onCopyClicked = onCopyClicked,
                onSendHintClicked = onSendHintClicked,
            )
        }
    }
}

@Composable
fun PlayerActions(
    model: PlayerUiModel,
    leaderboardGameType: LeaderboardGameType,
    hidePlayedStatus: Boolean,
    onCopyClicked: () -> Unit,
    onSendHintClicked: () -> Unit,
) {
    // Players without progress get the unplayed actions. Played players show their score and
    // status icon, with semantics cleared because the row description already includes the score.
    if (model.progress == null) {
        UnplayedPlayerActions(
            model = model,
            leaderboardGameType = leaderboardGameType,
            hidePlayedStatus = hidePlayedStatus,
            onCopyClicked = onCopyClicked,
            onSendHintClicked = onSendHintClicked,
        )
    } else {
        PlayerProgressRow(
            modifier = Modifier.clearAndSetSemantics { },
            model = model,
            hidePlayedStatus = hidePlayedStatus,
        )
    }
}

@Composable
fun PlayerRank(
    modifier: Modifier,
    model: PlayerUiModel,
    showUnrankedBullet: Boolean,
) {
    // Without progress and rank, the rank is shown as a bullet when requested, else it is blank.
    val rank = if (model.progress == null && model.rank == null && showUnrankedBullet) {
        stringResource(R.string.unranked_bullet)
    } else {
        // rank is nullable, and orEmpty turns a missing rank into blank text. Tied players, and
        // unplayed players without the bullet, appear this way.
        model.rank.orEmpty()
    }

    Text(
        text = rank,
        style = GamesTheme.extendedTypography.rankStyle,
        color = GamesTheme.coreThemeColors.textPrimary,
        textAlign = TextAlign.Center,
        modifier = modifier.clearAndSetSemantics { },
    )
}

// A label with an optional trailing icon.
@Composable
fun IconLabel(
    labelDesc: String,
    iconId: Int,
    hidePlayedStatus: Boolean,
    modifier: Modifier,
    iconModifier: Modifier,
    iconColor: Color? = null,
) {
    // The label and icon are emitted without their own container, so the caller's Row lays them
    // out, as in UnplayedPlayerActions.
    Text(
        text = labelDesc,
        style = GamesTheme.extendedTypography.labelStyle,
        color = GamesTheme.coreThemeColors.textTertiary,
        textAlign = TextAlign.End,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        modifier = modifier,
    )

    // hidePlayedStatus drops only the icon; the label always shows. A null iconColor applies no
    // tint, so the drawable keeps its own colors.
    if (!hidePlayedStatus) {
        Image(
            modifier = iconModifier,
            painter = painterResource(iconId),
            contentDescription = null,
            colorFilter = iconColor?.let { ColorFilter.tint(it) },
        )
    }
}

@Composable
fun PlayerProgressRow(
    modifier: Modifier,
    model: PlayerUiModel,
    hidePlayedStatus: Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Draws nothing when progress is null. PlayerActions sends that case to
        // UnplayedPlayerActions instead.
        model.progress?.let { progress ->
            Text(
                text = progress.getScoreText(),
                style = GamesTheme.extendedTypography.scoreStyle,
                color = GamesTheme.coreThemeColors.textPrimary,
                textAlign = TextAlign.End,
                modifier = Modifier,
            )
            Spacer(modifier = Modifier.width(8.dp))
            if (!hidePlayedStatus) {
                // The row summary in PlayerRow carries the score for accessibility, so this icon
                // adds no spoken label.
                Image(
                    painter = painterResource(progress.getIconRes()),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                )
            }
        }
    }
}

@Composable
fun UnplayedPlayerActions(
    model: PlayerUiModel,
    leaderboardGameType: LeaderboardGameType,
    hidePlayedStatus: Boolean,
    onCopyClicked: () -> Unit,
    onSendHintClicked: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Friends without progress always show a dash. The current user's entry depends on
        // playAvailability.
        when (model) {
            is PlayerUiModel.Friend -> {
                DashText(
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .clearAndSetSemantics { },
                )
            }
            is PlayerUiModel.Me -> when (model.playAvailability) {
                PlayAvailability.AVAILABLE_TO_PLAY -> {
                    // The Play label passes its tap to onCopyClicked and shows the icon for the
                    // leaderboard's game type.
                    IconLabel(
                        labelDesc = stringResource(R.string.play),
                        iconId = getGameIconRes(leaderboardGameType),
                        hidePlayedStatus = hidePlayedStatus,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .clickable(onClick = onCopyClicked)
                            .clearAndSetSemantics { },
                        iconModifier = Modifier.size(24.dp),
                    )
                }
                PlayAvailability.SUBSCRIBE_TO_PLAY -> {
                    // The subscribe label passes its tap to onSendHintClicked. The lock icon is
                    // tinted with the primary text color and padded 6dp inside its 24dp box, which
                    // leaves a 12dp glyph.
                    IconLabel(
                        labelDesc = stringResource(R.string.subscribe_cta),
                        iconId = R.drawable.lock_icon,
                        hidePlayedStatus = hidePlayedStatus,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .clickable(onClick = onSendHintClicked)
                            .clearAndSetSemantics { },
                        iconModifier = Modifier
                            .size(24.dp)
                            .padding(6.dp),
                        iconColor = GamesTheme.coreThemeColors.textPrimary,
                    )
                }
                // Uses the same dash and 20dp end padding as a friend who has not played.
                PlayAvailability.NOT_AVAILABLE_TO_PLAY -> {
                    DashText(
                        modifier = Modifier
                            .padding(end = 20.dp)
                            .clearAndSetSemantics { },
                    )
                }
            }
        }
    }
}
