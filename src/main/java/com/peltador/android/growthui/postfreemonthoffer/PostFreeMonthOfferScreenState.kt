package com.peltador.android.growthui.postfreemonthoffer

import com.peltador.android.growthui.postfreemonthoffer.data.PostFreeMonthOfferScreenData

// UI state for the screen.
sealed class PostFreeMonthOfferScreenState {
    /**
     * Stateless, so one shared instance is enough.
     */
    object Loading : PostFreeMonthOfferScreenState()
    class Data(val screenData: PostFreeMonthOfferScreenData) : PostFreeMonthOfferScreenState()
    /**
     * The offer's texts from the config, shown with a retry when the offer cannot be loaded.
     */
    class Error(
        val title: String,
        val subtitle: String,
        val badgeText: String,
        val termsText: String,
    ) : PostFreeMonthOfferScreenState()
}
