/*
 * Compose pieces for an interstitial ad screen: a black full-screen container that shows the ad
 * view only while the scope's ad state is Visible, a label and a spinner built on core components,
 * a back-press hook bound to the scope's dialog, and a skip button with a countdown. The skip
 * button and the back-press hook cast their scope to InterstitialComposeScopeInstance, so any
 * other scope type makes them throw. From that instance the skip button reads the countdown
 * length, a render delay and a pause flag. It counts down only while neither the ad nor the
 * lifecycle is paused, and once it reaches zero both taps and back presses call onSkip.
 */
package com.peltador.android.ads.interstitial.ui.compose

import androidx.activity.addCallback
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.peltador.android.ads.core.ui.compose.AdView
import com.peltador.android.ads.core.ui.compose.Spinner
import com.peltador.android.ads.core.ui.compose.theme.LocalAdChipTextStyle
import com.peltador.android.ads.core.ui.compose.theme.LocalAdTextStyle
import com.peltador.android.ads.core.ui.compose.theme.AdsTheme
import com.peltador.android.ads.core.ui.models.AdViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Forwards to the core Label in that function's positional order: padding, modifier, null,
 * colours, then font family before size and weight. The argument order here must follow that
 * signature rather than this one.
 */
@Composable
public fun Label(
    scope: InterstitialComposeScopeInstance,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
    background: Color = Color.DarkGray,
    textColor: Color = Color.White,
    fontSize: TextUnit = LocalAdTextStyle.current.fontSize,
    fontWeight: FontWeight = FontWeight.Normal,
    fontFamily: FontFamily = LocalAdChipTextStyle.current,
    style: TextStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
    lines: Int = 3,
    letterSpacing: TextUnit = LocalAdTextStyle.current.letterSpacing,
) = com.peltador.android.ads.core.ui.compose.Label(
    values,
    modifier,
    null,
    background,
    textColor,
    fontFamily,
    fontSize,
    fontWeight,
    style,
    lines,
    letterSpacing,
)

/**
 * Always fills the space it is given with black, so any state other than Visible shows an empty
 * black screen.
 */
@Composable
public fun AdContainer(
    scope: InterstitialComposeScope,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black, shape = RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Binding to s smart-casts the state so that adView can be read; every other state renders
        // nothing.
        when (val s = scope.adState) {
            is AdViewState.Visible -> AdView(adView = s.adView, hasCoverImage = false)
            else -> Unit
        }
    }
}

/**
 * Places the core Spinner at the top-start of the box, tinted with the theme's primary colour.
 */
@Composable
public fun LoadingIndicator(
    scope: InterstitialComposeScope,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Spinner(
            modifier = null,
            colour = MaterialTheme.colorScheme.primary,
            strokeWidth = 0,
            useDifferentAlpha = false,
        )
    }
}

/**
 * Hooks onBackPressed into the dialog's back dispatcher for as long as this stays in composition.
 * With no dialog, no callback is added.
 */
@Composable
public fun BackPressDispatcher(
    scope: InterstitialComposeScope,
    onBackPressed: () -> Unit,
) {
    // This remember has no key, so the dispatcher is looked up once on first composition, and a
    // later change of dialog is not seen.
    val backPressDispatcher =
        remember { (scope as InterstitialComposeScopeInstance).dialog?.onBackPressedDispatcher }

    DisposableEffect(backPressDispatcher) {
        val callback =
            backPressDispatcher?.addCallback {
                onBackPressed()
            }
        // Removing the callback on dispose stops a lambda left over from an old composition from
        // handling back presses.
        onDispose { callback?.remove() }
    }
}

/**
 * Wraps AdContainer in AdsTheme, with the dark theme following the system setting unless a value
 * is passed in.
 */
@Composable
internal fun ThemedContent(
    scope: InterstitialComposeScopeInstance,
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
) {
    AdsTheme(darkTheme = darkTheme) {
        AdContainer(
            scope = scope,
            modifier = modifier,
        )
    }
}

@Composable
public fun SkipButton(
    scope: InterstitialComposeScope,
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = MaterialTheme.typography.labelLarge.fontSize,
    fontFamily: FontFamily = LocalAdChipTextStyle.current,
    fontWeight: FontWeight = FontWeight.Normal,
    maxLines: Int = 3,
    textStyle: TextStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
    backgroundColor: Color = Color.White,
    contentColor: Color = Color.DarkGray,
    fontSizeColor: Color = Color.DarkGray,
    shape: Shape = RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp),
    contentPadding: PaddingValues = PaddingValues(start = 20.dp, end = 20.dp),
    countdownEnabled: Boolean = false,
    isSkipVisible: Boolean = false,
    enterTransition: EnterTransition = fadeIn(animationSpec = tween(700)),
    onClick: (@Composable (Int) -> Unit)? = null,
    onSkip: (() -> Unit)? = null,
) {
    scope as InterstitialComposeScopeInstance

    // Keyed on countdownSeconds, so the countdown starts again from the new value whenever the
    // scope's value changes.
    var counter by remember(scope.countdownSeconds) { mutableIntStateOf(scope.countdownSeconds) }
    var isViewPaused by remember { mutableStateOf(false) }
    // Read once; a later change to scope.renderDelay does not reach this composition.
    val delayRenderBy = remember { scope.renderDelay }
    // Shows the button at once when the countdown is off or the delay is zero or negative;
    // otherwise the effect at 199 turns it on after the delay.
    var renderComponent by
        remember { mutableStateOf(!countdownEnabled || delayRenderBy <= 0.milliseconds) }
    // Turns true once the counter reaches zero. For example, a countdown of 5 enables skipping
    // after five unpaused ticks.
    val isSkipEnabled by rememberUpdatedState(counter <= 0)
    // Starts at !isSkipVisible and targets true. With isSkipVisible false the button starts
    // already shown and has no enter animation; with true it starts hidden and plays
    // enterTransition once.
    val visibleState = remember { MutableTransitionState(!isSkipVisible).apply { targetState = true } }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Each lifecycle event overwrites the flag, so it is true only from ON_PAUSE until the next
    // event arrives.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver =
            LifecycleEventObserver { _, event ->
                isViewPaused = event == Lifecycle.Event.ON_PAUSE
            }

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    LaunchedEffect(Unit) {
        snapshotFlow { isSkipEnabled }
            .distinctUntilChanged()
            .collect { scope as InterstitialComposeScopeInstance }
    }

    if (countdownEnabled) {
        // Runs only when the countdown is enabled, and then shows the component after waiting
        // delayRenderBy.
        LaunchedEffect(delayRenderBy) {
            delay(delayRenderBy)
            renderComponent = true
        }
    }

    if (renderComponent) {
        // The lambda reads isSkipEnabled through its State on every back press, so presses made
        // during the countdown do nothing.
        BackPressDispatcher(scope) { if (isSkipEnabled) onSkip?.invoke() }

        AnimatedVisibility(
            visibleState = visibleState,
            enter = enterTransition,
        ) {
            // Counts down once per second while neither the ad nor the view is paused
            LaunchedEffect(Unit) {
                // The effect starts when the content enters composition. The pause check comes
                // after each one-second wait, so a paused second is not counted. For example, a
                // countdown of 3 with one paused tick takes about 4 seconds.
                while (counter > 0) {
                    delay(1.seconds)
                    if (!scope.isPaused && !isViewPaused) {
                        counter--
                    }
                }
            }

            // The click is disabled until the counter reaches zero.
            Box(
                modifier =
                    modifier
                        .background(backgroundColor, shape)
                        .clickable(enabled = isSkipEnabled) { onSkip?.invoke() }
                        .padding(contentPadding),
                contentAlignment = Alignment.Center,
            ) {
                // A custom onClick composable gets the current counter and replaces the default
                // text completely.
                if (onClick != null) {
                    onClick(counter)
                } else {
                    // Shows the remaining seconds during the countdown, then the given text,
                    // switching the colour from fontSizeColor to contentColor.
                    Text(
                        text = if (isSkipEnabled) text else counter.toString(),
                        color = if (isSkipEnabled) contentColor else fontSizeColor,
                        fontSize = fontSize,
                        fontWeight = fontWeight,
                        fontFamily = fontFamily,
                        maxLines = maxLines,
                        style = textStyle,
                    )
                }
            }
        }
    } else {
        // An empty placeholder of 40 dp that holds space for the button until the render delay has
        // passed.
        Box(
            modifier =
                modifier
                    .size(40.dp)
                    .padding(contentPadding),
        )
    }
}
