package com.peltador.crosswordlib.landingpage.ui

/**
 * Sealed class used to track the prices.
 *
 * This is used to allow for loading and error in addition to success.
 */
sealed class Prices {
    /**
     * Loading and Error carry no data, so single objects are enough.
     */
    object Loading : Prices()
    object Error : Prices()
    /**
     * Only a successful load holds both pricing tiers.
     */
    data class Success(
        val monthlyPricing: FormattedPricingInfo,
        val annualPricing: FormattedPricingInfo
    ) : Prices()
}
