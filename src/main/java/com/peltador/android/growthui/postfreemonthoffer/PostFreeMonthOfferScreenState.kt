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
     * Every label is nullable, so the screen must handle any of them being absent.
     */
    class Error(
        val title: String?,
        val message: String?,
        val actionLabel: String?,
        val dismissLabel: String?
    ) : PostFreeMonthOfferScreenState()
}
