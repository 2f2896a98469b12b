package com.peltador.games.core.victoryDialog.bonus

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.peltador.crossword.R
import com.peltador.games.core.victoryDialog.components.BonusSubscribePromoCard
import com.peltador.games.core.victoryDialog.components.highlightSubject
import com.peltador.games.data.library.repositories.sale.SubscribeText
import com.peltador.games.designsystem.theme.DarkCoreThemeColors
import com.peltador.games.designsystem.theme.LightCoreThemeColors

/**
 * When the promotion card state is null, the subscription status is not known yet. Only
 * NotSubscribed carries promo content.
 */
sealed interface BonusPromotionCardState {
    /**
     * subscriptionPromoGame is null for variants with no promo game, such as the branded
     * crossword.
     */
    data class NotSubscribed(
        val subscriptionPromoGame: SubscriptionPromoGame?,
        val subscribeText: SubscribeText,
    ) : BonusPromotionCardState
    data object Subscribed : BonusPromotionCardState
}

/**
 * Picks the dark or light theme's accent for the current mode.
 */
@Composable
internal fun promotionCardColor(isDarkMode: Boolean) = when (isDarkMode) {
    true -> DarkCoreThemeColors.accent
    false -> LightCoreThemeColors.accent
}

/**
 * The promotion card of [promotionCardState] in the card forms of this tree (the cases of
 * BonusCongratsScreenContent): a subscriber gets the play-more card, a non-subscriber the subscribe
 * card of its promo game, and a promo game of null no card. A tap reports the card's action and
 * then calls [onSubscribe]; these card forms have no retry, so [onRetry] is not called.
 */
@Composable
fun BonusPromotionCard(
    promotionCardState: BonusPromotionCardState,
    onPromoAction: (promotionCardState: BonusPromotionCardState, url: String) -> Unit,
    onSubscribe: (promotionCardState: BonusPromotionCardState) -> Unit,
    onRetry: () -> Unit,
) {
    when (promotionCardState) {
        BonusPromotionCardState.Subscribed -> com.peltador.games.core.victoryDialog.components.BonusPromotionCard(
            onClick = {
                onPromoAction(promotionCardState, "play-more-bonus-puzzles-cta")
                onSubscribe(promotionCardState)
            },
            modifier = Modifier.fillMaxWidth(),
        )
        is BonusPromotionCardState.NotSubscribed -> promotionCardState.subscriptionPromoGame?.let { promoGame ->
            val subtitleHighlight = stringResource(
                if (promoGame == SubscriptionPromoGame.MINI) {
                    R.string.bonus_subscribe_promo_subtitle_highlight_mini
                } else {
                    R.string.bonus_subscribe_promo_subtitle_highlight_crossword
                },
            )
            val defaultSubscribeText = stringResource(R.string.bonus_subscribe_promo_button)
            // A sale replaces the default button text with its own override text.
            val cardSubscribeText = when (val subscribeText = promotionCardState.subscribeText) {
                is SubscribeText.Sale -> subscribeText.overrideText
                SubscribeText.Default -> defaultSubscribeText
            }
            BonusSubscribePromoCard(
                Modifier.fillMaxWidth(),
                stringResource(R.string.bonus_subscribe_promo_title),
                highlightSubject(stringResource(R.string.bonus_subscribe_promo_subtitle, subtitleHighlight), subtitleHighlight),
                cardSubscribeText,
                if (promoGame == SubscriptionPromoGame.MINI) R.drawable.bonus_promo_mini_icon else R.drawable.bonus_promo_crossword_icon,
                promotionCardColor(isSystemInDarkTheme()),
            ) {
                onPromoAction(promotionCardState, cardSubscribeText)
                onSubscribe(promotionCardState)
            }
        }
    }
}
