/*
 * Builds an onboarding modal dialog and an animated illustration for it. FamModalDialogContent
 * defines the enter and exit animations and starts a transition state hidden with target shown. It
 * then hands that state, a coroutine scope, the callbacks and the visibility flow to
 * FamModalDialogBody under the games theme. RiveAnimationComponent waits briefly, then plays a
 * Rive asset whose state machine gets reduced-motion and light-mode flags.
 */
package com.peltador.games.features.home.screens.onboarding

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import app.rive.runtime.kotlin.core.Fit
import com.peltador.android.tpl.ProvideTheme
import com.peltador.android.tpl.dialog.DialogTransitionSpec
import com.peltador.android.tpl.rememberTheme
import com.peltador.android.tpl.theme.gamesTheme
import com.peltador.crossword.R
import com.peltador.games.designsystem.animations.RiveAnimation
import com.peltador.games.designsystem.utils.OnLifecycleEvent
import com.peltador.games.designsystem.utils.isReducedMotionEnabled
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import unnamed.FamModalDialogBody

@Composable
fun FamModalDialogContent(
    superTitle: String?,
    title: String,
    subtitle: String,
    primaryActionText: String,
    isVisible: Flow<Boolean>,
    animation: @Composable () -> Unit,
    onDismiss: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // Entry pairs a fade with a scale from 80% size, both on a low-stiffness bouncy spring, so it
    // settles slowly; exit is a 50 ms linear fade plus a default scale-out, so dismissal is
    // near-instant.
    val transition = DialogTransitionSpec(
        fadeIn(
            spring(
                dampingRatio = Spring.DampingRatioLowBouncy,
                stiffness = Spring.StiffnessLow
            )
        ).plus(
            scaleIn(
                initialScale = 0.8f,
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioLowBouncy,
                    stiffness = Spring.StiffnessLow
                )
            )
        ),
        fadeOut(
            animationSpec = tween(
                durationMillis = 50,
                delayMillis = 0,
                easing = LinearEasing
            )
        ).plus(
            scaleOut()
        )
    )
    val state = remember { MutableTransitionState(false) }
    // The remembered state starts false, so the first composition runs the enter animation from
    // hidden to shown; later recompositions write the same value again.
    state.targetState = true

    // Runs onSecondaryAction whenever the lifecycle reports ON_RESUME.
    OnLifecycleEvent { _, event -> if (event == Lifecycle.Event.ON_RESUME) onSecondaryAction() }

    ProvideTheme(rememberTheme(gamesTheme()) {}) {
        FamModalDialogBody(
            state,
            scope,
            onDismiss,
            transition,
            animation,
            onPrimaryAction,
            isVisible,
            superTitle,
            title,
            primaryActionText,
            subtitle
        )
    }
}

@Composable
fun RiveAnimationComponent(
    fit: Fit,
    modifier: Modifier = Modifier
) {
    var animationShouldStart by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val isNotInDarkMode = !isSystemInDarkTheme()
    // Read once per context, so a change to the system setting is not seen until the context
    // changes.
    val reducedMotion = remember(context) { context.isReducedMotionEnabled() }

    LaunchedEffect(Unit) {
        delay(200) // delay animation for 200 ms
        animationShouldStart = true
    }

    // Nothing is drawn until the delay completes, so the animation composes only after 200 ms.
    if (animationShouldStart) {
        // The inputs pass on the reducedMotion flag and whether the system is in light theme.
        RiveAnimation(
            modifier = modifier,
            resId = R.raw.free_trial_gems,
            fit = fit,
            reducedMotion = reducedMotion,
            stateMachineInputs = mapOf("reducedMotion" to reducedMotion, "lightMode" to isNotInDarkMode)
        )
    }
}
