package com.peltador.games.features.home.screens.onboarding

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.peltador.games.designsystem.animations.RiveAnimation
import com.peltador.games.designsystem.utils.isReducedMotionEnabled
import com.peltador.games.features.home.models.fam.dynamic.DynamicFamUIModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

@Composable
internal fun DynamicFamRiveAnimation(resourceId: Int) {
    val context = LocalContext.current
    val darkMode = isSystemInDarkTheme()
    val lightMode = !darkMode
    // Read once per composition and kept across recompositions, so a change to the system
    // reduced-motion setting while this is shown is not picked up.
    val reducedMotion = remember { context.isReducedMotionEnabled() }
    var animationShouldStart by remember { mutableStateOf(false) }

    // Start the animation after a short delay.
    LaunchedEffect(Unit) {
        // 200 is in milliseconds; the effect runs once per entry into composition, and leaving
        // composition cancels it before the flag is set.
        delay(200)
        animationShouldStart = true
    }

    // Until the flag flips, nothing is composed here, so the animation slot stays empty for the
    // delay.
    if (animationShouldStart) {
        RiveAnimation(
            resId = resourceId,
            booleanInputs = mapOf(
                "lightMode" to lightMode,
                "reducedMotion" to reducedMotion,
            ),
        )
    }
}

@Composable
fun DynamicFeatureAwareness(
    model: DynamicFamUIModel,
    isFamVisible: Flow<Boolean>,
    onAwarenessDismiss: () -> Unit,
    onFamPrimaryAction: () -> Unit,
    onFamSecondaryAction: () -> Unit
) {
    FamModalDialogContent(
        superTitle = model.label.ifBlank { null },
        title = model.title,
        subtitle = model.subtitle,
        primaryActionText = model.ctaText,
        isVisible = isFamVisible,
        animation = { DynamicFamRiveAnimation(model.imageResource.animationRes) },
        onDismiss = onAwarenessDismiss,
        onPrimaryAction = onFamPrimaryAction,
        onSecondaryAction = onFamSecondaryAction,
    )
}
