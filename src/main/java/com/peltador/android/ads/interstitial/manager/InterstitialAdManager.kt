/*
 * Loads, shows and tracks one interstitial ad kept in the shared ad repository under a single
 * fixed position key. loadAd starts the fetch, and showInterstitial later reads the cached state
 * for that key: a ready ad, or a loading one when forceShow is set, opens an InterstitialDialog
 * through the activity's fragment manager. A coroutine then maps the cached ad state and the
 * dialog's lifecycle to display states on displayState until the dialog is dismissed. Any other
 * cached state is cleared and the call returns false.
 */
package com.peltador.android.ads.interstitial.manager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import com.peltador.android.ads.core.data.models.AdFormat
import com.peltador.android.ads.core.data.models.AdState
import com.peltador.android.ads.core.data.targeting.NativeAdTargeting
import com.peltador.android.ads.core.data.repositories.AdRepository
import com.peltador.android.ads.interstitial.targeting.InterstitialKeys
import com.peltador.android.ads.interstitial.ui.InterstitialDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class InterstitialAdManager(
    private val adRepository: AdRepository,
) {

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * These match the defaults; the current object is handed by reference to each new dialog, so
     * later changes to it reach that dialog too.
     */
    var settings = InterstitialDialogSettings().apply {
        customLayout = null
        transitionAnimation = TransitionAnimation.SLIDE
        forceShow = false
        disableAutoDismiss = false
    }

    /**
     * Has no replay, so a collector only sees states emitted after it subscribes.
     */
    val displayState = MutableSharedFlow<InterstitialDisplayState>()

    /** Requests an interstitial for the position, to be shown later by showInterstitial. */
    fun loadAd(targeting: NativeAdTargeting) {
        adRepository.fetchAd(POSITION, targeting, AdFormat.InterstitialAdFormat)
    }

    // Remove old ad from the cache
    fun clearCachedAd() {
        val cachedAdState = adRepository.getCachedAdState(POSITION)
        // A state still Loading is kept, so the request can finish and be shown later.
        if (cachedAdState is AdState.AdResponse || cachedAdState is AdState.EmptyAd) {
            adRepository.removeCachedAd(POSITION)
        }
    }

    fun showInterstitial(activity: AppCompatActivity): Boolean {
        val cachedAdState = adRepository.getCachedAdState(POSITION)

        // Show a loaded ad; with forceShow also show while it is still loading.
        if (settings.forceShow && cachedAdState is AdState.AdResponse ||

            settings.forceShow && cachedAdState is AdState.Loading ||

            cachedAdState is AdState.AdResponse
        ) {
            val dialog = InterstitialDialog().apply {
                arguments = bundleOf(InterstitialKeys.POSITION.key to POSITION)
                settings = this@InterstitialAdManager.settings
            }

            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()

            scope.launch {
                adRepository.observeCachedAd(POSITION).combine(dialog.lifecycle.currentStateFlow) { state, lifecycleState ->
                    state to lifecycleState
                }.collect { (state, lifecycleState) ->
                    val newDisplayState = when {
                        // Checked first, so STARTING is reported before the dialog is created
                        // whatever the ad state; Loading then wins over the later cases, so
                        // DISMISSED needs a state other than Loading.
                        lifecycleState == Lifecycle.State.INITIALIZED -> InterstitialDisplayState.STARTING
                        state is AdState.Loading -> InterstitialDisplayState.LOADING
                        state is AdState.EmptyAd &&
                                (lifecycleState == Lifecycle.State.CREATED ||
                                        lifecycleState == Lifecycle.State.STARTED ||
                                        lifecycleState == Lifecycle.State.RESUMED) -> InterstitialDisplayState.FAILED
                        state is AdState.AdResponse && lifecycleState == Lifecycle.State.RESUMED -> InterstitialDisplayState.DISPLAYING
                        lifecycleState == Lifecycle.State.DESTROYED -> InterstitialDisplayState.DISMISSED
                        else -> InterstitialDisplayState.NONE
                    }
                    if (newDisplayState != InterstitialDisplayState.NONE) {
                        displayState.emit(newDisplayState)
                    }
                    // Stop observing this dialog once it has been dismissed
                    if (newDisplayState == InterstitialDisplayState.DISMISSED) {
                        // Cancels only this launched collector, not the manager's scope.
                        cancel()
                    }
                }
            }
            transaction.add(0, dialog, "Interstitial_dialog")
            transaction.commit()
            return true
        } else {
            // A Loading state is left in place by clearCachedAd.
            clearCachedAd()
            return false
        }
    }

    companion object {
        /**
         * Key shared by fetch, cache lookups, removal and the dialog's arguments, so all refer to
         * the same ad.
         */
        private const val POSITION = "intsl"
    }
}
