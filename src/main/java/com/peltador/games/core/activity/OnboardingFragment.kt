/*
 * Shows a Compose welcome screen in one of two variants and turns each button press into an
 * analytics event followed by a fragment result. onCreateView picks the variant from the view
 * model's isFtuxWindowActive flag and collects its offer state. Every click handler sends its own
 * interaction event and then calls handleOnboardingAction, which clears the onboarding preference
 * and posts a bundle under "onboarding_key". onViewCreated marks the onboarding as shown, attaches
 * the page delegate and starts a config refresh, while onResume sends an impression.
 */
package com.peltador.games.core.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.events.welcome.FtuxCloseInteraction
import com.peltador.games.integrations.analytics.base.events.welcome.FtuxCreateFreeAccountInteraction
import com.peltador.games.integrations.analytics.base.events.welcome.FtuxSubscribeInteraction
import com.peltador.games.integrations.analytics.base.events.welcome.WelcomeCreateAccountInteraction
import com.peltador.games.integrations.analytics.base.events.welcome.WelcomeLoginInteraction
import com.peltador.games.integrations.analytics.base.events.welcome.WelcomePlayWithoutAccountInteraction
import com.peltador.games.integrations.analytics.base.events.welcome.WelcomeScreenImpression
import com.peltador.android.abra.AbraManager
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.games.common.SubscriptionOfferState
import com.peltador.games.core.viewmodel.WelcomeViewModel
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.features.welcome.WelcomeScreen
import com.peltador.games.features.welcome.WelcomeScreenWithTheme
import com.peltador.games.integrations.abra.CrosswordAbraManager
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate
import com.peltador.games.integrations.subauth.AppEntitlements
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The welcome screen that MainActivity lays over its content on a first start: create an account, log in or play
 * without an account; each choice is sent to MainActivity as the "onboarding_key" fragment result.
 */
@AndroidEntryPoint(Fragment::class)
class OnboardingFragment : Hilt_OnboardingFragment() {

    /**
     * The three outcomes a click can produce; the FTUX subscribe and close buttons both end as
     * PlayWithoutAccount, and the FTUX log-in button ends as Register.
     */
    private enum class OnboardingAction {
        Register,
        Login,
        PlayWithoutAccount
    }

    /**
     * Attached in onViewCreated under the page name "install-cta".
     */
    @Inject
    lateinit var et2PageLifecycleDelegate: ET2PageLifecycleDelegate

    /**
     * Receives one interaction event per click, sent before the result is posted, plus an
     * impression on every resume.
     */
    @Inject
    lateinit var analyticsEventObserver: AnalyticsEventSink

    /**
     * Marked as shown when the view is created, flagged as first launch around the config refresh,
     * and cleared when the user makes any choice.
     */
    @Inject
    lateinit var crosswordPuzzlePreferences: CrosswordPuzzlePreferences

    @Inject
    lateinit var appEntitlements: AppEntitlements

    @Inject
    lateinit var abraManager: AbraManager

    @Inject
    lateinit var crosswordAbraManager: CrosswordAbraManager

    /**
     * Builds the intent that onFtuxSubscribeClicked starts.
     */
    @Inject
    lateinit var productLandingActivityLaunchHelper: ProductLandingActivityLaunchHelper

    /** Picks the FTUX welcome (the Statsig FTUX window) and resolves its subscription offer. */
    internal val viewModelLazy = viewModels<WelcomeViewModel>()

    /**
     * Runs its steps in order in one coroutine tied to the fragment's lifecycle, setting the
     * first-launch flag back to false only after both reload calls return.
     */
    private fun runFreeTrialTest() {
        lifecycleScope.launch {
            crosswordPuzzlePreferences.setIsFirstLaunchAbra(true)
            abraManager.forceRefresh()
            crosswordAbraManager.reloadConfig()
            crosswordPuzzlePreferences.setIsFirstLaunchAbra(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view stamps the preference again.
        crosswordPuzzlePreferences.stampShownOnboarding()
        et2PageLifecycleDelegate.attach(this, "install-cta")
        // Started after the page delegate is attached; it does not hold up view creation because
        // the work is launched in a coroutine.
        runFreeTrialTest()
    }

    private fun handleOnboardingAction(onboardingAction: OnboardingAction) {
        // Runs for every action, so the onboarding preference is cleared whichever button was
        // pressed.
        crosswordPuzzlePreferences.clearOnboarding()

        // The receiver tells the choice apart by which key the bundle contains. For example, Login
        // gives a bundle with the single key "onboarding_login" mapped to
        // RegiInterface.GamesRegiWelcome, and PlayWithoutAccount carries only an empty Bundle.
        val bundle = when (onboardingAction) {
            OnboardingAction.Login -> {
                bundleOf("onboarding_login" to RegiInterface.GamesRegiWelcome)
            }
            OnboardingAction.Register -> {
                bundleOf("onboarding_register" to RegiInterface.GamesRegiWelcome)
            }
            // Closes onboarding with neither a login nor a registration to follow.
            OnboardingAction.PlayWithoutAccount -> {
                bundleOf("onboarding_close" to Bundle.EMPTY)
            }
        }
        // Each click posts a result under the same request key, so the listener receives whichever
        // action was chosen.
        setFragmentResult("onboarding_key", bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is read through the lazy inside the composition, so it is created when
        // the content first composes.
        return ComposeView(requireContext()).apply {
            setContent {
                // The FTUX welcome's subscription offer (the regular welcome shows none).
                val offerState by viewModelLazy.value.stateFlow.collectAsStateWithLifecycle()
                // Reread on each recomposition, so the variant follows the view model's current
                // flag.
                if (viewModelLazy.value.isFtuxWindowActive) {
                    // Until the offer resolves, the subscribe button offers the regular subscription.
                    WelcomeScreenWithTheme(
                        onSubscribe = ::onFtuxSubscribeClicked,
                        onLogIn = ::onFtuxLogInOrCreateAccountClicked,
                        onPlayWithoutAccount = ::onPlayWithoutAccountClicked,
                        onClose = ::onFtuxCloseClicked,
                        state = offerState ?: SubscriptionOfferState.Subscribe
                    )
                } else GamesThemeProvider(false) {
                    // The regular welcome, wrapped in GamesThemeProvider(false); its three
                    // callbacks end as Register, Login and PlayWithoutAccount.
                    WelcomeScreen(
                        onCreateAccountClick = ::onCreateAccountClicked,
                        onLogInClick = ::onLogInClicked,
                        onPlayWithAccountClick = ::onPlayWithoutAccountClicked
                    )
                }
            }
        }
    }

    /**
     * The source string from the screen is passed unchanged into the analytics event.
     */
    fun onCreateAccountClicked(source: String) {
        analyticsEventObserver.send(WelcomeCreateAccountInteraction(ET2PageMeta.fromFragment(this), source))
        handleOnboardingAction(OnboardingAction.Register)
    }

    fun onLogInClicked(source: String) {
        analyticsEventObserver.send(WelcomeLoginInteraction(ET2PageMeta.fromFragment(this), source))
        handleOnboardingAction(OnboardingAction.Login)
    }

    fun onPlayWithoutAccountClicked(source: String) {
        analyticsEventObserver.send(WelcomePlayWithoutAccountInteraction(ET2PageMeta.fromFragment(this), source))
        handleOnboardingAction(OnboardingAction.PlayWithoutAccount)
    }

    /** Opens the Games landing page (its purchase checks decide) and ends the onboarding. */
    fun onFtuxSubscribeClicked(source: String) {
        analyticsEventObserver.send(FtuxSubscribeInteraction(ET2PageMeta.fromFragment(this), source))
        // Started before the result is posted, so the landing activity opens while the listener
        // receives "onboarding_close".
        startActivity(productLandingActivityLaunchHelper.createIntent(requireContext()))
        handleOnboardingAction(OnboardingAction.PlayWithoutAccount)
    }

    /**
     * A single FTUX button sends the create-free-account event and always continues as a
     * registration.
     */
    fun onFtuxLogInOrCreateAccountClicked(source: String) {
        analyticsEventObserver.send(FtuxCreateFreeAccountInteraction(ET2PageMeta.fromFragment(this), source))
        handleOnboardingAction(OnboardingAction.Register)
    }

    /**
     * Takes no source, so the event carries only the page meta.
     */
    fun onFtuxCloseClicked() {
        analyticsEventObserver.send(FtuxCloseInteraction(ET2PageMeta.fromFragment(this)))
        handleOnboardingAction(OnboardingAction.PlayWithoutAccount)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The impression is sent on every resume rather than once per display, so returning to the
     * fragment sends another one.
     */
    override fun onResume() {
        super.onResume()
        analyticsEventObserver.send(
            WelcomeScreenImpression(
                ET2PageMeta.fromFragment(this)
            )
        )
    }

    companion object
}
