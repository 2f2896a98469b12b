package com.peltador.crosswordlib.victoryDialog.daily

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.peltador.crossword.designsystem.font.fourWeightFamily
import com.peltador.crossword.designsystem.font.twoWeightFamily
import com.peltador.games.common.time.formatDuration
import com.peltador.crosswordlib.AppTheme
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.seedColor
import com.peltador.crosswordlib.victoryDialog.components.CongratsFooter
import com.peltador.games.core.victoryDialog.components.CongratsPromotionBlock
import com.peltador.crosswordlib.victoryDialog.components.IconStatInfo
import com.peltador.games.core.victoryDialog.components.TopCongratsInfo
import com.peltador.games.core.victoryDialog.components.highlightSubject

import java.time.DayOfWeek
import java.time.Duration
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun DailyVictoryScreen(
    state: DailyCongratsState,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
    onMoveToArchiveClick: () -> Unit,
    onSubscribeClick: () -> Unit,
    onShareScoreClick: () -> Unit,
    onSpellingBeeClick: () -> Unit
) {
    BoxWithConstraints(modifier = modifier.background(MaterialTheme.colors.background)) {

        // The dimens are remembered with no key, so they keep the size class of the first
        // composition even if the constraints later change, for example on rotation inside the
        // same composition.
        val dimens = remember {
            when {
                // Width is checked first: any width under 750dp is Compact whatever the height,
                // and Medium only covers wide but short areas, under 550dp high.
                maxWidth < 750.dp -> Compact(maxHeight)
                maxWidth >= 750.dp && maxHeight >= 550.dp -> Large(maxHeight)
                else -> Medium(maxHeight)
            }
        }
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Icon(
                painter = painterResource(id = R.drawable.d),
                contentDescription = "close button",
                modifier = Modifier
                    .padding(top = 16.dp, end = 24.dp)
                    .size(16.dp)
                    .align(Alignment.End)
                    .clickable { onCloseClick() }
            )

            // The weight lets the body take the height left after the close icon, divider and
            // footer, so the footer stays pinned near the bottom.
            BodyContent(
                dimens,
                state,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = dimens.defaultSpacing),
                onMoveToArchiveClick,
                onSubscribeClick,
            )

            Divider(modifier = Modifier
                .fillMaxWidth()
                .background(seedColor))
            Spacer(modifier = Modifier.height(dimens.iconSpacing))

            // Large, and any other dimens that report a large screen, get a footer of fixed width,
            // which takes dimens.minHeight as its width value. The other sizes share the leftover
            // column height through a weight.
            val footerModifier = if (dimens is Large || dimens.isLargeScreen) {
                Modifier.width(dimens.minHeight)
            } else {
                Modifier.weight(1f)
            }

            CongratsFooter(
                fontSize = dimens.bodyFontSize,
                dimensPadding = dimens.horizontalPadding,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.defaultSpacing),
                footerModifier,
                onShareScoreClick,
                onSpellingBeeClick,
            )
            Spacer(modifier = Modifier.height(dimens.verticalSpacing))
        }
    }
}

@Composable
private fun BodyContent(
    dimens: Dimens,
    state: DailyCongratsState,
    modifier: Modifier,
    onMoveToArchiveClick: () -> Unit,
    onSubscribeClick: () -> Unit,
) {

    BoxWithConstraints(modifier = modifier) {

        val contentHorizontalAlignment =
            if (dimens is Large || dimens.isLargeScreen) Alignment.CenterHorizontally else Alignment.End
        // Only narrow areas scroll. A vertical scroll measures its content with unbounded height,
        // which also sends the subscription section's layout into its padded branch.
        val contentScrollModifier = if (this.maxWidth < 460.dp) {
            Modifier.verticalScroll(rememberScrollState())
        } else {
            Modifier
        }

        Column(
            modifier = Modifier.fillMaxWidth()
                .wrapContentHeight()
                .then(contentScrollModifier)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            val icons = AppTheme.icons.congratulationIcons
            // The when has no else branch, so adding a new victory type requires a new case here.
            val starInfo = when (state.victoryType) {
                is VictoryType.GoldVictoryType -> {
                    icons.goldStar to "Daily victory gold star"
                }
                VictoryType.BlueVictoryType -> {
                    icons.blueStar to "Daily victory blue star"
                }
            }
            TopCongratsInfo(
                iconRes = starInfo.first,
                iconCd = starInfo.second,
                iconSize = dimens.boxSize,
                title = stringResource(id = R.string.F),
                titleFontSize = dimens.titleFontSize,
                subtitle = getSubtitleText(state.puzzleDayOfWeek),
                subtitleFonSize = dimens.headlineFontSize,
                time = state.solutionTime.formatDuration(),
                timeFontSize = dimens.scoreFontSize
            )

            Column(modifier = Modifier.padding(top = dimens.gapSpacing),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally) {
                // The streak count exists only on the gold victory type, so the streak row is
                // shown only for gold wins.
                if (state.victoryType is VictoryType.GoldVictoryType) {
                    StreakStat(
                        state.victoryType.streakCount,
                        dimens.subtitleFontSize
                    )
                }

                val currentTime = state.solutionTime
                val averageTime = state.averageTime
                // The comparison is shown only when it means something: with no average, a zero
                // average, or a time equal to the average, the stat is hidden, so an "equal" case
                // never has to be worded.
                if (averageTime != null && !averageTime.isZero && averageTime != currentTime) {
                    AverageTimeStat(
                        currentTime,
                        averageTime,
                        textSize = dimens.subtitleFontSize,
                        modifier = Modifier.testTag("averageTimeStat")
                    )
                }
            }

            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = contentHorizontalAlignment
            ) {
                val promotionText = getArchivePromotionText()
                val promotionModifier =
                    if (dimens is Large || dimens.isLargeScreen) {
                        Modifier.wrapContentWidth()
                    }
                    else {
                            Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                    }

                CongratsPromotionBlock(
                    iconRes = R.drawable.A,
                    iconCd = promotionText.text,
                    text = promotionText,
                    modifier = promotionModifier
                        .widthIn(min = dimens.maxContentWidth)
                        .padding(top = dimens.headerSpacing),
                    labelFontSize = dimens.labelFontSize,
                    textFontSize = dimens.largeFontSize,
                    buttonTextFontSize = dimens.buttonSize,
                    contentPadding = dimens.contentPadding,
                    spaceBetween = dimens.smallSpacing,
                    onClick = onMoveToArchiveClick
                )

                if (state.showSubscriptionPromotion) {
                    // The wrapper gives the custom vertical modifier the constraints of this slot,
                    // which decides whether it pads or centres.
                    BoxWithConstraints() {
                        SubscriptionSection(
                            modifier = Modifier
                                .fillMaxWidth()
                                .centerOrPaddingVertical(dimens.headerSpacing, dimens.gapSpacing),
                            onSubscriptionClick = onSubscribeClick,
                            buttonPaddingValues = dimens.contentPadding,
                            textSize = dimens.largeFontSize,
                            buttonTextSize = dimens.buttonSize,
                            spaceBetween = dimens.smallSpacing,
                            textLeftPadding = 0.dp,
                            stretchItems = !(dimens is Large || dimens.isLargeScreen)
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun AverageTimeStat(
    currentTime: Duration,
    averageTime: Duration,
    textSize: TextUnit,
    modifier: Modifier = Modifier
) {
    val style = SpanStyle(
        color = MaterialTheme.colors.primary,
        fontSize = textSize,
        fontWeight = FontWeight.Bold,
        fontFamily = twoWeightFamily
    )

    val comparison = SpanStyle(
        color = MaterialTheme.colors.primary,
        fontSize = textSize,
        fontWeight = FontWeight.Normal,
        fontFamily = twoWeightFamily
    )

    val statText = buildAnnotatedString {
        // abs() makes the difference positive in both directions; the wording and icon below give
        // the direction. For example, 623s against 5256s gives 4633s, shown as faster.
        val timeDiff = currentTime.minus(averageTime).abs()
        append(
            AnnotatedString(
                text = timeDiff.formatDuration(),
                spanStyle = style
            )
        )
        append(' ')
        append(
            AnnotatedString(
                text = if (currentTime > averageTime) "Slower than your average" else "Faster than your average",
                spanStyle = comparison
            )
        )
    }

    IconStatInfo(
        statText,
        if (currentTime > averageTime) R.drawable.D else R.drawable.C, modifier
    )
}

@Composable
private fun StreakStat(streakCount: Int, textSize: TextUnit, modifier: Modifier = Modifier) {
    val style = SpanStyle(
        color = MaterialTheme.colors.primary,
        fontSize = textSize,
        fontWeight = FontWeight.Bold,
        fontFamily = twoWeightFamily
    )

    val comparison = SpanStyle(
        color = MaterialTheme.colors.primary,
        fontSize = textSize,
        fontWeight = FontWeight.Normal,
        fontFamily = twoWeightFamily
    )

    val statText = buildAnnotatedString {
        append(
            AnnotatedString(
                text = streakCount.toString(),
                spanStyle = style
            )
        )
        append(' ')
        append(
            AnnotatedString(
                text = "Day Streak",
                spanStyle = comparison
            )
        )
    }

    IconStatInfo(
        statText,
        R.drawable.B, modifier
    )
}

@Preview
@Composable
fun PreviewCongratsGold() {
    val state = DailyCongratsState(
        VictoryType.GoldVictoryType(streakCount = 2),
        solutionTime = Duration.ofSeconds(623),
        averageTime = Duration.ofSeconds(5256),
        showSubscriptionPromotion = true,
        puzzleDayOfWeek = 2
    )
    AppTheme {
        DailyVictoryScreen(
            state = state,
            onCloseClick = {},
            onMoveToArchiveClick = {},
            onSubscribeClick = {},
            onShareScoreClick = {},
            onSpellingBeeClick = {}
        )
    }
}

@Preview
@Composable
fun PreviewCongratsWithAverage() {
    val state = DailyCongratsState(
        VictoryType.BlueVictoryType,
        solutionTime = Duration.ofSeconds(623),
        averageTime = Duration.ofSeconds(5256),
        showSubscriptionPromotion = false,
        puzzleDayOfWeek = 2
    )
    AppTheme {
        DailyVictoryScreen(
            state = state,
            onCloseClick = {},
            onMoveToArchiveClick = {},
            onSubscribeClick = {},
            onShareScoreClick = {},
            onSpellingBeeClick = {}
        )
    }
}


@Preview
@Composable
fun PreviewCongratsBlueNullAverage() {
    val state = DailyCongratsState(
        VictoryType.BlueVictoryType,
        solutionTime = Duration.ofSeconds(623),
        averageTime = null,
        showSubscriptionPromotion = false,
        puzzleDayOfWeek = 2
    )
    AppTheme {
        DailyVictoryScreen(
            state = state,
            onCloseClick = {},
            onMoveToArchiveClick = {},
            onSubscribeClick = {},
            onShareScoreClick = {},
            onSpellingBeeClick = {}
        )
    }
}

@Composable
private fun SubscriptionSection(
    modifier: Modifier = Modifier,
    onSubscriptionClick: () -> Unit,
    buttonPaddingValues: PaddingValues,
    textSize: TextUnit,
    buttonTextSize: TextUnit,
    spaceBetween: Dp,
    textLeftPadding: Dp,
    buttonModifier: Modifier = Modifier,
    stretchItems: Boolean
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(
            spaceBetween,
            Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The weight modifier is rebuilt only when stretchItems changes, and the same instance is
        // used for both children so they always get equal shares.
        val weight = remember(stretchItems) {
            if (stretchItems) {
                Modifier.weight(1f)
            } else {
                Modifier
            }
        }

        Text(
            modifier = weight
                .padding(start = textLeftPadding),
            text = "Like solving\nThe Crossword?",
            fontSize = textSize,
            fontWeight = FontWeight.Medium,
            fontFamily = fourWeightFamily,
            letterSpacing = 0.01.em,
            lineHeight = 24.sp
        )
        OutlinedButton(
            modifier = buttonModifier.then(weight),
            onClick = onSubscriptionClick,
            shape = RoundedCornerShape(24.dp),
            border = BorderStroke(1.dp, MaterialTheme.colors.primary),
            contentPadding = buttonPaddingValues,
        ) {
            Text(
                text = "Subscribe",
                fontSize = buttonTextSize,
                fontFamily = fourWeightFamily,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.01.em,
            )
        }
    }
}

// Pads the content from the top when enough space stays free below it, otherwise centers it vertically.
private fun Modifier.centerOrPaddingVertical(
    desiredPaddingTop: Dp,
    minimumBottomEmptySpace: Dp
): Modifier {
    return layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        val availableHeight =
            if (constraints.hasBoundedHeight) {
                constraints.maxHeight - placeable.height
            } else {
                // Unbounded height counts as unlimited room, so the padded branch is always taken;
                // Int.MAX_VALUE also keeps the subtraction below from reaching the centred branch,
                // which would read the unbounded maxHeight.
                Int.MAX_VALUE
            }
        val desiredTopPadding = desiredPaddingTop.roundToPx()
        val minimumEmptySpace = minimumBottomEmptySpace.roundToPx()

        val placeableHeight: Int
        val topPadding: Int
        // When the space left under the content, minus the desired top padding, would fall below
        // the minimum, the content is centred in the full height instead. For example, with
        // maxHeight 600px, content 500px, desired padding 60px and minimum 80px: 100 - 60 = 40 <
        // 80, so it is placed at 50px and the layout takes all 600px.
        if (availableHeight - desiredTopPadding < minimumEmptySpace) {
            placeableHeight = constraints.maxHeight
            topPadding = availableHeight / 2
        } else {
            // In the padded case the reported height is only padding plus content, so no empty
            // space is claimed below the content.
            placeableHeight = desiredTopPadding + placeable.height
            topPadding = desiredTopPadding
        }
        layout(placeable.width, placeableHeight) {
            placeable.place(0, topPadding)
        }
    }
}

@Composable
private fun getSubtitleText(dayOfWeek: Int): AnnotatedString {
    // DayOfWeek.of accepts only 1 to 7, where 1 is Monday, and throws for any other value.
    val day = DayOfWeek.of(dayOfWeek)
    // The day name is always in US English whatever the device locale, so it matches the text that
    // is searched for when highlighting.
    val dayLabel = day.getDisplayName(TextStyle.FULL, Locale.US)

    // The day label is passed as the format argument, so the highlight only works if the template
    // inserts it unchanged.
    val template = stringResource(R.string.M, dayLabel)

    // highlight day
    return highlightSubject(template, dayLabel)
}

@Composable
private fun getArchivePromotionText(): AnnotatedString {
    val label = stringResource(R.string.L)
    val numberOfPuzzles = stringResource(R.string.K)

    return buildAnnotatedString {
        val regularWeightStyle = SpanStyle(
            fontWeight = FontWeight.Normal,
            fontFamily = fourWeightFamily
        )
        val mediumWeightStyle = SpanStyle(
            fontWeight = FontWeight.Medium,
            fontFamily = fourWeightFamily
        )

        // Main label
        append(
            AnnotatedString(
                text = label,
                spanStyle = regularWeightStyle
            )
        )
        // The line break puts the count on its own line under the label.
        append("\n")

        // Regular weight up to the last space, medium weight after it.
        val lastSpace = numberOfPuzzles.lastIndexOf(' ')
        // The second check always holds, since lastIndexOf never returns an index past length - 1.
        // A trailing space yields an empty medium range, and a string with no space gets a single
        // regular range.
        val spans = if (lastSpace != -1 && lastSpace < numberOfPuzzles.length + 1) {
            listOf(
                AnnotatedString.Range(regularWeightStyle, 0, lastSpace),
                AnnotatedString.Range(mediumWeightStyle, lastSpace + 1, numberOfPuzzles.length),
            )
        } else {
            // don't make part of string bolder than the other
            listOf(
                AnnotatedString.Range(regularWeightStyle, 0, numberOfPuzzles.length)
            )
        }
        // Span indices are relative to numberOfPuzzles alone; appending an AnnotatedString shifts
        // them past the label and newline already added.
        append(AnnotatedString(text = numberOfPuzzles, spanStyles = spans))
    }
}
