/*
 * Shows an interstitial ad in a non-cancelable AppCompat dialog whose whole content is a Compose
 * view. The view model is built for the ad position named in the fragment arguments, and its view
 * state drives rendering: nothing is drawn until that state holds an ad state. The settings field
 * must be assigned before onViewCreated to pick the window animation, and before composition to
 * choose between the default themed layout and a caller-supplied custom layout. Either layout
 * closes through the view model's skip, with the fragment's dismiss passed in as the callback. The
 * window draws edge to edge, and the default layout pads its content by the system bar insets.
 */
package com.peltador.android.ads.interstitial.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import com.peltador.android.ads.core.ui.compose.theme.AdsTheme
import com.peltador.android.ads.interstitial.manager.InterstitialDialogSettings
import com.peltador.android.ads.interstitial.manager.TransitionAnimation
import com.peltador.android.ads.interstitial.ui.compose.InterstitialComposeScopeInstance
import com.peltador.android.ads.interstitial.ui.compose.ThemedContent
import com.peltador.crossword.R
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import com.peltador.android.ads.interstitial.targeting.InterstitialKeys

@AndroidEntryPoint(DialogFragment::class)
class InterstitialDialog : Hilt_InterstitialDialog() {
    /**
     * Hilt builds the view model through its assisted factory, for the ad position that the dialog's
     * arguments name.
     */
    private val viewModel: InterstitialViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<InterstitialViewModel.InterstitialViewModelFactory> {
            // requireArguments throws when the fragment has no arguments, and requireNotNull
            // throws when the position key is absent, so the dialog must always be created with a
            // position argument.
            it.create2(requireNotNull(requireArguments().getString(InterstitialKeys.POSITION.key)))
        }
    })

    /**
     * Read once in onViewCreated for the animation and on each composition for the layout choice;
     * while it is null, no animation is set and the default layout is used.
     */
    var settings: InterstitialDialogSettings? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle, so
            // it stays alive until the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // Passing dismiss as onDismiss lets the view model's skip decide when the dialog
            // actually closes.
            setContent { renderContent(viewModel = viewModel, onDismiss = { dismiss() }) }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.apply {
            // Only SLIDE and FADE set a window animation; any other value, or null settings,
            // leaves the dialog style's default in place.
            if (settings?.transitionAnimation == TransitionAnimation.SLIDE) {
                window?.setWindowAnimations(R.style.DialogSlideAnimation)
            } else if (settings?.transitionAnimation == TransitionAnimation.FADE) {
                window?.setWindowAnimations(R.style.DialogFadeAnimation)
            }

            window?.apply {
                // With decor fitting turned off the content draws behind the system bars and has
                // to handle insets itself, which the default layout does with windowInsetsPadding.
                WindowCompat.setDecorFitsSystemWindows(this, false)
                listenForInsets()
            }
        }
    }

    /**
     * On SDK 35 and above sets a window insets listener on the decor view; below that makes the
     * status and navigation bars transparent.
     */
    private fun Window.listenForInsets() {
        // On API 35 and above the listener is called instead of the decor view's own inset
        // handling and hands the insets back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            decorView.setOnApplyWindowInsetsListener { _, insets ->
                insets
            }
        } else {
            statusBarColor = android.graphics.Color.TRANSPARENT
            navigationBarColor = android.graphics.Color.TRANSPARENT
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With cancelable off, back presses and outside touches do not dismiss the dialog, so
        // closing goes through onClose and the view model's skip.
        isCancelable = false

        return AppCompatDialog(
            requireContext(),
            R.style.InterstitialDialogBase
        )
    }

    @Composable
    fun renderContent(viewModel: InterstitialViewModel, onDismiss: () -> Unit) {
        // collectAsState recomposes this function each time the view model emits a new view state,
        // including skip timer and pause changes.
        val viewState = viewModel.viewState.collectAsState()
        // Nothing renders, and no show metric is sent, until the view state holds the ad's state.
        viewState.value.adState?.let { adState ->
            if (settings?.customLayout == null) {
                val transparent = Color.Transparent
                val currentDialog = dialog as? AppCompatDialog
                val countdownSeconds = viewState.value.skipTimer
                val isTimerPaused = viewState.value.isTimerPaused
                // Keyed on viewModel and onDismiss, the same close lambda is kept across
                // recompositions.
                val onClose = remember(viewModel, onDismiss) { { viewModel.skip(onDismiss) } }

                val interstitialAd = InterstitialComposeScopeInstance(
                    currentDialog,
                    adState,
                    countdownSeconds,
                    viewState.value.skipTimerDelayMillis,
                    isTimerPaused,
                    onClose,
                )

                // Tracks whether the system bar appearance has been applied for this dialog
                var systemBarsStyled = remember { false }

                // Runs after each successful composition. Color.Transparent has RGB of zero and so
                // a luminance of 0, which makes lightBars false and gives both bars light icons
                // meant for a dark backdrop.
                SideEffect {
                    if (!systemBarsStyled) {
                        interstitialAd.dialog?.window?.let { window ->
                            WindowCompat
                                .getInsetsController(window, window.decorView)
                                .apply {
                                    val lightBars = transparent.luminance() > .5f
                                    isAppearanceLightStatusBars = lightBars
                                    isAppearanceLightNavigationBars = lightBars
                                }
                        }
                        systemBarsStyled = true
                    }
                }

                // Registered once while the default layout is in composition; on disposal, such as
                // dismissal or a switch to the custom layout, both bars are set back to the light
                // appearance with dark icons.
                DisposableEffect(Unit) {
                    onDispose {
                        if (systemBarsStyled) {
                            interstitialAd.dialog?.window?.let { window ->
                                WindowCompat
                                    .getInsetsController(window, window.decorView)
                                    .apply {
                                        isAppearanceLightStatusBars = true
                                        isAppearanceLightNavigationBars = true
                                    }
                            }
                            systemBarsStyled = false
                        }
                    }
                }

                val modifier = Modifier.background(transparent, RectangleShape)
                // The system bar padding keeps the ad content clear of the bars, because the
                // window draws edge to edge.
                ThemedContent(
                    interstitialAd,
                    modifier.windowInsetsPadding(WindowInsets.systemBars),
                    false,
                )
            } else {
                // The custom layout is wrapped in AdsTheme following the system dark mode and
                // receives the same ad state, timer values and close callback, but the system bar
                // appearance is left untouched here.
                AdsTheme(isSystemInDarkTheme()) {
                    val onClose = remember(viewModel, onDismiss) { { viewModel.skip(onDismiss) } }
                    settings?.customLayout?.invoke(
                        InterstitialComposeScopeInstance(
                            dialog as? AppCompatDialog,
                            adState,
                            viewState.value.skipTimer,
                            viewState.value.skipTimerDelayMillis,
                            viewState.value.isTimerPaused,
                            onClose,
                        )
                    )
                }
            }

            // Called on every composition that has an ad state, in both branches, so each
            // recomposition caused by a new view state calls it again.
            viewModel.submitInterstitialAdShowMetric()
        }
    }
}
