/*
 * Holds the options each interstitial dialog reads: an optional Compose layout, transition
 * animation, showing while loading, and auto-dismiss.
 */
package com.peltador.android.ads.interstitial.manager

import androidx.compose.runtime.Composable
import com.peltador.android.ads.interstitial.ui.compose.InterstitialComposeScope

data class InterstitialDialogSettings(
    var customLayout: (@Composable InterstitialComposeScope.() -> Unit)? = null,
    var transitionAnimation: TransitionAnimation = TransitionAnimation.SLIDE,
    var forceShow: Boolean = false,
    var disableAutoDismiss: Boolean = false
)
