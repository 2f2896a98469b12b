/*
 * Ad format kinds: interstitial or banner, plus a premium attribute list.
 */
package com.peltador.android.ads.core.data.models

sealed class AdFormat {
    data object InterstitialAdFormat : AdFormat()
    data object BannerFormat : AdFormat()

    companion object {
        val PREMIUM_ATTRIBUTES = listOf("12433152")
    }
}
