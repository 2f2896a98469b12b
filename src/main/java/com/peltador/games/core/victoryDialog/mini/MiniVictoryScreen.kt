/*
 * Draws the post-solve screen for a Mini crossword, with a close icon, a scrolling middle and a
 * footer pinned to the bottom. MiniVictoryScreen picks a size class from the available space once
 * per change of constraints and passes it to every block below. The content shown depends on the
 * victory type, the promotion state, a feature flag and whether a sponsored collection card state
 * is present. The three internal helpers each build a CongratsPromotionBlock from the same size
 * class and a width modifier chosen by the screen. Clicks and impressions are not handled here;
 * they go back out through the callbacks the caller supplies.
 */
package com.peltador.games.core.victoryDialog.mini

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.peltador.games.core.theme.LocalExtendedIcons
import com.peltador.games.core.victoryDialog.common.SponsoredCollectionCard
import com.peltador.games.core.victoryDialog.components.BonusPromotionCard
import com.peltador.games.core.victoryDialog.components.CongratsFooter
import com.peltador.games.core.victoryDialog.components.TopCongratsInfo
import com.peltador.games.core.victoryDialog.components.VictoryType
import com.peltador.games.core.victoryDialog.components.StreakStat
import com.peltador.games.core.victoryDialog.components.StreakStatContent
import com.peltador.games.core.victoryDialog.components.createCongratsDimens
import com.peltador.games.core.victoryDialog.components.highlightSubject
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import com.peltador.games.core.victoryDialog.common.SponsoredCollectionCardState
import com.peltador.games.core.victoryDialog.components.CongratsPromotionBlock
import com.peltador.games.core.victoryDialog.components.PromotionState
import com.peltador.games.core.victoryDialog.components.midiTitleText
import com.peltador.games.core.victoryDialog.components.promotionTitleRes
import com.peltador.games.core.victoryDialog.components.toAnnotatedString
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.models.crosswordTypeColor
import com.peltador.games.designsystem.models.crosswordTypeIcon
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
fun MiniVictoryScreen(
    modifier: Modifier = Modifier,
    viewState: MiniCongratsViewModel.ViewState.CongratsData,
    onShareClick: () -> Unit,
    onLeaderboardClick: () -> Unit,
    onSpellingBeeClick: () -> Unit,
    onMidiClick: () -> Unit,
    onDailyClick: () -> Unit,
    onBonusPromoClick: () -> Unit,
    onBonusPromoImpression: () -> Unit,
    onCloseClick: () -> Unit,
    solveTime: String,
    sponsoredCollectionCardState: SponsoredCollectionCardState?,
    onCollectionClick: () -> Unit,
    onCollectionImpression: () -> Unit,
) {
    BoxWithConstraints(
        modifier = modifier.background(MaterialTheme.colors.background)
    ) {
        // Picked again whenever the constraints change: under 750dp of height Compact, at least 750dp
        // tall and 550dp wide Large, else Medium.
        val dimens = remember(maxWidth, maxHeight) {
            when {
                // Height is tested first, so a screen 900dp wide and 700dp tall is Compact, not
                // Large.
                maxHeight < 750.dp -> Compact(maxWidth)
                maxWidth >= 550.dp -> Large(maxWidth)
                else -> Medium(maxWidth)
            }
        }
        // Takes no arguments but uses the same keys as dimens, so it is rebuilt whenever the
        // constraints change.
        val congratsDimens = remember(maxWidth, maxHeight) { createCongratsDimens() }
        val victoryState = viewState.miniVictoryState
        val victoryType = victoryState.victoryType
        val icons = LocalExtendedIcons.current.congratsIcons
        // Only a gold victory gets the gold icon; every other victory type falls back to the blue
        // one.
        val victoryIcon = if (victoryType is VictoryType.GoldVictoryType) icons.gold else icons.blue
        // Containers narrower than 600dp, unless Large, fill the width; wider ones are 420dp.
        val narrow = dimens !is Large && dimens.containerWidth < 600.dp
        val contentWidthModifier = if (narrow) Modifier.fillMaxWidth().wrapContentHeight() else Modifier.width(420.dp)
        // The middle column takes all leftover height through weight(1f) and scrolls inside it.
        // Because of that the divider and footer below stay on screen however long the content is.
        Column(Modifier.fillMaxSize().systemBarsPadding(), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                painterResource(R.drawable.close_icon),
                "close button",
                Modifier.padding(top = 16.dp, end = 24.dp).size(16.dp).align(Alignment.End).clickable(onClick = onCloseClick),
                tint = GamesTheme.coreThemeColors.iconTint,
            )
            Column(
                Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The same subject string is formatted into the subtitle and then passed to
                // highlightSubject, so the text that gets highlighted matches the text that was
                // inserted.
                val subject = stringResource(R.string.mini_congrats_subtitle_blue_victory_subject)
                // The container size and the title, subtitle and caption font sizes all come from
                // the size class picked above.
                TopCongratsInfo(
                    victoryIcon,
                    victoryState.imageDescription,
                    dimens.containerSize,
                    stringResource(R.string.congratulations),
                    dimens.titleFontSize,
                    highlightSubject(stringResource(R.string.mini_congrats_subtitle_blue_victory, subject), subject),
                    dimens.subtitleFontSize,
                    solveTime,
                    dimens.captionFontSize,
                )
                // The streak only for a gold victory with at least one day, when the state shows it.
                if (victoryType is VictoryType.GoldVictoryType && victoryType.days > 0 && victoryState.shouldShowStreak) {
                    Column(Modifier.padding(top = dimens.spacing.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        StreakStat(StreakStatContent.ConsecutiveDays(victoryType.days), dimens.captionFontSize, null)
                    }
                }
                // The two promotion kinds put the friends block in different places: after the
                // bonus card but before the Midi promotion for Standard, and after the family week
                // promotions for CrosswordFamilyWeek.
                when (val promotion = viewState.promotion) {
                    is PromotionState.Standard -> {
                        // The bonus card, and its impression once per entry, only with BonusContent on.
                        if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.BonusContent)) {
                            // Keyed on Unit, so it fires when this branch enters composition and
                            // not again on recompositions. If the branch leaves composition and
                            // returns, it fires again.
                            LaunchedEffect(Unit) { onBonusPromoImpression() }
                            BonusPromotionCard(
                                onBonusPromoClick,
                                Modifier.padding(top = 24.dp),
                                CrosswordType.MINI,
                                cardContentPadding = congratsDimens.cardPadding,
                            )
                        }
                        // For Standard, the friends block comes before the promotion.
                        showSeeFriendsCongrats(dimens, contentWidthModifier, onLeaderboardClick)
                        showStandardPromotion(promotion, dimens, contentWidthModifier, onMidiClick)
                    }
                    is PromotionState.CrosswordFamilyWeek -> {
                        // The callback sends MIDI to onMidiClick and every other promoted type to
                        // onDailyClick.
                        showFamilyWeekPromotions(promotion, dimens, contentWidthModifier) { type ->
                            if (type == CrosswordType.MIDI) onMidiClick() else onDailyClick()
                        }
                        showSeeFriendsCongrats(dimens, contentWidthModifier, onLeaderboardClick)
                    }
                }
                if (sponsoredCollectionCardState != null) {
                    // Like the bonus impression, this fires once each time the card enters
                    // composition, not on every recomposition.
                    LaunchedEffect(Unit) { onCollectionImpression() }
                    Spacer(Modifier.height(dimens.spacing.dp))
                    SponsoredCollectionCard(
                        contentWidthModifier,
                        sponsoredCollectionCardState,
                        congratsDimens.cardPadding,
                        congratsDimens.iconSize.dp,
                        onCollectionClick,
                    )
                }
            }
            // The fixed 16dp gap, divider and spacer keep the footer separate from the scrolling
            // content.
            Spacer(Modifier.height(16.dp))
            Divider(Modifier.fillMaxWidth(), color = GamesTheme.colors.divider)
            Spacer(Modifier.height(dimens.spacing.dp))
            // Below 600dp the footer buttons share the width; otherwise each is 185dp.
            CongratsFooter(
                dimens.buttonFontSize,
                dimens.smallSpacing,
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                if (narrow) Modifier.weight(1f) else Modifier.width(185.dp),
                onShareClick,
                onSpellingBeeClick,
            )
            // Repeats the spacing above the footer so the footer has equal space on both sides.
            Spacer(Modifier.height(dimens.spacing.dp))
        }
    }
}

/**
 * Builds the leaderboard block with a cup icon. Clicking it calls onViewTimeLeaderboardClicked.
 */
@Composable
internal fun showSeeFriendsCongrats(
    dimens: Dimens, modifier: Modifier,
    onViewTimeLeaderboardClicked: () -> Unit
) {
    val congratsText = stringResource(id = R.string.mini_congrats_see_friends_times_text)
    // The last word gets a heavier weight than the rest of the text
    val lastSpace = congratsText.indexOfLast { it == ' ' }
    val styledText = buildAnnotatedString {
        append(
            AnnotatedString(
                congratsText.substring(0, lastSpace),
                SpanStyle(fontWeight = FontWeight.Normal, fontFamily = franklinFontFamily)
            )
        )
        // The bold part starts at the space itself, so the space before the last word is bold too.
        append(
            AnnotatedString(
                congratsText.substring(lastSpace, congratsText.length),
                SpanStyle(fontWeight = FontWeight.Bold, fontFamily = franklinFontFamily)
            )
        )
    }
    // Receives both the plain text and the styled text. The block is at least dimens.maxWidth dp
    // wide and sits dimens.spacing dp below the block before it.
    CongratsPromotionBlock(
        R.drawable.ic_lb_congrats_cup,
        styledText.text,
        styledText,
        modifier.widthIn(min = dimens.maxWidth.dp).padding(top = dimens.spacing.dp),
        dimens.messageFontSize,
        dimens.subtitleFontSize,
        TextUnit.Unspecified,
        dimens.footerPadding,
        dimens.iconSize.dp,
        onClick = onViewTimeLeaderboardClicked
    )
}

/**
 * Shows the Midi promotion with a title built from standard.midiTitle, on a round icon background.
 * Clicking it calls onMidiCtaClicked.
 */
@Composable
internal fun showStandardPromotion(
    standard: PromotionState.Standard,
    dimens: Dimens,
    modifier: Modifier,
    onMidiCtaClicked: () -> Unit
) {
    // The title is an AnnotatedString, so its .text gives the same words without styling for the
    // plain-text argument.
    val congratsText = standard.midiTitle.midiTitleText()
    CongratsPromotionBlock(
        R.drawable.ic_midi_cta,
        congratsText.text,
        congratsText,
        modifier.widthIn(min = dimens.maxWidth.dp).padding(top = dimens.spacing.dp),
        dimens.messageFontSize,
        dimens.subtitleFontSize,
        TextUnit.Unspecified,
        dimens.footerPadding,
        dimens.iconSize.dp,
        isRoundIconBackground = true,
        onClick = onMidiCtaClicked
    )
}

/**
 * Shows one promotion block per game in week.promotedGames, in list order. If the list is empty,
 * nothing is shown here.
 */
@Composable
internal fun showFamilyWeekPromotions(
    week: PromotionState.CrosswordFamilyWeek,
    dimens: Dimens,
    modifier: Modifier,
    onViewFamilyWeekCrosswordsClicked: (CrosswordType) -> Unit,
) {
    // Built once and shared by every block, so each promoted game gets the same minimum width and
    // top spacing.
    val blockModifier = modifier.widthIn(min = dimens.maxWidth.dp).padding(top = dimens.spacing.dp)
    week.promotedGames.forEach { gameType ->
        val title = stringResource(id = gameType.promotionTitleRes)
        // The title comes from the game type's promotionTitleRes resource, so each game type must
        // have one defined.
        val titleAnnotated = title.toAnnotatedString()
        // The icon and text color come from the game type, and the container tint is the same for
        // all blocks. The click handler captures gameType so the caller knows which game was
        // tapped.
        CongratsPromotionBlock(
            crosswordTypeIcon(gameType),
            titleAnnotated.text,
            titleAnnotated,
            blockModifier,
            dimens.messageFontSize,
            dimens.subtitleFontSize,
            TextUnit.Unspecified,
            dimens.footerPadding,
            dimens.iconSize.dp,
            isRoundIconBackground = true,
            textColor = crosswordTypeColor(gameType),
            containerTint = GamesTheme.colors.containerColor,
            onClick = { onViewFamilyWeekCrosswordsClicked(gameType) }
        )
    }
}
