/*
 * Draws a comment's action row in one of two layouts, and ActionBar picks between them from
 * isExpanded. The collapsed layout puts its content in one wrapping row, can show a flag menu
 * anchored bottom-start, and can add a reply-count label below. The expanded layout splits its
 * content into leading and trailing wrapping rows, and can add an expand-replies button beneath
 * them. Each layout keeps flag-menu visibility in remembered boolean state, and the menu's dismiss
 * callback sets it back to false. User actions leave through onAction, while expanding replies
 * goes through parameters.onExpandAction.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.ui.theme.LoadRepliesStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.theme.titleSmallStyle
import com.peltador.android.comments.ui.view.button.ExpandRepliesButton
import com.peltador.android.comments.ui.view.dropdowns.FlagOptionsMenu
import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.crossword.R

@Suppress("LongMethod")
@Composable
fun CollapsedActionBar(
    parameters: ActionBarParameters,
    onAction: (action: Any) -> Unit,
) {
    // The flag is remembered so it survives recomposition, and it is handed to actionBarContent as
    // a mutable state object rather than a plain value.
    val showFlagMenu = remember { mutableStateOf(false) }

    // A non-null loaded count takes priority over the total. For example, 3 loaded of 10 gives 3,
    // and a null loaded count gives 10.
    val replyCount =
        parameters.numberOfLoadedReplies
            ?: parameters.numberOfReplies
    // The label stays hidden when the chosen count is 0, even if showTotalReplies is true.
    val showReplyCount =
        parameters.showTotalReplies &&
            replyCount > 0

    Spacer(modifier = Modifier.height(16.dp))
    // SpaceBetween pushes the items toward both edges, items wrap onto extra lines when space runs
    // out, and the row is at least 30dp tall.
    FlowRow(
        modifier =
            Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 30.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.Center,
    ) {
        actionBarContent(parameters, onAction, showFlagMenu)
    }

    // The menu is composed after the row and only while the flag is true. Its dismiss lambda
    // clears the flag, which removes the menu on the next recomposition.
    if (showFlagMenu.value) {
        FlagOptionsMenu(
            parameters.flagOptions,
            { showFlagMenu.value = false },
            Alignment.BottomStart,
            onAction = onAction,
        )
    }

    if (showReplyCount) {
        ReplyCountLabel(
            count = replyCount,
        )
    }
}

@Composable
fun ExpandedActionBar(
    parameters: ActionBarParameters,
    onAction: (action: Any) -> Unit,
    modifier: Modifier = Modifier,
    leadingContent: (@Composable (Int, Boolean) -> Unit)? = null,
    trailingContent: (@Composable (Int, Boolean) -> Unit)? = null,
) {
    val showFlagMenu = remember { mutableStateOf(false) }
    val showCommentFlagMenu = remember { mutableStateOf(false) }
    val displaySettings = parameters.displaySettings

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(14.dp, Alignment.Start),
                verticalArrangement = Arrangement.Center,
                itemVerticalAlignment = Alignment.CenterVertically,
            ) {
                leadingActionBarContent(displaySettings, parameters, onAction)
            }
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(14.dp, Alignment.End),
                verticalArrangement = Arrangement.Center,
                itemVerticalAlignment = Alignment.CenterVertically,
            ) {
                trailingActionBarContent(
                    displaySettings,
                    parameters,
                    onAction,
                    showFlagMenu,
                    showCommentFlagMenu,
                )
            }
        }
        // Three conditions must all hold: there is at least one reply, the header action is
        // ExpandAll or ExpandSelected (a null or any other action fails), and inline replies are
        // enabled. For example, 4 replies with ExpandAll and inline replies on shows the button,
        // while 0 replies hides it.
        if (parameters.numberOfReplies >
            0 &&
            (
                parameters.headerExpandCollapseAction is
                    CommentsIntent.ExpandAction.ExpandAll ||
                    parameters.headerExpandCollapseAction is
                        CommentsIntent.ExpandAction.ExpandSelected
            ) &&
            displaySettings.enableInlineReplies
        ) {
            Spacer(modifier = Modifier.height(6.dp))
            // The click handler hands the same parameters instance back to its own onExpandAction
            // callback.
            ExpandRepliesButton(
                parameters.numberOfReplies,
                isLoading = parameters.isLoading,
                leadingContent = leadingContent,
                trailingContent = trailingContent,
                onClicked = { parameters.onExpandAction(parameters) },
            )
        }
    }

    // Only the comment flag state opens this menu. It is anchored bottom-end, on the same side as
    // the trailing group.
    if (showCommentFlagMenu.value) {
        FlagOptionsMenu(
            parameters.flagOptions,
            { showCommentFlagMenu.value = false },
            Alignment.BottomEnd,
            onAction = onAction,
        )
    }
}

@Composable
fun ActionBar(
    isExpanded: Boolean,
    parameters: ActionBarParameters,
    onAction: (action: Any) -> Unit,
    leadingContent: (@Composable (count: Int, enabled: Boolean) -> Unit)? = null,
) {
    // The expanded branch passes an empty lambda instead of null for trailingContent, so
    // ExpandRepliesButton always receives a trailing slot.
    when (isExpanded) {
        true -> {
            ExpandedActionBar(
                parameters,
                onAction,
                leadingContent = leadingContent,
                trailingContent = { _, _ -> },
            )
        }
        false -> {
            CollapsedActionBar(parameters, onAction)
        }
    }
}

@Composable
fun Separator() {
    Text(
        text = "|",
        style = titleSmallStyle,
    )
}

@Composable
fun ReplyCountLabel(
    count: Int,
    style: LoadRepliesStyle = LocalCommentsTheme.current.loadRepliesStyle,
) {
    // The count is passed twice: first to choose the plural form, then as the format argument.
    val repliesCountText =
        pluralStringResource(
            R.plurals.comments_screen_reply_plurals,
            count,
            count,
        )
    // The modifiers run in order, so the background is drawn only inside the 24dp area below the
    // 16dp top padding. The padding strip stays unfilled.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    top = 16.dp,
                ).height(24.dp)
                .background(style.backgroundColor, RectangleShape),
    ) {
        Text(
            text = repliesCountText,
            style =
                TextStyle(
                    color = style.textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Light,
                    fontFamily = NYTFontFamily.labelFontFamily,
                    lineHeight = 18.sp,
                ),
        )
    }
}
