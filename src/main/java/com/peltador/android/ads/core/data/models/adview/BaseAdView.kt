/*
 * Sealed marker type with no members, implemented by BannerAdView here.
 */
package com.peltador.android.ads.core.data.models.adview

sealed interface BaseAdView
