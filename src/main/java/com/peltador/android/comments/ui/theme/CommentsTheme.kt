/*
 * Groups the per-component styles and base colors of the comments UI into one immutable value,
 * which CommentsThemeProvider publishes through LocalCommentsTheme to the composables under it.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Data class equality compares every field, so two themes built from equal parts are equal, and
 * copy() can replace one style while keeping the others.
 */
data class CommentsTheme(
    val actionButtonStyle: ActionButtonStyle,
    val loadingIndicatorColor: Color,
    val labelButtonStyle: LabelButtonStyle,
    val dropDownMenuStyle: DropdownMenuStyle,
    val alertDialogStyle: AlertDialogStyle,
    val commentViewStyle: CommentViewStyle,
    val loadRepliesStyle: LoadRepliesStyle,
    val avatarStyle: AvatarStyle,
    val commenterInfoStyle: CommenterInfoStyle,
    val searchBarStyle: SearchBarStyle,
    val refreshButtonStyle: RefreshButtonStyle,
    val commentsDividerStyle: CommentsDividerStyle,
    val headerMessageStyle: HeaderMessageStyle,
    val searchStyle: SearchStyle,
    val buttonStyle: ButtonStyle,
    val tabStyle: CommentsTabStyle,
    val footerColor: Color,
    val verticalDividerStyle: VerticalDividerStyle,
    val backgroundColor: Color,
    val contentPrimary: Color,
    val contentSecondary: Color,
    val strokeTertiary: Color,
)
