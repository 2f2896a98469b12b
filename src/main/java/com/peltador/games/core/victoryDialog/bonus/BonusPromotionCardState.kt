package com.peltador.games.core.victoryDialog.bonus

import androidx.compose.runtime.Composable
import com.peltador.games.data.library.repositories.sale.SubscribeText
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * When the promotion card state is null, the subscription status is not known yet. Only
 * NotSubscribed carries promo content.
 */
internal sealed interface BonusPromotionCardState {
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
 * Picks the dark or light accent from the theme palette for the current mode.
 */
@Composable
internal fun promotionCardColor(isDarkMode: Boolean) = when (isDarkMode) {
    true -> GamesTheme.extendedColors.palette.darkAccent
    false -> GamesTheme.extendedColors.palette.lightAccent
}
