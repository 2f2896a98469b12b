package com.peltador.games.core.victoryDialog.mini

import androidx.compose.foundation.background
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
    onShareResultClicked: () -> Unit,
    onHowToPlayClicked: () -> Unit,
    onViewCrosswordClicked: () -> Unit,
    onMidiCtaClicked: () -> Unit,
    onViewTimeLeaderboardClicked: () -> Unit,
    onBonusPromoImpression: () -> Unit,
    onPlayAnotherGameClicked: (() -> Unit)?,
    onCollectionImpression: () -> Unit,
    shareText: String,
    sponsoredCollectionCardState: SponsoredCollectionCardState?,
    onBonusContentClicked: (() -> Unit)?,
    onTrophyClicked: (() -> Unit)?,
) {
    BoxWithConstraints(
        modifier = modifier.background(MaterialTheme.colors.background)
    ) {
        // Sizes are derived from the available width, so they are recomputed whenever the
        // constraints change, such as on rotation.
        val dimens = Dimens(maxWidth)

        standardLayout(
            dimens = dimens,
            viewState = viewState,
            shareText = shareText,
            sponsoredCollectionCardState = sponsoredCollectionCardState,
            onHowToPlayClicked = onHowToPlayClicked,
            onViewCrosswordClicked = onViewCrosswordClicked,
            onTrophyClicked = onTrophyClicked,
            onPlayAnotherGameClicked = onPlayAnotherGameClicked,
            onShareResultClicked = onShareResultClicked,
            onMidiCtaClicked = onMidiCtaClicked,
            onViewTimeLeaderboardClicked = onViewTimeLeaderboardClicked,
            onBonusContentClicked = onBonusContentClicked
        )

        // Keyed on Unit, so the impression is reported once when the screen enters composition,
        // not on every recomposition or width change.
        LaunchedEffect(Unit) { onBonusPromoImpression() }

        // The collection impression is only reported while a sponsored card exists; if the state
        // turns non-null later, the effect enters composition then and fires at that point.
        if (sponsoredCollectionCardState != null) {
            LaunchedEffect(Unit) { onCollectionImpression() }
        }
    }
}

@Composable
fun showSeeFriendsCongrats(
    dimens: Dimens, modifier: Modifier,
    onViewTimeLeaderboardClicked: () -> Unit
) {
    val congratsText = stringResource(id = R.string.mini_congrats_see_friends_times_text)
    // The last word gets a heavier weight than the rest of the text
    val lastSpace = congratsText.indexOfLast { it == ' ' }
    // If the text has no space, lastSpace is -1 and substring(0, -1) throws, so the string
    // resource must contain at least one space.
    val styledText = buildAnnotatedString {
        append(
            AnnotatedString(
                congratsText.substring(0, lastSpace),
                SpanStyle(fontWeight = FontWeight.Normal, fontFamily = franklinFontFamily)
            )
        )
        // The second span starts at the space itself, so the space is rendered bold along with the
        // last word; for "See friends times" the bold part is " times".
        append(
            AnnotatedString(
                congratsText.substring(lastSpace, congratsText.length),
                SpanStyle(fontWeight = FontWeight.Bold, fontFamily = franklinFontFamily)
            )
        )
    }
    // The plain text is passed alongside the styled text; both come from the same string, so they
    // always hold the same characters.
    CongratsPromotionBlock(
        R.drawable.ic_lb_congrats_cup,
        styledText.text,
        styledText,
        modifier.widthIn(min = dimens.promoMinWidth).padding(top = dimens.spacing),
        dimens.promoFontSize,
        dimens.promoLineHeight,
        dimens.promoLetterSpacing,
        dimens.promoContentPadding,
        dimens.promoIconSize,
        onClick = onViewTimeLeaderboardClicked
    )
}

@Composable
fun showStandardPromotion(
    standard: PromotionState.Standard,
    dimens: Dimens,
    modifier: Modifier,
    onMidiCtaClicked: () -> Unit
) {
    val congratsText = standard.midiTitle.midiTitleText()
    CongratsPromotionBlock(
        R.drawable.ic_midi_cta,
        congratsText.text,
        congratsText,
        modifier.widthIn(min = dimens.promoMinWidth).padding(top = dimens.spacing),
        dimens.promoFontSize,
        dimens.promoLineHeight,
        dimens.promoLetterSpacing,
        dimens.promoContentPadding,
        dimens.promoIconSize,
        isRoundIconBackground = true,
        onClick = onMidiCtaClicked
    )
}

@Composable
fun showFamilyWeekPromotions(
    week: PromotionState.CrosswordFamilyWeek,
    dimens: Dimens,
    modifier: Modifier,
    onViewFamilyWeekCrosswordsClicked: (CrosswordType) -> Unit,
) {
    // One modifier is built once and shared by every block, so each promoted game gets the same
    // minimum width and top spacing.
    val blockModifier = modifier.widthIn(min = dimens.promoMinWidth).padding(top = dimens.spacing)
    // Blocks are emitted in the order of promotedGames; an empty list renders nothing.
    week.promotedGames.forEach { gameType ->
        val title = stringResource(id = gameType.promotionTitleRes)
        val titleAnnotated = title.toAnnotatedString()
        CongratsPromotionBlock(
            gameType.crosswordTypeIcon(),
            titleAnnotated.text,
            titleAnnotated,
            blockModifier,
            dimens.promoFontSize,
            dimens.promoLineHeight,
            dimens.promoLetterSpacing,
            dimens.promoContentPadding,
            dimens.promoIconSize,
            isRoundIconBackground = true,
            textColor = gameType.crosswordTypeColor(),
            containerTint = GamesTheme.colors.promo.allBonusContainerColor,
            onClick = { onViewFamilyWeekCrosswordsClicked(gameType) }
        )
    }
}
