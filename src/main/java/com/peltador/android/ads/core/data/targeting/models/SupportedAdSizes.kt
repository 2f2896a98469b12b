/*
 * Models the supported ad sizes as a closed set of kinds, each wrapping a Google Mobile Ads
 * AdSize. The four plain subclasses each keep one shared instance in their companion, while
 * CustomAdSize takes any width and height.
 */
package com.peltador.android.ads.core.data.targeting.models

import com.google.android.gms.ads.AdSize

sealed class SupportedAdSizes(val adSize: AdSize) {

    /**
     * Being a data class, two CustomAdSize values with equal width and height compare equal.
     */
    data class CustomAdSize(val width: Int, val height: Int) :
        SupportedAdSizes(AdSize(width, height))

    class DefaultMediumRectangle(adSize: AdSize) : SupportedAdSizes(adSize) {
        companion object {
            val defaultMediumRectangle: DefaultMediumRectangle =
                DefaultMediumRectangle(AdSize.MEDIUM_RECTANGLE)
        }
    }

    class Fluid(adSize: AdSize) : SupportedAdSizes(adSize) {
        companion object {
            val fluid: Fluid = Fluid(AdSize.FLUID)
        }
    }

    class CustomBanner(adSize: AdSize) : SupportedAdSizes(adSize) {
        companion object {
            val banner = CustomBanner(AdSize(970, 90))
        }
    }

    class CustomBillboard(adSize: AdSize) : SupportedAdSizes(adSize) {
        companion object {
            val billboard = CustomBillboard(AdSize(970, 250))
        }
    }
}
