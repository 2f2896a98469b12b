/*
 * Renders one comment card in Compose: a header with an avatar or initials, the commenter name and
 * an optional TimesPickView badge, a location and time line, the HTML comment body, and a footer
 * of Flag, Share, Recommend and Reply actions. The only state CommentView keeps is whether the
 * flag menu is open. Every user action is passed to the caller's callbacks. The card changes only
 * when the caller passes new values such as isFlagged, showRecommend or recommendCount. A reply
 * gets an inset layout with a vertical thread line instead of the padding used for a top-level
 * comment.
 */
package com.peltador.games.features.comments.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.toArgb
import coil.compose.rememberAsyncImagePainter
import com.peltador.android.growthui.common.components.HtmlText
import com.peltador.android.comments.data.remote.getallcomments.getInitials
import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.modifiers.throttleClickable
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.comments.R

/**
 * Stateless apart from the flag menu, so the caller owns every value shown. For example, tapping
 * Recommend only calls onRecommendToggle, and the label changes only after showRecommend and
 * recommendCount are passed in again. FlowRow needs the ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CommentView(

    commenterName: String,
    avatarUrl: String?,
    commenterLocationAndTime: String,
    comment: String,
    flagOptions: List<FlagType>,
    onFlagAction: (String) -> Unit,
    onRecommendToggle: () -> Unit,
    onRightAction: () -> Unit,
    recommendCount: Int = 0,
    isTimesPick: Boolean = false,
    hasAvatarImage: Boolean = false,
    isFlagged: Boolean = false,
    showRecommend: Boolean = false,
    isReply: Boolean = false,
    showReplyButton: Boolean = true,
    isDarkTheme: Boolean = false,
    replyLabel: @Composable () -> String = { "Reply" },
    onShareAction: () -> Unit,  // Share callback
) {
    // The flag menu's open state is kept across recompositions of this card. Tapping Flag toggles
    // it, and dismissing the menu or picking an option sets it back to false.
    var isMenuExpanded by remember { mutableStateOf(false) }
    // Read during composition and captured by the drawBehind lambda below, which runs at draw
    // time.
    val lineColor = GamesTheme.colors.accent
    val backgroundColor = if (isDarkTheme)
    GamesTheme.colors.highlight
    else
    GamesTheme.colors.background

    // The background comes before any padding, so it fills the padded area as well.
    Column(
        modifier = Modifier
            .background(backgroundColor)
            .then(
                if (isReply) {
                    // Modifier order sets where the line sits. The first padding insets the area
                    // by 36dp, drawBehind draws at x = 0 of that inset area, and the second
                    // padding moves the content 18dp to the right of the line. Moving drawBehind
                    // before the first padding would put the line at the card's outer edge.
                    Modifier
                        .padding(start = 36.dp, end = 31.dp)
                        // Vertical thread line along the left edge of a reply
                        .drawBehind {
                            val strokeWidth = 1.dp.toPx()
                            drawLine(
                                color = lineColor,
                                start = Offset(0f, 0f),
                                end = Offset(0f, size.height),
                                strokeWidth = strokeWidth
                            )
                        }
                        .padding(start = 18.dp)
                } else {
                    // A top-level comment gets vertical padding here. A reply gets none and relies
                    // on the Spacer below instead.
                    Modifier.padding(horizontal = 16.dp, vertical = 30.dp)
                }
            )
    ) {
        if (isReply) {
            // A reply has no vertical padding, so this gap separates it from the card above while
            // the thread line still runs the full height.
            Spacer(Modifier.height(18.dp))
        }
        Row {
            // The remote image is shown only when the flag is set and a URL exists. In every other
            // case the initials placeholder is used.
            if (hasAvatarImage && avatarUrl != null) {
                Image(
                    painter = rememberAsyncImagePainter(avatarUrl),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(32.dp),
                    contentScale = ContentScale.Crop
                )
            } else {
                // If getInitials returns null, no avatar is drawn at all, and the 8dp spacer still
                // comes first.
                getInitials(commenterName)?.let { AvatarPlaceholderWithLetter(it) }
            }
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                // SpaceBetween places the name group at the start and the badge at the end when
                // both fit on one line. On narrow widths FlowRow wraps the badge onto a line
                // below.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalArrangement = Arrangement.Center,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            commenterName, modifier = Modifier.testTag("Commenter Name"), style = TextStyle(
                                color = GamesTheme.colors.textPrimary,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = franklinFontFamily,
                                lineHeight = 21.sp
                            ),
                            textAlign = TextAlign.Center
                        )
                        // This logo depends only on hasAvatarImage, so it still appears when
                        // avatarUrl is null and the initials fallback is drawn.
                        if (hasAvatarImage) {
                            Image(
                                painter = painterResource(R.drawable.ic_times_logo),
                                contentDescription = "times logo"
                            )
                        }
                    }
                    if (isTimesPick) {
                        TimesPickView()
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    commenterLocationAndTime, modifier = Modifier.testTag("Comment Place and Timestamp"), style = TextStyle(
                        color = GamesTheme.colors.textSecondary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = franklinFontFamily,
                        letterSpacing = 0.4.sp,
                        lineHeight = 18.sp
                    )
                )
            }
        }

        Spacer(modifier = Modifier.height(10.dp))

        // The theme color is converted to an ARGB Int because HtmlText takes it in that form
        // rather than as a Compose Color.
        HtmlText(
            comment,
            GamesTheme.colors.text.toArgb(),
            16f,
            Modifier.padding(top = 8.dp, bottom = 12.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))
        // The footer holds three children: the flag/share group, the recommend/reply group, and
        // the Box that anchors the flag menu. SpaceBetween pushes the groups apart, and they wrap
        // when the width is too small.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalArrangement = Arrangement.Center
        ) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                verticalArrangement = Arrangement.Center
            ) {
                // The lambda only opens or closes the menu. The chosen reason reaches the caller
                // later, through onFlagAction.
                FlagButton(isFlagged) {
                    isMenuExpanded = !isMenuExpanded
                }
                Text(
                    "|", style = TextStyle(
                        color = GamesTheme.colors.link,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = franklinFontFamily,
                        lineHeight = 17.sp
                    )
                )
                ShareButton { onShareAction() }
            }

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                verticalArrangement = Arrangement.Center
            ) {
                // showRecommend is passed as the recommended state. For example, true with a count
                // of 3 gives "Recommended (3)", and false with 0 gives "Recommend".
                RecommendButton(
                    getRecommendedText(showRecommend, recommendCount)
                ) { onRecommendToggle() }
                if (showReplyButton) {
                    // replyLabel is a composable lambda, so calling it here during composition
                    // lets the caller return a string resource. RightButton also draws its own "|"
                    // separator, so the separator goes away together with the button.
                    RightButton(replyLabel()) { onRightAction() }
                }
            }
            // This Box fills the space it is given and aligns to its bottom start, which sets
            // where the DropdownMenu opens.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .wrapContentSize(Alignment.BottomStart)
            ) {
                DropdownMenu(
                    expanded = isMenuExpanded,
                    onDismissRequest = { isMenuExpanded = false }
                ) {
                    // Each option sends its reason string to onFlagAction and then closes the
                    // menu. An empty flagOptions list opens an empty menu.
                    flagOptions.forEach { flag ->
                        DropdownMenuItem(onClick = {
                            onFlagAction(flag.reason)
                            isMenuExpanded = false
                        }) {
                            Text(stringResource(flag.labelRes))
                        }
                    }
                }
            }
        }
    }
}

/**
 * A 32dp circle matching the size of the remote avatar, so the header lines up either way.
 */
@Composable
private fun AvatarPlaceholderWithLetter(avatarLetters: String) {
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(GamesTheme.colors.textSecondary),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            avatarLetters, color = GamesTheme.colors.background, fontSize = 16.sp, fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Example: isRecommended false and count 0 return "Recommend". isRecommended true and count 12
 * return "Recommended (12)". A count of 0 or below adds no number.
 */
@Composable
private fun getRecommendedText(isRecommended: Boolean, count: Int): String {
    var text = if (isRecommended) {
        "Recommended"
    } else {
        "Recommend"
    }
    if (count > 0) {
        text = "$text ($count)"
    }
    return text
}

/**
 * Once a comment is flagged, the label has no click handler, so the menu cannot be opened again
 * for it.
 */
@Composable
private fun FlagButton(isFlagged: Boolean, flagFunction: () -> Unit) {
    if (isFlagged) {
        Text(
            "Flagged", modifier = Modifier.testTag("Flagged Text"), style = TextStyle(
                color = GamesTheme.colors.link,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = franklinFontFamily,
                lineHeight = 17.sp
            ),
            textAlign = TextAlign.Center
        )
    } else {
        // Uses plain clickable, while the other footer actions use throttleClickable.
        Text(
            "Flag", modifier = Modifier.clickable(onClick = flagFunction).testTag("Flag Button"), style = TextStyle(
                color = GamesTheme.colors.link,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = franklinFontFamily,
                lineHeight = 17.sp
            ),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun ShareButton(shareClickFunction: () -> Unit) {
    Text(
        "Share", modifier = Modifier.throttleClickable { shareClickFunction() }, style = TextStyle(
            color = GamesTheme.colors.link,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = franklinFontFamily,
            lineHeight = 17.sp
        ),
        textAlign = TextAlign.Center
    )
}

/**
 * Emits two Text items straight into the caller's layout scope, so inside a FlowRow the separator
 * and the label are separate items that can wrap on their own.
 */
@Composable
private fun RightButton(replacementString: String, rigthFunction: () -> Unit) {
    Text(
        "|", style = TextStyle(
            color = GamesTheme.colors.link,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = franklinFontFamily,
            lineHeight = 17.sp
        )
    )
    Text(
        replacementString, modifier = Modifier.throttleClickable { rigthFunction() }.testTag("Reply Button"), style = TextStyle(
            color = GamesTheme.colors.link,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = franklinFontFamily,
            lineHeight = 17.sp
        ),
    )
}

/**
 * The label is computed by the caller through getRecommendedText. This composable only draws it
 * and forwards taps.
 */
@Composable
private fun RecommendButton(replacementString: String, rigthFunction: () -> Unit) {
    Text(
        replacementString, modifier = Modifier.throttleClickable { rigthFunction() }.testTag("Recommend Button"), style = TextStyle(
            color = GamesTheme.colors.link,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = franklinFontFamily,
            lineHeight = 17.sp
        )
    )
}

@Composable
private fun TimesPickView() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_times_logo),
            contentDescription = "times logo yellow"
        )
        Text(
            text = "Times Pick Text",
            modifier = Modifier.testTag("Times Pick Text"),
            style = TextStyle(
                color = GamesTheme.colors.accent,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = franklinFontFamily,
                lineHeight = 18.sp,
            ),
            textAlign = TextAlign.Center
        )
    }

}
