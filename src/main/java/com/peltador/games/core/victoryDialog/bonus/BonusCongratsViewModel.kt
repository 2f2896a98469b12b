/*
 * Builds the UI state for the congratulations screen shown after a bonus crossword is solved.
 * Navigation arguments are read once from the SavedStateHandle during construction: a missing or
 * unrecognized variant, or a missing puzzle id, throws, while the publish date, solve time and
 * first-solve flag fall back to null, zero and false. The state flow starts with no promotion
 * card. While collected, it rebuilds the state each time the subscription flag changes, choosing
 * the subscribed card or a not-subscribed card with the variant's promo game and the current
 * subscribe text.
 */
package com.peltador.games.core.victoryDialog.bonus

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.games.common.BonusGameVariant.CrosswordVariant
import com.peltador.games.common.BonusVariants
import com.peltador.games.common.bonusVariantKey
import com.peltador.games.data.library.repositories.sale.ReusableSaleTextRepository
import com.peltador.games.integrations.et2.compose.BonusCongratsAnalyticsEventSender
import com.peltador.games.integrations.subauth.UserEntitlements
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class BonusCongratsViewModel @Inject constructor(
    handle: SavedStateHandle,
    entitlements: UserEntitlements,
    val analyticsEventSender: BonusCongratsAnalyticsEventSender,
    private val saleTextRepository: ReusableSaleTextRepository,
) : ViewModel() {
    val variant: CrosswordVariant =
        handle.get<String>("BONUS_VARIANT")?.let { CrosswordVariant.fromValue(it) }
            ?: throw IllegalArgumentException("BonusCongratsFragment requires a recognized bonus crossword variant")

    val puzzleId = handle.get<String>("com.peltador.games.integrations.et2.models.PUZZLE_ID")
        ?: throw IllegalArgumentException("BonusCongratsFragment requires a puzzleId")

    /**
     * Any parse failure, including a value not in ISO year-month-day form, is caught by
     * runCatching and yields null instead of failing construction.
     */
    private val printDate = handle.get<String>("PUBLISH_DATE")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
    /**
     * An absent value gives a zero Duration, not null.
     */
    private val solveTime = Duration.ofSeconds(handle.get<Long>("SOLVE_TIME_SECONDS") ?: 0L)
    private val isFirstSolveOfVariant = handle.get<Boolean>("IS_FIRST_SOLVE_OF_VARIANT") ?: false
    /**
     * The starter flag defaults to false when absent, so the key then reflects the non-starter
     * form of the variant.
     */
    val variantKey = bonusVariantKey(BonusVariants(variant, handle.get<Boolean>("IS_STARTER") ?: false))

    /**
     * distinctUntilChanged drops status updates that keep the same subscription flag, so the card
     * state is rebuilt only on a real change. WhileSubscribed() stops the upstream collection once
     * the last collector leaves.
     */
    val state: StateFlow<BonusCongratsState> = entitlements.statusFlow.map { it.isSubscribed }.distinctUntilChanged().map { isSubscribed ->
        BonusCongratsState(
            variant = variant,
            printDate = printDate,
            solveTime = solveTime,
            isFirstSolveOfVariant = isFirstSolveOfVariant,
            promotionCardState = if (isSubscribed) BonusPromotionCardState.Subscribed else BonusPromotionCardState.NotSubscribed(
                subscriptionPromoGame = when (variant) {
                    CrosswordVariant.Standard -> SubscriptionPromoGame.STANDARD_CROSSWORD
                    CrosswordVariant.Mini -> SubscriptionPromoGame.MINI
                    CrosswordVariant.EasyMode -> SubscriptionPromoGame.EASY_CROSSWORD
                    CrosswordVariant.Monthly -> SubscriptionPromoGame.MONTHLY_CROSSWORD
                    // The Midi has no matching promo game, so the not-subscribed card gets a null
                    // game.
                    CrosswordVariant.Midi -> null
                },
                subscribeText = saleTextRepository.subscribeText
            )
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = BonusCongratsState(
            variant = variant,
            printDate = printDate,
            solveTime = solveTime,
            isFirstSolveOfVariant = isFirstSolveOfVariant,
            promotionCardState = null
        )
    )

    /**
     * A null promotionCardState appears only in the initial value, before the subscription status
     * arrives. showStatisticsNotice is never passed by this view model, so it stays true.
     */
    data class BonusCongratsState(
        val variant: CrosswordVariant,
        val printDate: LocalDate?,
        val solveTime: Duration,
        val isFirstSolveOfVariant: Boolean,
        val showStatisticsNotice: Boolean = true,
        val promotionCardState: BonusPromotionCardState?
    )
}
