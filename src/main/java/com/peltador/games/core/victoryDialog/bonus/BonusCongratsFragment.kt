/*
 * Shows the congratulations screen after a bonus crossword is solved, as Compose content inside a
 * Hilt-injected fragment. newInstance packs the variant, puzzle id, publish date, optional solve
 * time and starter flag into the arguments, and the view model and BonusCongratsAction read from
 * there. onViewCreated attaches the page lifecycle delegate under pageName, then sets content that
 * collects the view model's state. The screen's callbacks go either to BonusCongratsAction with an
 * integer case or to the private analytics helpers. Each helper builds a key from the view model's
 * variant and whether the card is NotSubscribed, and sends nothing when that key is null.
 */
package com.peltador.games.core.victoryDialog.bonus

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.View
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import com.peltador.games.common.BonusGameVariant.CrosswordVariant
import java.time.Duration
import com.peltador.crossword.R
import com.peltador.games.common.BonusVariants
import com.peltador.games.common.bonusVariantKey
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import unnamed.BonusCongratsAction

/**
 * Hilt generates the Hilt_ base class, which injects the fields below in onAttach, so they are set
 * by the time onViewCreated runs; the layout id is the view that onViewCreated expects to be a
 * ComposeView.
 */
@AndroidEntryPoint(Fragment::class)
class BonusCongratsFragment : Hilt_BonusCongratsFragment(R.layout.bonus_congrats_layout) {
    companion object {
        /**
         * DateTimeFormatter is immutable, so one shared instance serves every call; Locale.US
         * keeps English month names whatever the device locale.
         */
        val dateFormatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)

        /** The arguments under the keys that [BonusCongratsViewModel] and BonusCongratsAction read. */
        fun newInstance(
            variant: CrosswordVariant,
            puzzleId: String,
            publishDate: String,
            solveTime: Duration?,
            isStarter: Boolean,
        ): BonusCongratsFragment = BonusCongratsFragment().apply {
            // Duration.seconds drops any fraction, so 90.7 seconds is stored as 90; a null
            // solveTime stores null under that key.
            arguments = bundleOf(
                "BONUS_VARIANT" to variant.value,
                "com.peltador.games.integrations.et2.models.PUZZLE_ID" to puzzleId,
                "PUBLISH_DATE" to publishDate,
                "SOLVE_TIME_SECONDS" to solveTime?.seconds,
                "IS_STARTER" to isStarter,
            )
        }
    }

    @Inject
    lateinit var productLandingActivityLaunchHelper: ProductLandingActivityLaunchHelper

    @Inject
    lateinit var pageLifecycleDelegate: ET2PageLifecycleDelegate

    /**
     * The view model is scoped to this fragment, created on first access, and kept across
     * configuration changes.
     */
    val viewModel: BonusCongratsViewModel by viewModels()

    /** The page is named by the bonus key of the arguments' variant (BonusCongratsAction 1). */
    private val pageName: String by lazy { BonusCongratsAction(1, this)() as String }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // This is the first read of the lazy pageName, so BonusCongratsAction(1) runs here, after
        // the arguments are set.
        pageLifecycleDelegate.attach(this, pageName)

        // If the inflated root is any other view, no content is set and no callback is wired.
        if (view is ComposeView) {

            // Returning the insets unchanged replaces the view's own inset handling, so it applies
            // no padding of its own and the insets pass on unconsumed.
            view.setOnApplyWindowInsetsListener { _, insets -> insets }

            view.setContent {
                // unnamed.BonusCongratsFragmentLambda case 0: the games theme in the system's dark
                // mode, recomposed whenever the view model's state emits.
                GamesThemeProvider(isSystemInDarkTheme()) {
                    // Reading the delegated state subscribes this scope, so each emission
                    // recomposes it and rebuilds the callbacks with the current state.
                    val state by viewModel.state.collectAsState()
                    // onBack and onDismiss share case 3; onShare sends the hub tap only when a
                    // card state exists, then runs case 4, the same case as a subscriber's
                    // onSubscribe.
                    BonusCongratsScreen(
                        state = state,
                        onBack = { BonusCongratsAction(3, this)() },
                        onDismiss = { BonusCongratsAction(3, this)() },
                        onShare = {
                            state.promotionCardState?.let { exploreBonusHubEvent(it, impression = false) }
                            BonusCongratsAction(4, this)()
                        },
                        onRetry = { BonusCongratsAction(2, this)() },
                        onPromotionCardImpression = ::promotionCardImpression,
                        onPromoAction = ::promotionCardInteraction,
                        onMoreBonusHubImpression = { exploreBonusHubEvent(it, impression = true) },
                        // A subscriber's card plays more bonus puzzles in the hub, a
                        // non-subscriber's opens the subscription landing page.
                        onSubscribe = {
                            BonusCongratsAction(if (it is BonusPromotionCardState.NotSubscribed) 5 else 4, this)()
                        },
                        onCongratsModalImpression = { BonusCongratsAction(0, this)() },
                    )
                }
            }
        }
    }

    /**
     * The bonus key of the view model's variant: the starter form for a non-subscriber's card
     * (unnamed.BonusCardAnalyticsHandler, BonusCongratsFragmentLambda).
     */
    private fun cardKey(cardState: BonusPromotionCardState): String? =
        bonusVariantKey(BonusVariants(viewModel.variant, cardState is BonusPromotionCardState.NotSubscribed))

    /** The explore-bonus-hub button's impression or tap (BonusCardAnalyticsHandler cases 0 and 1). */
    private fun exploreBonusHubEvent(cardState: BonusPromotionCardState, impression: Boolean) {
        // A null key ends the call here, so no event is sent.
        val key = cardKey(cardState) ?: return
        if (impression) {
            viewModel.analyticsEventSender.sendCongratsImpression(viewModel.puzzleId, key, "explore-bonus-hub-cta")
        } else {
            // A tap always reports the fixed label "More bonus puzzles" as its element text.
            viewModel.analyticsEventSender.sendCongratsInteraction(viewModel.puzzleId, key, "explore-bonus-hub-cta", "More bonus puzzles")
        }
    }

    /** The promotion card's impression (BonusCardAnalyticsHandler's other case). */
    private fun promotionCardImpression(cardState: BonusPromotionCardState) {
        val key = cardKey(cardState) ?: return
        // Because this when is an expression without else, the compiler requires it to cover every
        // card state; Subscribed is matched by equality, NotSubscribed by type.
        val trigger = when (cardState) {
            BonusPromotionCardState.Subscribed -> "play-more-bonus-puzzles-cta"
            is BonusPromotionCardState.NotSubscribed -> "bonus-starter-puzzle-subscribe-cta"
        }
        viewModel.analyticsEventSender.sendCongratsImpression(viewModel.puzzleId, key, trigger)
    }

    /**
     * A tap on the promotion card (BonusCongratsFragmentLambda's other case): a subscriber's
     * play-more tap, or a non-subscriber's go-to-subscribe tap with the text it showed.
     */
    private fun promotionCardInteraction(cardState: BonusPromotionCardState, elementText: String) {
        val key = cardKey(cardState) ?: return
        when (cardState) {
            // A subscriber's tap reports the same string as both trigger and element text, while a
            // non-subscriber's tap passes on the text the card showed.
            BonusPromotionCardState.Subscribed -> viewModel.analyticsEventSender.sendCongratsInteraction(
                viewModel.puzzleId, key, "play-more-bonus-puzzles-cta", "play-more-bonus-puzzles-cta",
            )
            is BonusPromotionCardState.NotSubscribed ->
                viewModel.analyticsEventSender.sendCongratsInteraction(viewModel.puzzleId, key, "goto-subscribe", elementText)
        }
    }
}
