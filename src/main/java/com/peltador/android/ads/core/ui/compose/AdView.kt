package com.peltador.android.ads.core.ui.compose

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.peltador.android.ads.core.data.models.adview.BannerAdView

/**
 * Shows a loaded ad's view. The view is taken from any parent it still has, so the same ad can move
 * between layouts. hasCoverImage: whether a cover image is drawn over the ad (not here).
 */
@Composable
fun AdView(adView: BannerAdView, hasCoverImage: Boolean, modifier: Modifier = Modifier) {
    AndroidView(
        modifier = modifier,
        factory = { adView.view.apply { (parent as? ViewGroup)?.removeView(this) } },
    )
}
