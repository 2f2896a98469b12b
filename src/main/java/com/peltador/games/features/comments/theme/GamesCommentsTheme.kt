/*
 * Builds a comments-library theme that recolors the library's default styles with GamesTheme
 * colors and supplies it to the given content through ProvideCommentsTheme. Each style object
 * starts from the matching CommentsThemeDefaults value and keeps its fonts, sizes and nested
 * parts. Only the colors are swapped for GamesTheme core or extended palette colors, apart from a
 * few fixed sizes. The comment background alone depends on the system dark-mode setting. Every
 * style is built inline during composition with no remember, so all of them are rebuilt whenever
 * this function recomposes.
 */
package com.peltador.games.features.comments.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.peltador.android.comments.ui.theme.ActionButtonStyle
import com.peltador.android.comments.ui.theme.AlertDialogStyle
import com.peltador.android.comments.ui.theme.AvatarStyle
import com.peltador.android.comments.ui.theme.ButtonStyle
import com.peltador.android.comments.ui.theme.CommentViewStyle
import com.peltador.android.comments.ui.theme.CommenterInfoStyle
import com.peltador.android.comments.ui.theme.CommentsDividerStyle
import com.peltador.android.comments.ui.theme.CommentsTabStyle
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.CommentsThemeDefaults
import com.peltador.android.comments.ui.theme.DropdownMenuStyle
import com.peltador.android.comments.ui.theme.LabelButtonStyle
import com.peltador.android.comments.ui.theme.LoadRepliesStyle
import com.peltador.android.comments.ui.theme.ProvideCommentsTheme
import com.peltador.android.comments.ui.theme.RefreshButtonStyle
import com.peltador.android.comments.ui.theme.SearchStyle
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * Any comment UI inside content reads the styles built here. Slots not set below fall back to the
 * library defaults.
 */
@Composable
internal fun GamesCommentsTheme(
    content: @Composable () -> Unit,
) {
    // The defaults are read first because most styles below copy them and override only the color.
    // Copying keeps the library's font family, weight and size.
    val defaultAlertDialogStyle = CommentsThemeDefaults.defaultAlertDialogStyle()
    val defaultCommentViewStyle = CommentsThemeDefaults.defaultCommentViewStyle()
    val defaultCommenterInfoStyle = CommentsThemeDefaults.defaultCommenterInfoStyle()
    val defaultAvatarStyle = CommentsThemeDefaults.defaultAvatarStyle()
    val defaultActionButtonStyle = CommentsThemeDefaults.defaultActionButtonStyle()
    val defaultDropdownMenuStyle = CommentsThemeDefaults.defaultDropdownMenuStyle()
    val defaultLabelButtonStyle = CommentsThemeDefaults.defaultLabelButtonStyle()
    val defaultRefreshButtonStyle = CommentsThemeDefaults.defaultRefreshButtonStyle()
    val defaultCommentsTabStyle = CommentsThemeDefaults.defaultCommentsTabStyle()
    // The background color is used only for the alert dialog. The other background slots read
    // GamesTheme directly.
    val backgroundColor = GamesTheme.coreThemeColors.background
    // All three dialog text styles get the same onSurface color. The title and both buttons
    // therefore differ only by their default typography.
    val alertStyle =
        AlertDialogStyle(
            backgroundColor = backgroundColor,
            titleTextStyle =
                defaultAlertDialogStyle.titleTextStyle.copy(
                    color = GamesTheme.coreThemeColors.onSurface,
                ),
            buttonTextStyle =
                defaultAlertDialogStyle.buttonTextStyle.copy(
                    color = GamesTheme.coreThemeColors.onSurface,
                ),
            dismissButtonTextStyle =
                defaultAlertDialogStyle.dismissButtonTextStyle.copy(
                    color = GamesTheme.coreThemeColors.onSurface,
                ),
        )

    // isSystemInDarkTheme follows the device setting, not GamesTheme, so the comment background
    // can mismatch if the app theme is forced. The comment text keeps its default typography but
    // is fixed at 14 sp and colored onSurface.
    val viewStyle =
        CommentViewStyle(
            backgroundColor =
                if (isSystemInDarkTheme()) {
                    // This is a literal color rather than a palette entry, so palette changes do
                    // not reach dark-mode comments.
                    Color(0xFF35352F)
                } else {
                    GamesTheme.extendedColors.gamesExtendedPalette.grey5
                },
            textBackgroundColor = GamesTheme.coreThemeColors.background,
            textStyle =
                defaultCommentViewStyle.textStyle.copy(
                    color = GamesTheme.coreThemeColors.onSurface,
                    fontSize = 14.sp,
                ),
            commentViewButton = defaultCommentViewStyle.commentViewButton,
        )

    // The commenterExtra slot is filled from the default location style, recolored grey2. The
    // label is orange, and the name and bicycle count use onSurface.
    val commenterInfoStyle =
        CommenterInfoStyle(
            commenterName =
                defaultCommenterInfoStyle.commenterNameStyle.copy(
                    color = GamesTheme.coreThemeColors.onSurface,
                ),
            commenterExtra =
                defaultCommenterInfoStyle.commenterLocationStyle.copy(
                    color = GamesTheme.extendedColors.gamesExtendedPalette.grey2,
                ),
            commenterLabel =
                defaultCommenterInfoStyle.commenterLabelStyle.copy(
                    color = GamesTheme.extendedColors.gamesExtendedPalette.orange,
                ),
            bicycleCountColor = GamesTheme.coreThemeColors.onSurface,
            backgroundColor = GamesTheme.coreThemeColors.background,
        )

    // The arguments are positional, so their meaning depends on AvatarStyle's parameter order. The
    // second text style is built from scratch and sets only 16 sp SemiBold, so it does not inherit
    // the default's font family or color.
    val avatarStyle =
        AvatarStyle(
            defaultAvatarStyle.textStyle,
            TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            ),
            GamesTheme.coreThemeColors.surface,
            defaultAvatarStyle.backgroundColorMap,
            GamesTheme.coreThemeColors.onSurface,
            GamesTheme.coreThemeColors.onSurface,
        )

    // The reply and vote badges share the primary color. The default text style is kept.
    val actionButtonStyle =
        ActionButtonStyle(
            actionReplyBadgeColor = GamesTheme.coreThemeColors.primary,
            actionVotesBadgeColor = GamesTheme.coreThemeColors.primary,
            textStyle = defaultActionButtonStyle.textStyle,
        )

    // The normal and focused text colors are the same, so focus shows no text color change. Only
    // the accent color from the defaults can mark focus.
    val labelButtonStyle =
        LabelButtonStyle(
            textStyle = defaultLabelButtonStyle.textStyle,
            textColor = GamesTheme.coreThemeColors.primary,
            textColorFocused = GamesTheme.coreThemeColors.primary,
            accentColor = defaultLabelButtonStyle.accentColor,
        )

    // Enabled items use primary. The disabled text and icon colors stay at the library defaults.
    val dropdownMenuStyle =
        DropdownMenuStyle(
            textStyle = defaultDropdownMenuStyle.textStyle,
            textColor = GamesTheme.coreThemeColors.onSurface,
            colorEnabled = GamesTheme.coreThemeColors.primary,
            colorDisabled = defaultDropdownMenuStyle.colorDisabled,
            iconColorDisabled = defaultDropdownMenuStyle.iconColorDisabled,
        )

    // The refresh button is tinted primary while its spinner uses onSurface.
    val refreshButtonStyle =
        RefreshButtonStyle(
            buttonTint = GamesTheme.coreThemeColors.primary,
            spinnerTint = GamesTheme.coreThemeColors.onSurface,
            textStyle = defaultRefreshButtonStyle.textStyle,
        )

    // The focused text is grey5, which is also the light-mode comment background. Focused text
    // drawn on that background would blend in.
    val buttonStyle =
        ButtonStyle(
            textColor = GamesTheme.coreThemeColors.primary,
            textColorFocused = GamesTheme.extendedColors.gamesExtendedPalette.grey5,
        )
    // The divider uses a fixed grey4 with no dark-mode branch.
    val dividerStyle = CommentsDividerStyle(dividerColor = GamesTheme.extendedColors.gamesExtendedPalette.grey4)

    // The search text and the hint text get the same style, so the hint is not set apart by
    // typography. Both icons use onSurface.
    val searchStyle =
        CommentsThemeDefaults.defaultSearchStyle().run {
            SearchStyle(
                searchIconColor = GamesTheme.coreThemeColors.onSurface,
                clearIconColor = GamesTheme.coreThemeColors.onSurface,
                searchTextStyle = gamesCommentsSearchTextStyle,
                hintTextStyle = gamesCommentsSearchTextStyle,
            )
        }

    // These are positional: the first is background and the second is grey2, in LoadRepliesStyle's
    // declared parameter order.
    val loadRepliesStyle =
        LoadRepliesStyle(
            GamesTheme.coreThemeColors.background,
            GamesTheme.extendedColors.gamesExtendedPalette.grey2,
        )

    // The tab border is orange, matching the top-level borderColor below. The sort-type text
    // styles stay at the library defaults.
    val commentTabsStyle =
        CommentsTabStyle(
            accentColor = GamesTheme.coreThemeColors.background,
            sortTypesCardColor = GamesTheme.coreThemeColors.onSurface,
            borderTabColor = GamesTheme.extendedColors.gamesExtendedPalette.orange,
            borderSortTypesCardColor = GamesTheme.coreThemeColors.outline,
            activeNonRankSortTextStyle = defaultCommentsTabStyle.activeNonRankSortTextStyle,
            activeRankSortTextStyle = defaultCommentsTabStyle.activeRankSortTextStyle,
        )

    // Theme slots not passed here keep the comments library defaults.
    ProvideCommentsTheme(
        CommentsTheme(
            searchStyle = searchStyle,
            loadRepliesStyle = loadRepliesStyle,
            alertDialogStyle = alertStyle,
            commentViewStyle = viewStyle,
            commenterInfoStyle = commenterInfoStyle,
            avatarStyle = avatarStyle,
            topLevelCommentStyle = actionButtonStyle,
            replyCommentStyle = labelButtonStyle,
            dropDownMenuStyle = dropdownMenuStyle,
            commentLevelStyle = refreshButtonStyle,
            commentListPostButtonStyle = buttonStyle,
            commentTabsStyle = commentTabsStyle,
            commentDividerStyle = dividerStyle,
            accentColor = GamesTheme.coreThemeColors.background,
            textColor = GamesTheme.coreThemeColors.onSurface,
            secondaryTextColor = GamesTheme.extendedColors.gamesExtendedPalette.grey3,
            borderColor = GamesTheme.extendedColors.gamesExtendedPalette.orange,
        ),
        content,
    )
}
