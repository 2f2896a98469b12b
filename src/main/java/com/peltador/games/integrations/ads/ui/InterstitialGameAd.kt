/*
 * Renders a full-screen interstitial game ad that switches on the scope's adState: while Loading
 * or Unfilled it fades in a centred advertisement label, otherwise it stacks the loading
 * indicator, ad container and a white footer in a column. A skip control in the bottom-end corner
 * depends on two flags, one that adds the button and one passed as its skip visibility. Two timers
 * set these flags. The first starts once the label's fade-in finishes while the ad is still
 * loading, and the second runs when adState leaves the loading states and cancels the first.
 */
package com.peltador.games.integrations.ads.ui

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.peltador.android.ads.core.ui.compose.theme.LocalAdChipTextStyle
import com.peltador.android.ads.core.ui.models.AdViewState
import com.peltador.android.ads.interstitial.ui.compose.AdContainer
import com.peltador.android.ads.interstitial.ui.compose.InterstitialComposeScope
import com.peltador.android.ads.interstitial.ui.compose.LoadingIndicator
import com.peltador.android.ads.interstitial.ui.compose.SkipButton
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Reads adState from the InterstitialComposeScope receiver, so a state change recomposes into the
 * other branch; slug becomes the skip button's text.
 */
@Composable
fun InterstitialComposeScope.InterstitialGameAd(
    modifier: Modifier,
    backgroundColor: Color,
    slug: String,
    onSkip: () -> Unit,
) {
    // Used to set up animation state, to trigger the second step after the ad has completed the first animation step
    val loadingAdSlugTransitionState = remember { MutableTransitionState(false).apply { targetState = true } }

    // Used to trigger adding the skip button
    val renderSkipButton = remember { mutableStateOf(false) }
    // Set to true only in the loaded branch and passed to SkipButton as isSkipVisible, so a button
    // added by the loading timer alone keeps it false.
    val delaySkipButton = remember { mutableStateOf(false) }

    // Used to ensure the loading "Adspinner" has a minimum time before showing the skip button
    // Creates a new job as soon as the composition loads
    var skipAnimationJob: Job by remember { mutableStateOf<Job>(Job()) }

    val coroutineScope = rememberCoroutineScope()

    // Trigger the adslug animation on first composition and set up the timer for the loading state
    LaunchedEffect(Unit) {
        // The collector runs in the remembered scope, so it stays active until this composable
        // leaves composition.
        coroutineScope.launch {
            // The pair is equal only when the transition is idle. It starts as (false, true), so
            // nothing passes the filter until the 700 ms fade ends at (true, true). Because
            // snapshotFlow drops repeated equal values, that pair arrives once.
            snapshotFlow { loadingAdSlugTransitionState.currentState to loadingAdSlugTransitionState.targetState }
                .filter { it.first == it.second }
                .collect { (currentState) ->
                    if (currentState) {
                        // adState is checked when the fade ends, not when the effect starts, so an
                        // ad that finished loading during the fade starts no timer here.
                        when (this@InterstitialGameAd.adState) {
                            is AdViewState.Unfilled, is AdViewState.Loading -> {
                                // Example: the 700 ms fade plus this 2 s delay gives a
                                // still-loading ad its skip button about 2.7 s after first
                                // composition, with isSkipVisible still false.
                                skipAnimationJob = launch {
                                    delay(2.seconds)
                                    renderSkipButton.value = true
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
        }
    }

    // The background is drawn before the insets padding, so the colour extends under the system
    // bars while the content stays inside them.
    Box(
        modifier = modifier
            .background(color = backgroundColor, shape = RectangleShape)
            .windowInsetsPadding(WindowInsets.systemBars)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Loading and Unfilled share the label; every other state is laid out as loaded.
        when (this@InterstitialGameAd.adState) {
            is AdViewState.Loading, is AdViewState.Unfilled -> {
                androidx.compose.animation.AnimatedVisibility(
                    modifier = Modifier.align(Alignment.Center),
                    visibleState = loadingAdSlugTransitionState,
                    enter = fadeIn(
                        animationSpec = tween(
                            durationMillis = 700,
                            delayMillis = 0,
                        ),
                        initialAlpha = 0.0f,
                    ),
                ) {
                    AdvertisementLabel(Modifier)
                }
            }

            else -> {
                // Keyed on Unit but inside this branch, the effect starts each time the branch
                // enters composition and is cancelled if adState returns to a loading state.
                LaunchedEffect(Unit) {
                    // Stops a pending loading timer so it cannot set renderSkipButton later;
                    // cancelling the initial or a finished job has no effect.
                    skipAnimationJob.cancel()
                    // If the loading timer already added the button, delaySkipButton is left
                    // unchanged here.
                    if (renderSkipButton.value) return@LaunchedEffect
                    // Example: the ad loads at 1 s, the pending timer is cancelled, and at 2 s
                    // both flags become true together.
                    delay(1.seconds)
                    delaySkipButton.value = true
                    renderSkipButton.value = true
                }

                Column(
                    modifier = Modifier
                        .padding(bottom = 32.dp)
                        .align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    LoadingIndicator(
                        this@InterstitialGameAd,
                        modifier = Modifier
                            .background(color = Color.White, shape = RectangleShape)
                            .padding(top = 12.dp, bottom = 10.dp),
                    )
                    // Its intrinsic maximum width sets the column's width, which the footer band
                    // below fills.
                    AdContainer(
                        this@InterstitialGameAd,
                        modifier = Modifier.width(IntrinsicSize.Max),
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(22.dp)
                            .background(
                                color = Color.White,
                                shape = RectangleShape,
                            ),
                    )
                }
            }
        }

        // Kept outside the state branches so the skip control keeps its corner position in both
        // layouts.
        Box(
            modifier = Modifier.align(Alignment.BottomEnd),
            contentAlignment = Alignment.TopStart,
        ) {
            // Neither flag is reset in this function, so once added the button stays.
            if (renderSkipButton.value) {
                SkipButton(
                    this@InterstitialGameAd,
                    modifier = Modifier.padding(
                        top = 16.dp,
                        bottom = 16.dp,
                    ),
                    text = slug,
                    contentColor = Color.Black,
                    isSkipVisible = delaySkipButton.value,
                    onSkip = { onSkip() },
                )
            }
        }
    }
}

/**
 * Turning off includeFontPadding removes the platform's extra font padding, so only the 12 dp and
 * 16 dp padding separates the text from its 1 dp border.
 */
@Composable
internal fun AdvertisementLabel(modifier: Modifier) {
    Text(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = Color.Black,
                shape = RectangleShape,
            )
            .padding(
                vertical = 12.dp,
                horizontal = 16.dp,
            ),
        text = "ADVERTISEMENT",
        color = Color.Black,
        fontSize = MaterialTheme.typography.labelLarge.fontSize,
        fontFamily = LocalAdChipTextStyle.current,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
    )
}
