/*
 * Exposes the onsite messaging switch from the android_games_oma Statsig store, with a declared
 * default of false. Its single-entry metadata is built inline rather than through a separate
 * generator class.
 */
package com.peltador.games.integrations.statsig

import com.peltador.android.statsig.ParameterMetadata
import com.peltador.android.statsig.StatsigKey
import com.peltador.android.statsig.integration.StatsigStoreIntegration
import com.peltador.android.statsig.integration.statsigParameter
import com.peltador.android.statsig.integration.withParameterMetadataBuilding

object StatsigOnsiteMessagingParameterStore : StatsigStoreIntegration {
    override val storeName: String = "android_games_oma"

    @StatsigKey("oma_android_games_is_enabled")
    val enableOMA: Boolean by statsigParameter(
        defaultValue = false
    )

    /**
     * Rebuilt on each access. The key string here must match the StatsigKey on enableOMA.
     */
    override val parameterMetadata: List<ParameterMetadata>
        get() = withParameterMetadataBuilding {
            listOf(
                ParameterMetadata("oma_android_games_is_enabled", "Whether to enable onsite messaging", ParameterMetadata.ValueType.Boolean),
            )
        }
}
