/*
 * Shows the post-free-month offer as a full-screen activity, with its analytics and purchase
 * wiring. On creation it takes an analytics sender from the injected map, or a no-op one if none
 * is registered, and binds it to this activity. It locks the screen to portrait when the window is
 * compact in width. Two seconds later it renders the offer screen under the injected theme.
 * Dismissing the screen records a click and a close, then finishes the activity. Subscribing
 * records a click and hands the offer to the view model's purchase handler.
 */
package com.peltador.android.growthui.postfreemonthoffer

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.viewModelScope
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.computeWindowSizeClass
import androidx.window.layout.WindowMetricsCalculator
import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.theme.GrowthUITheme
import com.peltador.android.growthui.common.theme.ProvideGrowthUITheme
import com.peltador.android.growthui.postfreemonthoffer.analytics.NoOpPostFreeMonthAnalytics
import com.peltador.android.growthui.postfreemonthoffer.analytics.PostFreeMonthAnalytics
import kotlinx.coroutines.delay
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class PostFreeMonthInterstitialActivity : Hilt_PostFreeMonthInterstitialActivity() {
    /**
     * The view model is not created here; it is first created when the delayed content reads it.
     */
    private val viewModelLazy: Lazy<PostFreeMonthOfferViewModel> =
        viewModels()

    @Inject
    lateinit var theme: GrowthUITheme

    @Inject
    lateinit var eventsSenderMap: Map<DataConfigId, @JvmSuppressWildcards PostFreeMonthAnalytics>

    override fun finish() {
        super.finish()
        // Below Android 14 the older pending-transition call is used; from Android 14 on, the
        // close transition is set through overrideActivityTransition. Both run after
        // super.finish() and use the same hold and slide-out-down animations.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overridePendingTransition(R.anim.hold, R.anim.slide_out_down)
        } else {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.hold,
                R.anim.slide_out_down
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val eventsSender = eventsSenderMap[DataConfigId.PostFreeMonthInterstitial]
            ?: NoOpPostFreeMonthAnalytics
        eventsSender.bindActivity(this)
        val windowMetrics =
            WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
        val width = windowMetrics.bounds.width()
        val height = windowMetrics.bounds.height()
        val density = resources.displayMetrics.density
        // Pixel bounds are divided by density to get dp, so a 1080 px wide window at density 2.625
        // is about 411 dp. That is below the first width breakpoint, so minWidthDp is 0.
        val windowSizeClass = WindowSizeClass.BREAKPOINTS_V1.computeWindowSizeClass(
            width / density,
            height / density
        )
        // Compact width: lock to portrait
        if (windowSizeClass.minWidthDp == 0) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContent {
            val coroutineScope = rememberCoroutineScope()
            // The flag is saveable, so content that has already been revealed stays visible after
            // the activity is recreated, without waiting out the delay again.
            val shouldShowContent = rememberSaveable { mutableStateOf(value = false) }
            // Reveal the offer only after a short delay
            LaunchedEffect(Unit) {
                // The effect is keyed on Unit, so the delay starts once each time this content
                // enters composition.
                coroutineScope.launch {
                    val delayDuration = 2000L
                    delay(delayDuration)
                    shouldShowContent.value = true
                }
            }
            if (shouldShowContent.value) {
                ProvideGrowthUITheme(theme, darkTheme = false) {
                    val activity = this@PostFreeMonthInterstitialActivity
                    val viewModel = viewModelLazy.value
                    PostFreeMonthOfferScreen(
                        theme = theme,
                        viewModel = viewModel,
                        onPageLoad = { eventsSender.trackImpression(DataConfigId.PostFreeMonthInterstitial.name) },
                        onDismiss = { copy ->
                            eventsSender.trackClick(copy)
                            eventsSender.onClose()
                            finish()
                        },
                        onSubscribe = { offer, location ->
                            eventsSender.trackClick(location)
                            viewModel.purchaseHandler.launch(viewModel.viewModelScope, activity, offer)
                        },
                    )
                }
            }
        }
    }
}
