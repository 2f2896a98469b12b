package com.peltador.android.ads.interstitial.ui.compose

import androidx.appcompat.app.AppCompatDialog
import com.peltador.android.ads.core.ui.models.AdViewState
import kotlin.time.Duration

/**
 * What an interstitial's layout draws from: the state of its ad.
 */
interface InterstitialComposeScope {
    val adState: AdViewState
}

/**
 * The scope the interstitial dialog hands its layout: the dialog, the ad's state, the skip countdown
 * (its seconds, the delay before it shows and whether it is paused) and the action that closes it.
 */
class InterstitialComposeScopeInstance(
    val dialog: AppCompatDialog?,
    override val adState: AdViewState,
    val countdownSeconds: Int,
    val renderDelay: Duration,
    val isPaused: Boolean,
    val onClose: () -> Unit,
) : InterstitialComposeScope
