/*
 * Builds Compose content for one of two hosts, chosen by kind. Kind 0 renders the Purr UI for a
 * MainActivity, and any other kind renders a welcome screen for an OnboardingFragment. Each call
 * receives a Composer and an Int of change flags, and the flags decide whether content is built or
 * V() is called instead. A value read from P() is replaced, and the new one passed to m0(), only
 * when the read returns Composer.Companion.a or a dependency check reports a change. Otherwise the
 * earlier value is reused on later passes.
 */
package com.peltador.games.core.activity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.android.eventtracker.pagetracker.scope.launchET2Scope
import com.peltador.games.common.SubscriptionOfferState
import com.peltador.games.core.viewmodel.WelcomeViewModel
import com.peltador.games.features.welcome.WelcomeScreen
import com.peltador.games.features.welcome.WelcomeScreenWithTheme
import com.peltador.subauth.ui.purr.PurrUIManager
import kotlinx.coroutines.CoroutineScope
import unnamed.PurrUiCallback

/**
 * target must match kind: a MainActivity for 0 and an OnboardingFragment for any other value, or
 * the cast in invoke throws.
 */
class ComposeScreenContent(private val kind: Int, private val target: Any) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                val gapComposer = composer as GapComposer
                // S receives bit 0 of changed and whether its low two bits differ from 2. For
                // example, changed = 2 passes 0 and false, while changed = 3 passes 1 and true.
                // Content is built only when S returns true.
                if (gapComposer.S(changed and 1, (changed and 3) != 2)) {
                    var scopeBlock = gapComposer.P()
                    // An empty suspend block is created and passed to m0 only when P() returns
                    // Composer.Companion.a. Otherwise the returned block is reused, so
                    // launchET2Scope gets the same instance on later passes.
                    if (scopeBlock == Composer.Companion.a) {
                        val block: suspend CoroutineScope.() -> Unit = {}
                        scopeBlock = block
                        gapComposer.m0(scopeBlock)
                    }
                    launchET2Scope(activity, scopeBlock as suspend CoroutineScope.() -> Unit)
                    val purrUI = activity.purrUI
                    // Same pattern for the Purr callback: a new PurrUiCallback is built only when
                    // P() returns Composer.Companion.a.
                    var purrCallback = gapComposer.P()
                    if (purrCallback == Composer.Companion.a) {
                        purrCallback = PurrUiCallback(24)
                        gapComposer.m0(purrCallback)
                    }
                    (purrUI as PurrUIManager).render(purrCallback as (Any?) -> Unit, gapComposer, 438)
                    (activity.purrUI as PurrUIManager).renderDefault(gapComposer, 6)
                } else {
                    gapComposer.V()
                }
            }
            else -> {
                val fragment = target as OnboardingFragment
                val viewModelLazy = fragment.viewModelLazy
                val composer = p1 as Composer
                val changed = p2 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.S(changed and 1, (changed and 3) != 2)) {
                    // Collected before the showFtux check, although only the
                    // WelcomeScreenWithTheme path reads its value.
                    val offerState: State<*> = (viewModelLazy.value as WelcomeViewModel).subscriptionOfferState
                        .collectAsStateWithLifecycle(gapComposer, 0, 7)
                    // Each layout is wrapped between a b0 call with its own constant and a
                    // q(false) call, and the wrapper must be closed before the branch ends.
                    if ((viewModelLazy.value as WelcomeViewModel).showFtux) {
                        gapComposer.b0(1799801410)
                        // Each callback is a reference to a fragment method. It is rebuilt and
                        // passed to m0 when i(fragment) returns true or P() returns
                        // Composer.Companion.a, and the stored reference is reused otherwise.
                        val subscribeChanged = gapComposer.i(fragment)
                        var onSubscribe = gapComposer.P()
                        if (subscribeChanged || onSubscribe == Composer.Companion.a) {
                            onSubscribe = fragment::onFtuxSubscribeClicked
                            gapComposer.m0(onSubscribe)
                        }
                        val logInOrCreateChanged = gapComposer.i(fragment)
                        var onLogInOrCreateAccount = gapComposer.P()
                        if (logInOrCreateChanged || onLogInOrCreateAccount == Composer.Companion.a) {
                            onLogInOrCreateAccount = fragment::onFtuxLogInOrCreateAccountClicked
                            gapComposer.m0(onLogInOrCreateAccount)
                        }
                        val playChanged = gapComposer.i(fragment)
                        var onPlayWithoutAccount = gapComposer.P()
                        if (playChanged || onPlayWithoutAccount == Composer.Companion.a) {
                            onPlayWithoutAccount = fragment::onPlayWithoutAccountClicked
                            gapComposer.m0(onPlayWithoutAccount)
                        }
                        val closeChanged = gapComposer.i(fragment)
                        var onClose = gapComposer.P()
                        if (closeChanged || onClose == Composer.Companion.a) {
                            onClose = fragment::onFtuxCloseClicked
                            gapComposer.m0(onClose)
                        }
                        // The first-run layout takes four callbacks, including close, plus the
                        // current SubscriptionOfferState cast from the collected state.
                        WelcomeScreenWithTheme(
                            null,
                            onSubscribe as (String) -> Unit,
                            onLogInOrCreateAccount as (String) -> Unit,
                            onPlayWithoutAccount as (String) -> Unit,
                            onClose as () -> Unit,
                            offerState.value as SubscriptionOfferState,
                            gapComposer,
                            0,
                            1
                        )
                        gapComposer.q(false)
                    } else {
                        gapComposer.b0(1800255498)
                        val createChanged = gapComposer.i(fragment)
                        var onCreateAccount = gapComposer.P()
                        if (createChanged || onCreateAccount == Composer.Companion.a) {
                            onCreateAccount = fragment::onCreateAccountClicked
                            gapComposer.m0(onCreateAccount)
                        }
                        val logInChanged = gapComposer.i(fragment)
                        var onLogIn = gapComposer.P()
                        if (logInChanged || onLogIn == Composer.Companion.a) {
                            onLogIn = fragment::onLogInClicked
                            gapComposer.m0(onLogIn)
                        }
                        val playChanged = gapComposer.i(fragment)
                        var onPlayWithoutAccount = gapComposer.P()
                        if (playChanged || onPlayWithoutAccount == Composer.Companion.a) {
                            onPlayWithoutAccount = fragment::onPlayWithoutAccountClicked
                            gapComposer.m0(onPlayWithoutAccount)
                        }
                        // This layout has no close callback and no offer state; its three
                        // callbacks are create account, log in and play without account.
                        WelcomeScreen(
                            null,
                            onCreateAccount as (String) -> Unit,
                            onLogIn as (String) -> Unit,
                            onPlayWithoutAccount as (String) -> Unit,
                            gapComposer,
                            0
                        )
                        gapComposer.q(false)
                    }
                } else {
                    gapComposer.V()
                }
            }
        }
    }
}
