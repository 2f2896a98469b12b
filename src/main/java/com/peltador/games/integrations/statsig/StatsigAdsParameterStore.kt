/*
 * Exposes the ads on/off switch from the android_ads Statsig store, with a declared default of
 * true.
 */
package com.peltador.games.integrations.statsig

import com.peltador.android.statsig.StatsigKey
import com.peltador.android.statsig.integration.StatsigStoreIntegration
import com.peltador.android.statsig.integration.statsigParameter

object StatsigAdsParameterStore : StatsigStoreIntegration {
    override val storeName: String = "android_ads"

    @StatsigKey("ads_enable")
    val adsEnable: Boolean by statsigParameter(
        defaultValue = true
    )
}
