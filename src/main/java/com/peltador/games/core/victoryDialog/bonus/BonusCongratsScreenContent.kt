/*
 * Builds the body of the bonus congrats screen as a lambda on BoxWithConstraintsScope, so the
 * caller provides the box and this code reads its constraints. The state's promotion card state
 * drives both the launched side effects and which promo card appears, and every press goes back to
 * the caller's callbacks. The layout is a full-screen column with a back button, a scrollable
 * middle holding the congrats content and an optional card, and a footer.
 */
package com.peltador.games.core.victoryDialog.bonus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.crossword.R
import com.peltador.games.core.victoryDialog.components.BonusPromotionCard
import com.peltador.games.core.victoryDialog.components.BonusSubscribePromoCard
import com.peltador.games.core.victoryDialog.components.CongratsDimensLarge
import com.peltador.games.core.victoryDialog.components.createCongratsDimens
import com.peltador.games.core.victoryDialog.components.highlightSubstring
import com.peltador.games.data.library.repositories.sale.SubscribeText

/**
 * Returns a lambda instead of composing directly, and the lambda captures the state and every
 * callback used by the effects and clicks below.
 */
fun bonusCongratsScreenContent(
    state: BonusCongratsViewModel.BonusCongratsState,
    onPromoAction: (BonusPromotionCardState?) -> Unit,
    onPromoDismiss: (BonusPromotionCardState?) -> Unit,
    onPrimaryAction: () -> Unit,
    onCloseAction: () -> Unit,
    onShareAction: () -> Unit,
    onRetryAction: (BonusPromotionCardState?) -> Unit,
    onSubscribeTap: () -> Unit,
    onSubscribeAction: (BonusPromotionCardState?, () -> Unit) -> Unit,
    onOtherAction: () -> Unit,
): @Composable BoxWithConstraintsScope.() -> Unit = {
        val dims = remember(maxWidth, maxHeight) { createCongratsDimens() }
        val cardState = state.promotionCardState

        LaunchedEffect(cardState) {
            // Keyed on cardState, so this runs on first composition and again on each change,
            // passing the current value, which may be null.
            onPromoAction(cardState)
        }
        LaunchedEffect(cardState) {
            // Uses the same key as the effect above, so it fires at the same moments with the same
            // card state.
            onPromoDismiss(cardState)
        }
        LaunchedEffect(Unit) {
            // Keyed on Unit, so onPrimaryAction runs once when this content enters composition and
            // not on recomposition.
            onPrimaryAction()
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .statusBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            backToPuzzleButton(onClose = onCloseAction, fontSize = dims.captionSize)

            // weight(1f) gives this column the height left after the back button and footer, and
            // scrolling keeps tall content reachable on short screens.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = dims.artSize),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                bonusCongratsContent(bonusState = state, dims = dims)

                Spacer(modifier = Modifier.height(dims.sectionGap))

                // Large dims, or any dims at least 600 dp tall, get a fixed 420 dp card width;
                // otherwise the card fills the width. For example, compact dims 640 dp tall get
                // 420 dp.
                val cardWidths = if (dims is CongratsDimensLarge || dims.height >= 600.dp) {
                    Modifier.width(420.dp)
                } else {
                    Modifier.fillMaxWidth()
                }

                when (cardState) {
                    // No card state means no promo card.
                    null -> Unit
                    BonusPromotionCardState.Subscribed -> {
                        BonusPromotionCard(
                            onClick = { onSubscribeAction(cardState, onOtherAction) },
                            modifier = cardWidths,
                            cardColor = dims.bodyTextSize,
                            titleColor = dims.labelSize,
                            textColor = dims.subtitleSize,
                            iconSize = dims.iconSize,
                        )
                    }
                    is BonusPromotionCardState.NotSubscribed -> {
                        // A NotSubscribed state without a promo game shows no card.
                        cardState.subscriptionPromoGame?.let { promoGame ->
                            val subtitleHighlight = stringResource(
                                if (promoGame == SubscriptionPromoGame.MINI) {
                                    R.string.bonus_subscribe_promo_subtitle_highlight_mini
                                } else {
                                    R.string.bonus_subscribe_promo_subtitle_highlight_crossword
                                },
                            )
                            val defaultSubscribeText = stringResource(R.string.bonus_subscribe_promo_button)
                            // A Sale state overrides the button text, and Default falls back to
                            // the resource string.
                            val cardSubscribeText = when (val subscribeText = cardState.subscribeText) {
                                is SubscribeText.Sale -> subscribeText.overrideText
                                SubscribeText.Default -> defaultSubscribeText
                            }
                            val cardTitle = stringResource(R.string.bonus_subscribe_promo_title)
                            // The highlight string is inserted into the subtitle and then marked
                            // inside it, which is why it is passed twice.
                            val cardSubtitle = highlightSubstring(
                                text = stringResource(
                                    R.string.bonus_subscribe_promo_subtitle,
                                    subtitleHighlight,
                                ),
                                highlight = subtitleHighlight,
                            )
                            val cardIcon = if (promoGame == SubscriptionPromoGame.MINI) {
                                R.drawable.bonus_promo_mini_icon
                            } else {
                                R.drawable.bonus_promo_crossword_icon
                            }
                            BonusSubscribePromoCard(
                                cardWidths,
                                cardTitle,
                                cardSubtitle,
                                cardSubscribeText,
                                cardIcon,
                                promotionCardColor(promoGame == SubscriptionPromoGame.MINI),
                                { onSubscribeAction(cardState, onSubscribeTap) },
                            )
                        }
                    }
                }
            }

            // Retry receives the cardState captured in this composition.
            exploreBonusFooter(dims, onShareAction) { onRetryAction(cardState) }
        }
    }
