/*
 * Models what the takeover screen shows: loading, content built from config, or exiting.
 */
package com.peltador.android.growthui.fullscreensaletakeover

sealed interface FullScreenSaleTakeoverUIState {
    /**
     * Configuration or user state is still loading.
     */
    object Loading : FullScreenSaleTakeoverUIState

    /**
     * isFinalDays has no default, so every builder must pass it, unlike isFreeMonthUser.
     */
    data class Success(
        val headline: Headline,
        val subheadline: String,
        val learnMoreCTA: String,
        val urgencyMessage: UrgencyMessage,
        val reverseDeviceTheme: Boolean,
        val isFreeMonthUser: Boolean = false,
        val isFinalDays: Boolean,
    ) : FullScreenSaleTakeoverUIState

    /**
     * Produced when the user is already entitled to the feature.
     */
    object Exiting : FullScreenSaleTakeoverUIState
}
