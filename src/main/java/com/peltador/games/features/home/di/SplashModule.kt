/*
 * Drives the splash for an activity and computes the entry animations of the games home. Hilt
 * gives each activity one SplashViewModel; Controller.handleSplash keeps the system splash on
 * screen until a caller-supplied suspend step ends, then marks the first launch on that view
 * model. Controller.animateTabs slides a TabLayout up from below its own height after an
 * orientation-dependent delay. GamesHomeCardAnimatedStates returns per-card alpha and offset lists
 * for 12 cards, animated or fixed depending on its flag.
 */
package com.peltador.games.features.home.di

import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.splashscreen.SplashScreen
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.designsystem.utils.calculateWindowSizeClass
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@InstallIn(ActivityComponent::class)
@Module
internal class SplashModule {

    // One per activity: MainActivity marks the first launch on it and the home route reads it.
    @Provides
    @ActivityScoped
    fun provideSplashViewModel(): SplashViewModel = SplashViewModel()

    object Controller {
        fun handleSplash(
            activity: AppCompatActivity,
            splashViewModel: SplashViewModel,
            splash: SplashScreen,
            splashDelayOperation: suspend () -> Unit
        ) {
            // The splash screen reads this on each check, so setting it to false lets the splash
            // dismiss on its next check.
            var keepSplashScreen = true
            splash.setKeepOnScreenCondition { keepSplashScreen }
            // The coroutine is bound to the activity's lifecycle, so if the activity is destroyed
            // before the delay step ends it is cancelled and the first launch is never marked.
            activity.lifecycleScope.launch {
                splashDelayOperation()
                keepSplashScreen = false
                // Runs only after the splash is released, so the first launch is marked once the
                // delay step has fully finished.
                splashViewModel.markFirstLaunch()
            }
        }

        fun animateTabs(
            tabsLayout: TabLayout,
        ) {
            // Landscape waits 1500 ms and portrait 2000 ms before the tabs start moving; the slide
            // itself lasts 500 ms.
            val duration = if (tabsLayout.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 1500L else 2000L

            // Pushes the tabs down by their height at once; before layout the height can still be
            // zero, so the pre-draw listener sets it again.
            tabsLayout.translationY = tabsLayout.height.toFloat()
            val newHolder = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removed first thing so the slide is set up only on the first pre-draw, not
                    // on every frame.
                    tabsLayout.viewTreeObserver.removeOnPreDrawListener(this)
                    tabsLayout.translationY = tabsLayout.height.toFloat()
                    val animation =
                        ObjectAnimator.ofFloat(
                            tabsLayout,
                            "translationY",
                            tabsLayout.height.toFloat(),
                            0f
                        )
                    // The delay counts from that first pre-draw, not from the call to animateTabs.
                    animation.startDelay = duration
                    animation.duration = 500

                    animation.start()
                    // Returning true lets this frame draw with the tabs already offset.
                    return true
                }
            }
            tabsLayout.viewTreeObserver.addOnPreDrawListener(
                newHolder
            )
        }
    }
}

/**
 * Alpha and vertical offset for each of the 12 home cards. When animations are enabled the cards
 * slide up row by row and then fade in; otherwise they are shown fully visible and in place.
 */
@Composable
fun GamesHomeCardAnimatedStates(
    onTransitionCompleted: () -> Unit,
    animationsEnabled: Boolean,
): Pair<List<Float>, List<Dp>> {
    // Each card has a target state that the effect sets once and an animated value read from
    // animate*AsState that goes into the returned lists.
    if (animationsEnabled) {
        val onTransitionCompletedState = rememberUpdatedState(onTransitionCompleted)
        val screenHeight = LocalConfiguration.current.screenHeightDp.dp
        val windowSizeClass = calculateWindowSizeClass(LocalConfiguration.current.screenWidthDp.toFloat())
        var moved by remember { mutableStateOf(false) }
        val animatedAlphas = remember { List(12) { mutableStateOf(0f) } }
        // The saveable list only seeds the result: it is copied into a new mutable list on each
        // recomposition and every entry is then overwritten by the current animated value.
        val collectedAnimatedAlphas = rememberSaveable { List(12) { 0f } }.toMutableList()
        // Cards start one screen height below their place and move to zero offset.
        val animatedDistances = remember { List(12) { mutableStateOf(screenHeight) } }
        val collectedAnimatedDistances = rememberSaveable { List(12) { screenHeight.value } }
            .map { it.dp }
            .toMutableList()

        // Runs once per entry into composition, setting targets card by card about 20 ms apart and
        // then reporting completion.
        LaunchedEffect(Unit) {
            moved = true
            for (i in 0 until 12) {
                delay(10)
                // moved was set to true just above, so every card's target is 0.dp.
                animatedDistances[i].value = if (moved) 0.dp else screenHeight
                delay(10)
                animatedAlphas[i].value = 1f
            }
            // Read through the updated state so the latest callback passed in is called; it fires
            // after the loop, about 240 ms in, while the tweens are still running.
            onTransitionCompletedState.value()
        }

        for (i in 0 until 12) {
            // Card 0 fades over 2000 ms after a 1000 ms delay; card i fades over 1000 ms after
            // 1000 + 25·i ms, so card 4 waits 1100 ms and card 11 waits 1275 ms, each counted from
            // when its target is set.
            val alpha by animateFloatAsState(
                targetValue = animatedAlphas[i].value,
                animationSpec = tween(
                    if (i == 0) 2000 else 1000,
                    if (i == 0) 1000 else i * 25 + 1000,
                    CardTimings.exitEasing,
                ),
                label = "cardAlpha$i",
            )
            collectedAnimatedAlphas[i] = alpha

            // Card 0 slides for 1125 ms after a 1000 ms delay; every other card slides for 1350 ms
            // after 500 ms, so later rows lag only by the loop's 20 ms steps.
            val distance by animateDpAsState(
                targetValue = animatedDistances[i].value,
                animationSpec = tween(
                    if (windowSizeClass == WindowSizeClass.EXPANDED) {
                        (if (i == 0) 1125 else 1350.0).toInt()
                    } else {
                        (if (i == 0) 1125 else 1350.0).toInt()
                    },
                    if (i == 0) 1000 else 500,
                    CardTimings.enterEasing,
                ),
                label = "distanceBetweenRows$i",
            )
            collectedAnimatedDistances[i] = distance
        }
        return collectedAnimatedAlphas to collectedAnimatedDistances
    }
    // With animations off, every card is fully opaque and sits at its final position from the
    // first frame.
    return List(12) { 1f } to List(12) { CardTimings.zeroDistance }
}
