/*
 * Renders a full-screen victory panel for a solved mini puzzle: a close icon, the solve time, a
 * leaderboard promotion and a footer with share and Spelling Bee actions. MiniVictoryScreen
 * measures its available space, picks one size-class object (Compact, Medium or Large), and reads
 * colors, paddings and sizes from it for every child. Callers pass in every action as a callback
 * along with preformatted time text, and the screen keeps no state beyond the remembered size
 * class. Two private helpers build the styled subtitle and promotion text from string resources,
 * and two previews render the screen under AppTheme.
 */
package com.peltador.crosswordlib.victoryDialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.peltador.crossword.designsystem.font.fourWeightFamily
import com.peltador.crosswordlib.AppTheme
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.seedColor
import com.peltador.crosswordlib.victoryDialog.components.CongratsFooter
import com.peltador.games.core.victoryDialog.components.CongratsPromotionBlock
import com.peltador.games.core.victoryDialog.components.TopCongratsInfo
import com.peltador.games.core.victoryDialog.components.highlightSubject

/**
 * Stacks, from top to bottom, the close icon, a weighted centered block, a divider, a spacer, the
 * footer and a last spacer. Each click goes straight to the matching callback, and nothing here
 * changes in response.
 */
@Composable
fun MiniVictoryScreen(
    modifier: Modifier = Modifier,
    onShareScoreClick: () -> Unit,
    onLeaderBoardClick: () -> Unit,
    onSpellingBeeClick: () -> Unit,
    onCloseClick: () -> Unit,
    totalTimeText: String,
) {
    BoxWithConstraints(
        modifier = modifier
            .background(MaterialTheme.colors.background),
    ) {
        // Layout size class is picked once from the available space
        val dimension = remember {
            // Worked cases: 700dp wide gives Compact at any height, 800dp by 600dp gives Large,
            // and 800dp by 500dp gives Medium. The width test in the second branch always holds
            // once the first branch has failed.
            when {
                maxWidth < 750.dp -> { Compact(maxHeight) }
                maxWidth >= 750.dp && maxHeight >= 550.dp -> { Large(maxHeight) }
                else -> { Medium(maxHeight) }
            }
        }
        Column(
            modifier = modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon's clickable area is only its 16dp size, placed at the end edge of the
            // column.
            Icon(
                painter = painterResource(R.drawable.d),
                contentDescription = "close button",
                modifier = Modifier.padding(top = 16.dp, end = 24.dp)
                    .size(16.dp)
                    .align(Alignment.End)
                    .clickable {
                        onCloseClick.invoke()
                    },
            )
            // weight(1f) gives this block all the height left over after the icon, divider,
            // spacers and footer, so Arrangement.Center centers the congrats content within that
            // leftover space.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The time text passed in by the caller is shown as the highlighted value, and
                // every color comes from the chosen size class.
                TopCongratsInfo(
                    contentId = AppTheme.images.congrats.star,
                    contentDescription = "Blue star",
                    tint = dimension.starColor,
                    titleText = stringResource(R.string.F),
                    titleColor = dimension.titleColor,
                    subtitleText = getSubtitleText(),
                    subtitleColor = dimension.subtitleColor,
                    highlightText = totalTimeText,
                    highlightColor = dimension.highlightColor,
                )
                val promoText = getLeaderboardPromotionText()
                // Only the middle case, neither Large nor flagged compact, stretches the promotion
                // across the full width. The other cases wrap to their content, while widthIn
                // still enforces dimension.promotionWidth as a minimum.
                val promoModifier =
                    if (dimension !is Large && !dimension.isCompact) {
                        Modifier.fillMaxWidth().wrapContentHeight()
                    } else {
                        Modifier.wrapContentSize()
                    }
                CongratsPromotionBlock(
                    iconDrawable = R.drawable.I,
                    contentDescription = promoText.text,
                    promoText = promoText,
                    modifier = promoModifier
                        .widthIn(min = dimension.promotionWidth)
                        .padding(top = dimension.promotionTopPadding),
                    titleTextColor = dimension.promotionTitleColor,
                    textColor = dimension.promotionBodyColor,
                    buttonBackgroundColor = dimension.promotionButtonColor,
                    topPadding = dimension.buttonPadding,
                    bottomPadding = dimension.verticalSpacing,
                    onCtaClick = onLeaderBoardClick,
                )
            }
            Divider(modifier = Modifier.fillMaxWidth().background(seedColor))
            Spacer(Modifier.height(dimension.spacerHeight))
            // This uses the same split as promoModifier. Large or compact layouts get a fixed
            // width taken from dimension.footerHeight, while the other case gets weight(1f) from
            // this Column's scope, and how that applies depends on how CongratsFooter uses
            // footerModifier.
            val footerModifier = if (dimension is Large || dimension.isCompact) {
                Modifier.width(dimension.footerHeight)
            } else {
                Modifier.weight(1f)
            }
            CongratsFooter(
                backgroundColor = dimension.footerColor,
                elevation = dimension.buttonElevation,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                footerModifier = footerModifier,
                onShareScoreClick = onShareScoreClick,
                onSpellingBeeClick = onSpellingBeeClick,
            )
            Spacer(Modifier.height(dimension.secondSpacerHeight))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewCongratsNormal() {
    AppTheme {
        // Previews wrap the screen in AppTheme so that MaterialTheme colors and AppTheme.images
        // resolve, and every callback is a no-op.
        MiniVictoryScreen(
            onShareScoreClick = {},
            onLeaderBoardClick = {},
            onSpellingBeeClick = {},
            onCloseClick = {},
            totalTimeText = "0:42",
        )
    }
}

/**
 * Renders the same sample as the first preview on a PIXEL_4_XL-sized device, so the size-class
 * choice can be compared against the default preview.
 */
@Preview(device = Devices.PIXEL_4_XL, showBackground = true)
@Composable
private fun PreviewCongratsCompact() {
    AppTheme {
        MiniVictoryScreen(
            onShareScoreClick = {},
            onLeaderBoardClick = {},
            onSpellingBeeClick = {},
            onCloseClick = {},
            totalTimeText = "0:42",
        )
    }
}

@Composable
private fun getLeaderboardPromotionText(): AnnotatedString = buildAnnotatedString {
    val text = stringResource(R.string.Z0)
    // The last word is set in a lighter weight than the rest
    val splitIndex = text.indexOfLast { it == ' ' }
    append(
        AnnotatedString(
            text.substring(0, splitIndex),
            SpanStyle(fontWeight = FontWeight.Bold, fontFamily = fourWeightFamily),
        ),
    )
    append(
        AnnotatedString(
            text.substring(splitIndex, text.length),
            SpanStyle(fontWeight = FontWeight.Normal, fontFamily = fourWeightFamily),
        ),
    )
}

@Composable
private fun getSubtitleText(): AnnotatedString {
    val highlightText = stringResource(R.string.b1)
    // The same inserted text is passed to highlightSubject, which therefore receives both the full
    // formatted string and the substring to style.
    return stringResource(R.string.a1, highlightText).highlightSubject(highlightText)
}
