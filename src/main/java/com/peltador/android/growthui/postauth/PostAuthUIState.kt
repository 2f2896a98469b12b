package com.peltador.android.growthui.postauth

import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthConfig
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthPurchaseData

/** What the post-auth offer page shows. */
sealed interface PostAuthUIState {
    data object Loading : PostAuthUIState

    /** The user already has what the page offers: the page closes. */
    data object Exiting : PostAuthUIState

    data class Success(val config: PostAuthConfig) : PostAuthUIState {
        val purchaseData: PostAuthPurchaseData get() = config.purchaseData
    }
}
