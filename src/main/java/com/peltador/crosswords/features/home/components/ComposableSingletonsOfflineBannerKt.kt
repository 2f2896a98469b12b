/*
 * Renders the OfflineBanner composable with no arguments as sample content.
 */
package com.peltador.crosswords.features.home.components

import androidx.compose.runtime.Composable

object ComposableSingletonsOfflineBannerKt {
  val lambda1: @Composable () -> Unit = {
    OfflineBanner()
  }
}
