/*
 * Draws the screen shown after a bonus puzzle is solved, turning a BonusCongratsState into a
 * full-size, surface-coloured layout. BonusCongratsScreen reports impressions once the screen is
 * shown. It then stacks a top-right back link, a centre column holding the congratulations content
 * and an optional promotion card, and a two-button footer. One CongratsDimens value from
 * createCongratsDimens is passed to the content and the footer, so they share spacing and text
 * sizes. Every user action goes out through the caller's lambdas, and the only state held here is
 * the remembered solve-time string.
 */
package com.peltador.games.core.victoryDialog.bonus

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
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.crossword.R
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.SolvedState
import com.peltador.games.core.models.ClockFormatter
import com.peltador.games.core.victoryDialog.components.CongratsDimens
import com.peltador.games.core.victoryDialog.components.CongratsButton
import com.peltador.games.core.victoryDialog.components.CongratsStatisticsNotice
import com.peltador.games.core.victoryDialog.components.createCongratsDimens
import com.peltador.games.core.victoryDialog.components.highlightSubject
import com.peltador.games.designsystem.components.puzzle.CrosswordPuzzleIcon
import com.peltador.games.designsystem.font.imperialFontFamily
import com.peltador.games.designsystem.font.karnakFontFamily
import com.peltador.games.designsystem.models.variantTitle
import com.peltador.games.designsystem.models.variantTitleArgs
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
fun bonusCongratsContent(
    state: BonusCongratsViewModel.BonusCongratsState,
    dimens: CongratsDimens,
) {
    val variant = state.variant
    // The title resource and its format arguments are both derived from the same variant and print
    // date, and the arguments are spread as varargs into stringResource below, so the two must
    // stay in step.
    val variantTitleArgs = variantTitleArgs(variant, state.printDate)
    val variantText = stringResource(variantTitle(variant, state.printDate), *variantTitleArgs)
    Column(
        verticalArrangement = Arrangement.spacedBy(dimens.titleGap.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Always shown as a completed puzzle with SolvedState.Blue, whatever the state holds, and
        // drawn as a square with side dimens.minHeight.
        CrosswordPuzzleIcon(
            puzzleProgress = PuzzleProgress.Completed(SolvedState.Blue),
            crosswordType = state.variant.crosswordType,
            modifier =
                Modifier
                    .size(dimens.minHeight.dp),
        )
        // Line height is set equal to the font size, so a title that wraps gets no extra leading
        // between its lines.
        Text(
            text = stringResource(R.string.congratulations),
            style =
                TextStyle(
                    color = GamesTheme.coreThemeColors.primary,
                    fontSize = dimens.titleSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = imperialFontFamily,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = dimens.titleSize,
                ),
        )
    }
    Spacer(Modifier.height(dimens.sectionGap.dp))

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same variantText is both inserted into the subtitle format string and passed as the
        // highlight, which lets highlightSubject find exactly the substring that was inserted.
        Text(
            text =
                highlightSubject(
                    fullText = stringResource(R.string.bonus_congrats_subtitle, variantText),
                    highlight = variantText,
                ),
            color = GamesTheme.coreThemeColors.primary,
            fontSize = dimens.captionSize,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center,
            lineHeight = dimens.captionSize,
        )

        Spacer(Modifier.height(dimens.titleGap.dp))

        val solveTime = state.solveTime
        // Keyed on solveTime, so the clock string is formatted again only when the solve time
        // changes, not on every recomposition; the value is converted to milliseconds before
        // formatting.
        val formattedSolveTime =
            remember(solveTime) {
                ClockFormatter.formatMillis(solveTime.toMillis())
            }
        Text(
            text = formattedSolveTime,
            color = GamesTheme.coreThemeColors.primary,
            fontSize = dimens.headlineSize,
            fontWeight = FontWeight.Bold,
            fontFamily = imperialFontFamily,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(dimens.titleGap.dp))
        // The statistics notice uses the smallest text size, footerSize, which sets it apart from
        // the time headline above it.
        CongratsStatisticsNotice(textSize = dimens.footerSize)
    }
}

@Composable
fun exploreBonusFooter(
    dimens: CongratsDimens,
    onBack: () -> Unit,
    onExploreBonusHub: () -> Unit,
) {
    Divider(
        color = GamesTheme.coreThemeColors.divider,
    )
    Spacer(Modifier.padding(dimens.cardPadding))
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(dimens.iconGap.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top,
    ) {
        // Both footer buttons share the row equally through weight 1 but are capped at 168 dp
        // each, so on wide screens they stay compact and centred.
        // The back button is the tree's outlined CongratsButton with the back label.
        CongratsButton(
            modifier =
                Modifier
                    .weight(1f, fill = true)
                    .widthIn(max = 168.dp),
            text = stringResource(R.string.back_btn_text),
            fontSize = dimens.buttonTextSize,
            onClick = onBack,
            padding = PaddingValues(vertical = 0.dp),
        )
        // Uses the same weight and width cap as the back button, so the two buttons always have
        // matching widths.
        CongratsButton(
            text = stringResource(R.string.bonus_congrats_explore_bonus_hub),
            fontSize = dimens.buttonTextSize,
            onClick = onExploreBonusHub,
            modifier =
                Modifier
                    .weight(1f, fill = true)
                    .widthIn(max = 168.dp),
            padding = PaddingValues(vertical = 0.dp),
        )
    }
    Spacer(Modifier.height(dimens.buttonGap.dp))
}

@Composable
fun BonusCongratsScreen(
    state: BonusCongratsViewModel.BonusCongratsState,
    onBack: () -> Unit,
    onDismiss: () -> Unit,
    onShare: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    onPromotionCardImpression: (promotionCardState: BonusPromotionCardState) -> Unit,
    onPromoAction: (promotionCardState: BonusPromotionCardState, url: String) -> Unit,
    onMoreBonusHubImpression: (promotionCardState: BonusPromotionCardState) -> Unit,
    onSubscribe: (promotionCardState: BonusPromotionCardState) -> Unit,
    onCongratsModalImpression: () -> Unit,
    ) {
    BoxWithConstraints(
        modifier =
            modifier
                .background(
                    color = MaterialTheme.colors.surface,
                    shape = RectangleShape,
                ),
    ) {
        val promotionCardState = state.promotionCardState
        // Keyed on the promotion card state, so the impression runs once each time that state
        // changes to a new non-null value; when it is null, nothing is reported.
        LaunchedEffect(promotionCardState) {
            promotionCardState?.let(onPromotionCardImpression)
        }
        // A separate effect with the same key, so the bonus hub impression fires in the same cases
        // as the card impression above.
        LaunchedEffect(promotionCardState) {
            promotionCardState?.let(onMoreBonusHubImpression)
        }
        // The Unit key makes this run only once, when the screen first enters composition, and not
        // again on recomposition.
        LaunchedEffect(Unit) {
            onCongratsModalImpression()
        }
        // Dimensions are chosen from the width and height this box is given, so every size below
        // scales with the available space rather than the screen.
        val dimens = createCongratsDimens()
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The top link calls onBack, while the footer's back button below is wired to
            // onDismiss.
            backToPuzzleButton(textSize = dimens.buttonTextSize, onClick = onBack)
            // weight(1f) gives this column all the height left over after the top link and the
            // footer. Arrangement.Center then centres the content inside that space, which keeps
            // the footer pinned to the bottom.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                bonusCongratsContent(state = state, dimens = dimens)
                // The promotion card and its retry action appear only when the state carries a
                // card; onRetry is used nowhere else.
                if (promotionCardState != null) {
                    BonusPromotionCard(
                        promotionCardState = promotionCardState,
                        onPromoAction = onPromoAction,
                        onSubscribe = onSubscribe,
                        onRetry = onRetry,
                    )
                }
            }
            // The footer's back button receives onDismiss, and its explore button receives
            // onShare.
            exploreBonusFooter(
                dimens = dimens,
                onBack = onDismiss,
                onExploreBonusHub = onShare,
            )
        }
    }
}

@Composable
fun backToPuzzleButton(
    textSize: TextUnit,
    onClick: () -> Unit,
) {
    val backText = stringResource(R.string.bonus_congrats_back_to_puzzle)
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(48.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier =
                Modifier
                    .clickable(onClick = onClick)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .semantics { contentDescription = backText },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = backText,
                color = GamesTheme.coreThemeColors.primary,
                style =
                    TextStyle(
                        fontSize = textSize,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = karnakFontFamily,
                        letterSpacing = 0.sp,
                    ),
            )
            Spacer(Modifier.width(8.dp))
            Icon(
                painter = painterResource(R.drawable.close_icon),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = GamesTheme.coreThemeColors.primary,
            )
        }
    }
}
