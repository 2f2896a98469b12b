/*
 * Renders, in Compose, the screen shown after a daily puzzle is solved. DailyVictoryScreen
 * measures the space it gets and picks a Dimens size class. It passes that class, the
 * DailyCongratsState and the callbacks to DailyCongratsContent, then adds a divider and a footer.
 * DailyCongratsContent reads the state to choose the star colour, the streak and average-time rows
 * or an offline note, and which promotion variant to draw, handing each part to a smaller
 * composable below. The bonus card and the sponsored collection report impressions through
 * LaunchedEffect(Unit), so they fire when those elements enter composition rather than on each
 * recomposition.
 */
package com.peltador.games.core.victoryDialog.daily

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.time.formatDuration
import com.peltador.games.core.theme.LocalExtendedIcons
import com.peltador.games.core.victoryDialog.common.SponsoredCollectionCard
import com.peltador.games.core.victoryDialog.components.BonusPromotionCard
import com.peltador.games.core.victoryDialog.components.CongratsButton
import com.peltador.games.core.victoryDialog.components.CongratsDimens
import com.peltador.games.core.victoryDialog.components.CongratsFooter
import com.peltador.games.core.victoryDialog.components.CongratsPromotionBlock
import com.peltador.games.core.victoryDialog.components.IconStatInfo
import com.peltador.games.core.victoryDialog.components.PromotionState
import com.peltador.games.core.victoryDialog.components.StreakStat
import com.peltador.games.core.victoryDialog.components.StreakStatContent
import com.peltador.games.core.victoryDialog.components.TopCongratsInfo
import com.peltador.games.core.victoryDialog.components.VictoryType
import com.peltador.games.core.victoryDialog.components.createCongratsDimens
import com.peltador.games.core.victoryDialog.components.highlightSubject
import com.peltador.games.core.victoryDialog.components.midiTitleText
import com.peltador.games.core.victoryDialog.components.promotionTitleRes
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.models.crosswordTypeColor
import com.peltador.games.designsystem.models.crosswordTypeIcon
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import java.time.DayOfWeek
import java.time.Duration
import java.time.format.TextStyle
import java.util.Locale

/**
 * Lays out, top to bottom: the close icon, the weighted scrolling content, a divider and the
 * footer. Callbacks pass through unchanged: onShareClick and onSpellingBeeClick go only to
 * CongratsFooter, and the rest go to DailyCongratsContent.
 */
@Composable
fun DailyVictoryScreen(
    state: DailyCongratsState,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
    onArchiveClick: () -> Unit,
    onSubscribeClick: () -> Unit,
    onShareClick: () -> Unit,
    onSpellingBeeClick: () -> Unit,
    onMidiClick: () -> Unit,
    onMiniClick: () -> Unit,
    onBonusClick: () -> Unit,
    onBonusPromoImpression: () -> Unit,
    onCollectionClick: () -> Unit,
    onCollectionImpression: () -> Unit,
) {
    // BoxWithConstraints supplies the maxWidth and maxHeight that choose the size class and key
    // both remembered values below.
    BoxWithConstraints(modifier = modifier.background(MaterialTheme.colors.background)) {
        // Picked again whenever the constraints change: under 750dp of height Compact, at least 750dp
        // tall and 550dp wide Large, else Medium.
        val dimens = remember(maxWidth, maxHeight) {
            // Height is checked before width, so a short screen is Compact whatever its width. For
            // example, 600x700dp gives Compact, 600x800dp gives Large, and 400x800dp gives Medium.
            when {
                maxHeight < 750.dp -> Compact(maxWidth)
                maxWidth >= 550.dp -> Large(maxWidth)
                else -> Medium(maxWidth)
            }
        }
        // createCongratsDimens takes no arguments, yet it is rebuilt whenever the constraints
        // change because of the keys. Only its cardPadding is used on this screen.
        val congratsDimens = remember(maxWidth, maxHeight) { createCongratsDimens() }
        // systemBarsPadding keeps every child clear of the status and navigation bars.
        Column(Modifier.fillMaxSize().systemBarsPadding(), horizontalAlignment = Alignment.CenterHorizontally) {
            // The end-aligned icon is its own 16dp click target, and it has a fixed English
            // content description.
            Icon(
                painterResource(R.drawable.close_icon),
                "close button",
                Modifier.padding(top = 16.dp, end = 24.dp).size(16.dp).align(Alignment.End).clickable(onClick = onCloseClick),
                tint = GamesTheme.coreThemeColors.iconTint,
            )
            // weight(1f) gives the content whatever height is left after the icon, divider,
            // spacers and footer. Long content therefore scrolls inside that area while the footer
            // stays on screen.
            DailyCongratsContent(
                dimens, congratsDimens, state, Modifier.weight(1f).padding(horizontal = 16.dp),
                onArchiveClick, onSubscribeClick, onMidiClick, onMiniClick, onBonusClick, onBonusPromoImpression,
                onCollectionClick, onCollectionImpression,
            )
            // The divider separates the scrolling area from the fixed footer.
            Divider(Modifier.fillMaxWidth(), color = GamesTheme.coreThemeColors.divider)
            Spacer(Modifier.height(dimens.spacingLarge))
            // Large and expanded widths get 165dp footer buttons; narrower ones share the width.
            CongratsFooter(
                dimens.labelFontSize,
                dimens.spacingTiny.value,
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                if (dimens !is Large && !dimens.isExpandedWidth) Modifier.weight(1f) else Modifier.width(165.dp),
                onShareClick,
                onSpellingBeeClick,
            )
            // Bottom gap under the footer, sized by the current Dimens.
            Spacer(Modifier.height(dimens.spacingMedium))
        }
    }
}

/**
 * The scrolling body: the star, title, day and time; the offline note or the streak and average
 * time; the promotion; the sponsored collection card.
 */
@Composable
internal fun DailyCongratsContent(
    dimens: Dimens,
    congratsDimens: CongratsDimens,
    state: DailyCongratsState,
    modifier: Modifier,
    onArchiveClick: () -> Unit,
    onSubscribeClick: () -> Unit,
    onMidiClick: () -> Unit,
    onMiniClick: () -> Unit,
    onBonusClick: () -> Unit,
    onBonusPromoImpression: () -> Unit,
    onCollectionClick: () -> Unit,
    onCollectionImpression: () -> Unit,
) {
    // The outer box fills the weighted area, so align(Alignment.Center) centres short content
    // vertically. Content taller than the area scrolls instead.
    BoxWithConstraints(modifier) {
        Column(
            Modifier.fillMaxWidth().wrapContentHeight().verticalScroll(rememberScrollState()).align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The star painters come from the composition local, so the theme decides the images.
            val icons = LocalExtendedIcons.current.congratulationIcons
            val victoryType = state.victoryType
            // Gold means a gold victory, or an offline victory marked gold. Every other case gets
            // the blue star; for example, an offline victory with isGold false is blue.
            val isGold = victoryType is VictoryType.GoldVictoryType ||
                (victoryType is VictoryType.OfflineVictoryType && victoryType.isGold)
            // The subtitle carries the puzzle's weekday and the heading shows the formatted solve
            // time. Both are taken straight from state.
            TopCongratsInfo(
                if (isGold) icons.goldStar else icons.blueStar,
                if (isGold) "Daily victory gold star" else "Daily victory blue star",
                dimens.iconSize,
                stringResource(R.string.congratulations),
                dimens.titleFontSize,
                getSubtitleText(state.puzzleDayOfWeek),
                dimens.counterFontSize,
                state.solutionTime.formatDuration(),
                dimens.headingFontSize,
            )
            // The streak and average rows sit 8dp apart and start dimens.spacingMicro below the
            // top block.
            Column(
                Modifier.padding(top = dimens.spacingMicro),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (victoryType is VictoryType.OfflineVictoryType) {
                    // Offline, the streak and average are not known yet.
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.Center) {
                        Text(
                            stringResource(R.string.daily_congrats_offline_text),
                            color = GamesTheme.colors.text,
                            fontSize = dimens.detailFontSize,
                            letterSpacing = 0.05.em,
                            textAlign = TextAlign.Center,
                            lineHeight = dimens.detailFontSize * 1.2f,
                        )
                    }
                } else {
                    // The streak row appears only for a gold victory with a positive day count, so
                    // zero or negative days show nothing. isVerticalStreak chooses the form: days
                    // 5 with puzzleDayOfWeek 1 gives SameWeekday(5, MONDAY), otherwise
                    // ConsecutiveDays(5).
                    if (victoryType is VictoryType.GoldVictoryType && victoryType.days > 0) {
                        StreakStat(
                            if (state.isVerticalStreak) {
                                // DayOfWeek.of accepts only 1 to 7 and throws DateTimeException
                                // for any other value.
                                StreakStatContent.SameWeekday(victoryType.days, DayOfWeek.of(state.puzzleDayOfWeek))
                            } else {
                                StreakStatContent.ConsecutiveDays(victoryType.days)
                            },
                            dimens.detailFontSize,
                            null,
                        )
                    }
                    // A local copy lets the null check smart-cast the value.
                    val averageTime = state.averageTime
                    // The row is skipped when the average is missing, zero or equal to the solve
                    // time. An equal time would give a zero difference with no meaningful
                    // direction.
                    if (averageTime != null && !averageTime.isZero && averageTime != state.solutionTime) {
                        AverageTimeStat(state.solutionTime, averageTime, dimens.detailFontSize, Modifier.testTag("averageTimeStat"))
                    }
                }
            }
            // On Large or expanded-width layouts, promotions get a fixed 420dp width and are
            // centred. Otherwise they fill the width and the column aligns to the end.
            val wide = dimens is Large || dimens.isExpandedWidth
            val promoModifier = if (wide) Modifier.width(420.dp) else Modifier.fillMaxWidth().wrapContentHeight()
            Column(
                Modifier.wrapContentWidth(),
                horizontalAlignment = if (wide) Alignment.CenterHorizontally else Alignment.End,
            ) {
                // Only the two promotion variants shown draw anything; the Standard branch puts
                // the optional bonus card above the archive and Midi blocks.
                when (val promotion = state.promotion) {
                    is PromotionState.Standard -> {
                        // The bonus card, and its impression once per entry, only with BonusContent on.
                        if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.BonusContent)) {
                            // Keyed on Unit, this runs once each time the card enters composition,
                            // so recompositions do not repeat the impression.
                            LaunchedEffect(Unit) { onBonusPromoImpression() }
                            BonusPromotionCard(
                                onBonusClick,
                                Modifier.padding(top = 24.dp),
                                CrosswordType.DAILY,
                                cardContentPadding = congratsDimens.cardPadding,
                            )
                        }
                        // promoModifier is shared, so the archive and Midi blocks follow the same
                        // wide or narrow rule as the sponsored card.
                        StandardPromotion(promotion, dimens, promoModifier, onArchiveClick, onMidiClick)
                    }
                    is PromotionState.CrosswordFamilyWeek -> {
                        // A MINI block calls onMiniClick, and every other promoted type calls
                        // onMidiClick.
                        FamilyWeekPromotion(promotion, dimens, promoModifier) { type ->
                            if (type == CrosswordType.MINI) onMiniClick() else onMidiClick()
                        }
                        // The subscribe button appears only with the family week promotion.
                        FamilyWeekFooter(dimens, onSubscribeClick)
                    }
                }
            }
            // A local copy lets the null check smart-cast to a non-null collection.
            val sponsored = state.sponsoredCollection
            if (sponsored != null) {
                // This fires once each time the card enters composition. It fires again only if
                // the collection becomes null and then returns.
                LaunchedEffect(Unit) { onCollectionImpression() }
                Spacer(Modifier.height(dimens.spacingSmall))
                // The card reuses the promotion width rule, plus the promotion padding and header
                // spacing from Dimens.
                SponsoredCollectionCard(promoModifier, sponsored, dimens.promotionPadding, dimens.headerSpacing, onCollectionClick)
            }
        }
    }
}

/** The archive block, then the Midi call to action with today's Midi title. */
@Composable
internal fun StandardPromotion(
    standard: PromotionState.Standard,
    dimens: Dimens,
    modifier: Modifier,
    onArchiveClick: () -> Unit,
    onMidiClick: () -> Unit,
) {
    // Both blocks share this modifier: a minimum width taken from dimens.maxWidth and a top gap.
    // The width passed in by the caller still applies as well.
    val blockModifier = modifier.widthIn(min = dimens.maxWidth).padding(top = dimens.spacingSmall)
    // The archive label is a plain AnnotatedString with no spans. It is passed both as a string
    // and as annotated text.
    val archiveText = AnnotatedString(stringResource(R.string.daily_congrats_archives_action))
    CongratsPromotionBlock(
        R.drawable.ic_archive, archiveText.text, archiveText, blockModifier, dimens.bodyFontSize, dimens.subtitleFontSize,
        TextUnit.Unspecified, dimens.promotionPadding, dimens.badgeSize.width, onClick = onArchiveClick,
    )
    // midiTitleText turns the Midi title from state into annotated text, and its plain text is
    // passed alongside it.
    val midiText = standard.midiTitle.midiTitleText()
    // Unlike the archive block, this block sets isRoundIconBackground to true.
    CongratsPromotionBlock(
        R.drawable.ic_midi_cta, midiText.text, midiText, blockModifier, dimens.bodyFontSize, dimens.subtitleFontSize,
        TextUnit.Unspecified, dimens.promotionPadding, dimens.badgeSize.width, isRoundIconBackground = true,
        onClick = onMidiClick,
    )
}

/** One block per promoted game, in list order. */
@Composable
internal fun FamilyWeekPromotion(
    week: PromotionState.CrosswordFamilyWeek,
    dimens: Dimens,
    modifier: Modifier,
    onTypeClick: (CrosswordType) -> Unit,
) {
    // Each block gets the same minimum width and top gap as in StandardPromotion.
    val blockModifier = modifier.widthIn(min = dimens.maxWidth).padding(top = dimens.spacingSmall)
    // Blocks follow the list order, and an empty list draws nothing. Each block's click passes its
    // own type to onTypeClick.
    week.promotedGames.forEach { type ->
        val text = AnnotatedString(stringResource(type.promotionTitleRes))
        CongratsPromotionBlock(
            crosswordTypeIcon(type), text.text, text, blockModifier, dimens.bodyFontSize, dimens.subtitleFontSize,
            TextUnit.Unspecified, dimens.promotionPadding, dimens.badgeSize.width, isRoundIconBackground = true,
            textColor = crosswordTypeColor(type), containerTint = GamesTheme.colors.containerColor,
            onClick = { onTypeClick(type) },
        )
    }
}

/** Under the family week promotion: the subscribe button. */
@Composable
internal fun FamilyWeekFooter(dimens: Dimens, onSubscribeClick: () -> Unit) {
    // The button takes the full width with a fixed height from Dimens, so its size depends on the
    // size class.
    CongratsButton(
        stringResource(R.string.subscribe),
        dimens.labelFontSize,
        onSubscribeClick,
        Modifier.fillMaxWidth().padding(top = dimens.spacingSmall).height(dimens.buttonHeight),
        dimens.buttonPadding,
    )
}

/**
 * Builds one line made of the bold absolute difference and a comparison phrase, with an arrow
 * icon. For example, a 5:30 solve against a 4:00 average gives a 90-second difference, "Slower
 * than your average" and the up arrow.
 */
@Composable
private fun AverageTimeStat(
    currentTime: Duration,
    averageTime: Duration,
    textSize: TextUnit,
    modifier: Modifier = Modifier
) {
    // The two span styles differ only in weight: bold for the number, normal for the phrase.
    val style = SpanStyle(
        color = MaterialTheme.colors.primary,
        fontSize = textSize,
        fontWeight = FontWeight.Bold,
        fontFamily = franklinFontFamily
    )

    val comparison = SpanStyle(
        color = MaterialTheme.colors.primary,
        fontSize = textSize,
        fontWeight = FontWeight.Normal,
        fontFamily = franklinFontFamily
    )

    val statText = buildAnnotatedString {
        // abs keeps the difference positive whether the solve was faster or slower, and the phrase
        // carries the direction.
        val timeDiff = currentTime.minus(averageTime).abs()
        append(
            AnnotatedString(
                text = timeDiff.formatDuration(),
                spanStyle = style
            )
        )
        // A single space separates the number from the phrase.
        append(' ')
        append(
            AnnotatedString(
                text = if (currentTime > averageTime) "Slower than your average" else "Faster than your average",
                spanStyle = comparison
            )
        )
    }

    // The up arrow marks a slower solve and the down arrow a faster one, matching the phrase.
    IconStatInfo(
        statText,
        if (currentTime > averageTime) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down, modifier
    )
}

/**
 * Puts the weekday's full name into the subtitle resource, then has highlightSubject mark that
 * name. For example, 3 gives "Wednesday".
 */
@Composable
private fun getSubtitleText(dayOfWeek: Int): AnnotatedString {
    // DayOfWeek.of maps 1 to Monday through 7 to Sunday and throws for any other value.
    val day = DayOfWeek.of(dayOfWeek)
    // Locale.US fixes the day name in English whatever the device locale is.
    val dayLabel = day.getDisplayName(TextStyle.FULL, Locale.US)

    val template = stringResource(R.string.daily_congrats_subtitle_gold_victory, dayLabel)

    // highlight day
    return highlightSubject(template, dayLabel)
}

