package com.peltador.games.core.bonuspaywall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope.Companion.launchPageTracking
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.crossword.R
import com.peltador.games.common.BonusGameVariant
import com.peltador.games.common.BonusVariants
import com.peltador.games.common.bonusVariantKey
import com.peltador.games.core.activity.GameActivity
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper
import com.peltador.games.core.bonuspaywall.BonusPuzzlePaywallViewModel.Companion.toPaywallRegion
import com.peltador.games.core.util.AppThemeManager
import com.peltador.games.data.library.repositories.theme.AppThemeMode
import com.peltador.games.features.postoffer.control.PostAuthOfferManager
import com.peltador.games.features.postoffer.control.PostLoginRegiOfferManager
import com.peltador.games.integrations.et2.compose.GamesEventAsset
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import com.peltador.games.navigation.welcomemoment.putLaunchSource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class BonusPuzzlePaywallFragment : Hilt_BonusPuzzlePaywallFragment(R.layout.compose_view) {

    @Inject
    lateinit var appThemeManager: AppThemeManager

    @Inject
    lateinit var productLandingActivityLaunchHelper: ProductLandingActivityLaunchHelper

    @Inject
    lateinit var et2Scope: ET2SimpleScope

    @Inject
    lateinit var ploRegiOfferManager: PostAuthOfferManager

    private val viewModel: BonusPuzzlePaywallViewModel by viewModels()
    /**
     * Read lazily because arguments are only guaranteed once the fragment is attached;
     * requireArguments throws if none were set.
     */
    private val isPaywallEnabled by lazy {
        requireArguments().getBoolean("IS_PAYWALL")
    }
    private val crosswordVariant by lazy {
        // The cast throws if the argument is missing or is not a CrosswordVariant.
        requireArguments()
            .getSerializable("CROSSWORD_VARIANT") as BonusGameVariant.CrosswordVariant
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Page tracking starts only when bonusVariantKey yields a key for this variant and paywall
        // flag; with null no page is tracked.
        bonusVariantKey(BonusVariants(crosswordVariant, isPaywallEnabled))?.let { key ->
            viewLifecycleOwner.lifecycle.coroutineScope.launch {
                et2Scope.launchPageTracking(GamesEventAsset.BonusPuzzlePage(key), this)
            }
        }

        // Content is set only when the fragment's root view is a ComposeView; any other root shows
        // nothing from this fragment.
        if (view is ComposeView) {

            view.setContent {
                PaywallContent(isPaywallEnabled)
            }
        }
    }

    @Composable
    fun PaywallContent(
        bundleOffers: Boolean
    ) {
        val paywallState = viewModel.uiState.collectAsStateWithLifecycle().value

        val isPaywall = paywallState is BonusPaywallUiState.Paywall
        // Keyed on isPaywall, so the impressions fire once each time the state enters Paywall, not
        // on every recomposition.
        LaunchedEffect(isPaywall) {
            if (isPaywall) {
                // Paywall impression, then subscribe CTA impression. The bonus section is the page's
                // (GamesEventAsset.BonusPuzzlePage), which the page event carries.
                val paywallSection = bonusVariantKey(BonusVariants(crosswordVariant, isPaywallEnabled))
                // Impressions are sent only when the view model has a bonus section; with a null
                // section nothing is tracked.
                if (paywallSection != null) {
                    val region = viewModel.variant.toPaywallRegion()
                    viewModel.eventSender.scope.sendEvent(
                        EventSubject.Impression(),
                        EventModule(
                            "hardpaywall",
                            "gamesBonus${region.gameName}TruncatorPaywallSubscribeCTA",
                            region.regionName
                        )
                    )
                }
                // The second impression is the subscribe CTA; it is sent after the paywall
                // impression so the two arrive in that order.
                val ctaSection = paywallSection
                if (ctaSection != null) {
                    val region = viewModel.variant.toPaywallRegion()
                    viewModel.eventSender.scope.sendEvent(
                        EventSubject.Impression(),
                        EventModule(
                            "gamesBonus${region.gameName}TruncatorPaywallSubscribeCTA",
                            "",
                            region.regionName
                        )
                    )
                }
            }
        }

        // Loading deliberately renders nothing, so the screen stays blank until the state
        // resolves.
        when (paywallState) {
            BonusPaywallUiState.Loading -> {
                /* nothing */
            }

            is BonusPaywallUiState.Paywall -> {
                val loginLabelText = stringResource(R.string.bonus_paywall_login)
                val screenshotDrawableRes: Int
                val screenshotWindowSize: DpSize
                // Each variant picks its screenshot and the window size it is drawn in; Easy Mode
                // reuses the full crossword image and size.
                when (crosswordVariant) {
                    BonusGameVariant.CrosswordVariant.Standard -> {
                        screenshotDrawableRes = R.raw.crossword
                        screenshotWindowSize = DpSize(382.dp, 216.dp)
                    }

                    BonusGameVariant.CrosswordVariant.Mini -> {
                        screenshotDrawableRes = R.raw.mini
                        screenshotWindowSize = DpSize(262.dp, 214.dp)
                    }

                    BonusGameVariant.CrosswordVariant.Monthly -> {
                        screenshotDrawableRes = R.raw.monthly
                        screenshotWindowSize = DpSize(320.dp, 220.dp)
                    }

                    BonusGameVariant.CrosswordVariant.Midi -> {
                        screenshotDrawableRes = R.raw.midi_metagame
                        screenshotWindowSize = DpSize(382.dp, 216.dp)
                    }

                    BonusGameVariant.CrosswordVariant.EasyMode -> {
                        screenshotDrawableRes = R.raw.crossword
                        screenshotWindowSize = DpSize(382.dp, 216.dp)
                    }
                }

                val themeMode by appThemeManager.themeMode.collectAsStateWithLifecycle(AppThemeMode.AUTO)
                BonusPuzzlePaywallScreen(
                    riveResId = screenshotDrawableRes,
                    riveSize = screenshotWindowSize,
                    variant = crosswordVariant,
                    isDarkMode = AppThemeManager.rememberDarkTheme(themeMode, isSystemInDarkTheme()),
                    subscribeLabel = paywallState.subscribeButtonText,
                    showSecondary = paywallState.showLoginButton,
                    onSubscribe = {
                        viewModel.sendSubscribeCtaClick()
                        startActivity(productLandingActivityLaunchHelper.createIntent(requireContext()))
                    },
                    onSecondary = { onLoginClick(PageContext(loginLabelText)) },
                    onClose = { requireActivity().finish() }
                )
            }

            BonusPaywallUiState.Subscribed -> {
                RedirectSubscriberWhenResumed()
            }
        }
    }

    @Composable
    fun RedirectSubscriberWhenResumed() {
        val lifecycleOwner = LocalLifecycleOwner.current
        LaunchedEffect(lifecycleOwner) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // A host activity that does not implement Host skips the redirect entirely, and
                // the block runs again on each later resume.
                val host = activity as? Host ?: return@repeatOnLifecycle
                // Every Host is assumed to be a GameActivity; any other Host implementation throws
                // ClassCastException here.
                val gameActivity = host as GameActivity
                val puzzleId = gameActivity.intent.getIntExtra("EXTRA_GAME_ID_GameActivity", 0)
                // A missing game id extra reads as 0, so zero or negative ids finish the activity
                // without opening the welcome moment.
                val welcomeMomentIntent = if (puzzleId > 0) {
                    val variant = gameActivity.intent.getStringExtra(
                        "EXTRA_BONUS_PAYWALL_VARIANT_GameActivity"
                    )?.let { BonusGameVariant.CrosswordVariant.fromValue(it) }
                    Intent(Intent.ACTION_VIEW, Uri.parse("nytxwd://welcome-moment?puzzleId=$puzzleId")).apply {
                        putExtras(
                            Bundle().apply {
                                putLaunchSource(PuzzleWelcomeLaunchSource.BONUS_HUB)
                                if (variant != null) {
                                    putString("bonus_crossword_variant", variant.value)
                                }
                            }
                        )
                    }
                } else {
                    null
                }

                // The activity is finished before the welcome moment starts, so the new screen
                // replaces it instead of stacking on top of it.
                gameActivity.finish()
                welcomeMomentIntent?.let(gameActivity::startActivity)
            }
        }
    }

    internal fun onLoginClick(pageContext: PageContext) {
        // Runs in the fragment's lifecycle scope, so the offer flow is cancelled if the fragment
        // is destroyed.
        lifecycleScope.launch {
            (ploRegiOfferManager as PostLoginRegiOfferManager)
                .showPostLoginOrPostRegiOffer(requireActivity(), RegiInterface.GamesRegiDefault)
        }
    }

    interface Host {
    }
}
