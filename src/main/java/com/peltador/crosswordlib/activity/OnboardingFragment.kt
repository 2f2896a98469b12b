package com.peltador.crosswordlib.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.events.welcome.WelcomeCreateAccountInteraction
import com.peltador.analytics.base.events.welcome.WelcomeLoginInteraction
import com.peltador.analytics.base.events.welcome.WelcomePlayWithoutAccountInteraction
import com.peltador.games.integrations.analytics.base.events.welcome.WelcomeScreenImpression
import com.peltador.android.abra.AbraManager
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.user.models.AssistedLoginStatus
import com.peltador.android.subauth.user.util.SmartLockLifecycleObserver
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.crossword.features.welcome.WelcomeScreen
import com.peltador.games.integrations.abra.CrosswordAbraManager
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.features.home.di.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment() {

    /**
     * Maps the three welcome-screen buttons to the result bundle built in handleOnboardingAction.
     */
    private enum class OnboardingAction {
        Register,
        Login,
        PlayWithoutAccount
    }

    @Inject
    lateinit var et2PageLifecycleDelegate: ET2PageLifecycleDelegate

    @Inject
    lateinit var analyticsEventObserver: AnalyticsEventSink

    @Inject
    lateinit var crosswordPuzzlePreferences: CrosswordPuzzlePreferences

    @Inject
    lateinit var splashViewModel: SplashViewModel

    @Inject
    lateinit var smartLockLifecycleObserver: SmartLockLifecycleObserver

    @Inject
    lateinit var subauthClient: SubauthRxJavaClient

    @Inject
    lateinit var appEntitlements: AppEntitlements

    @Inject
    lateinit var abraManager: AbraManager

    @Inject
    lateinit var crosswordAbraManager: CrosswordAbraManager

    /**
     * Runs in the fragment's lifecycleScope, not the view's, so the refresh can finish even if the
     * view is destroyed first.
     */
    private fun runFreeTrialTest() {
        lifecycleScope.launch {
            // The first-launch flag is set only around the refresh and reload, so code reading it
            // during the forced refresh sees a first launch; it is reset to false afterwards.
            crosswordPuzzlePreferences.setIsFirstLaunchAbra(true)
            abraManager.forceRefresh()
            crosswordAbraManager.reloadConfig()
            crosswordPuzzlePreferences.setIsFirstLaunchAbra(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stamped on every view creation, including recreation after configuration changes.
        crosswordPuzzlePreferences.stampShownOnboarding()
        et2PageLifecycleDelegate.attachToScreen(this, "install-cta")
        initSmartLock()
        runFreeTrialTest()
    }

    private fun handleLoginStatus(assistedLoginStatus: AssistedLoginStatus?) {
        // A null status is ignored entirely: no subauth callback and no fragment result.
        assistedLoginStatus?.let {
            subauthClient.onAssistedLoginResult(it)
            // Only a successful login, with or without SSO, closes onboarding; every non-null
            // status is still passed to subauthClient first so it sees failures too.
            if (it is AssistedLoginStatus.LoginSuccess || it is AssistedLoginStatus.LoginSuccessWithSSO) {
                setFragmentResult(
                    "onboarding_key",
                    bundleOf("onboarding_close" to Bundle.EMPTY)
                )
            }
        }
    }

    private fun initSmartLock() {
        // Uses the view lifecycle rather than the fragment's, because the observer is added to
        // viewLifecycleOwner.lifecycle and must not outlive the view it belongs to.
        viewLifecycleOwner.lifecycleScope.launch {
            // Wait until the splash view model reports true before observing smart lock
            splashViewModel.firstLaunch.filter { it }.first()
            viewLifecycleOwner.lifecycle.addObserver(smartLockLifecycleObserver)
            // Collects for as long as the view lifecycle lives; launching in viewLifecycleOwner's
            // scope cancels collection on onDestroyView, so results are never delivered to a
            // destroyed view.
            smartLockLifecycleObserver.assistedLoginStatusFlow().collect {
                handleLoginStatus(it)
            }
        }
    }

    private fun handleOnboardingAction(onboardingAction: OnboardingAction) {
        // Cleared before the result is sent, so every choice, including playing without an
        // account, ends the onboarding state before the listener reacts.
        crosswordPuzzlePreferences.clearOnboarding()

        // All three results use "onboarding_key"; the listener tells them apart by which bundle
        // key is present: "onboarding_login", "onboarding_register" or "onboarding_close".
        val bundle = when (onboardingAction) {
            OnboardingAction.Login -> {
                bundleOf("onboarding_login" to RegiInterface.GamesRegiWelcome)
            }
            OnboardingAction.Register -> {
                bundleOf("onboarding_register" to RegiInterface.GamesRegiWelcome)
            }
            // Uses the same close key as a successful assisted login, so both paths leave
            // onboarding the same way.
            OnboardingAction.PlayWithoutAccount -> {
                bundleOf("onboarding_close" to Bundle.EMPTY)
            }
        }
        setFragmentResult("onboarding_key", bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                GamesTheme {
                    WelcomeScreen(
                        onCreateAccountClick = {
                            analyticsEventObserver.send(
                                WelcomeCreateAccountInteraction(ET2PageMeta.fragment(this@OnboardingFragment))
                            )
                            handleOnboardingAction(OnboardingAction.Register)
                        },
                        onLoginClick = {
                            analyticsEventObserver.send(
                                WelcomeLoginInteraction(ET2PageMeta.fragment(this@OnboardingFragment))
                            )
                            handleOnboardingAction(OnboardingAction.Login)
                        },
                        onPlayWithoutAccountClick = {
                            analyticsEventObserver.send(
                                WelcomePlayWithoutAccountInteraction(ET2PageMeta.fragment(this@OnboardingFragment))
                            )
                            handleOnboardingAction(OnboardingAction.PlayWithoutAccount)
                        }
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, so returning to this screen logs another impression.
        analyticsEventObserver.send(
            WelcomeScreenImpression(
                ET2PageMeta.fragment(this)
            )
        )
    }

    companion object
}
