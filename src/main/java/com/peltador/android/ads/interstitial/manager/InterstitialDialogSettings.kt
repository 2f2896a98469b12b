package com.peltador.android.ads.interstitial.manager

import androidx.compose.runtime.internal.ComposableLambda

/**
 * Fields are mutable vars, so an instance can be adjusted after it is constructed.
 */
data class InterstitialDialogSettings(
    var customLayout: ComposableLambda? = null,
    var transitionAnimation: TransitionAnimation = TransitionAnimation.SLIDE,
    var forceShow: Boolean = false,
    var disableAutoDismiss: Boolean = false
)
