/*
 * Supplies the metadata list for the collections store. It is an extension function kept in a
 * companion object, so it can be called as a static member.
 */
package com.peltador.games.integrations.statsig

import com.peltador.android.statsig.ParameterMetadata
import com.peltador.android.statsig.integration.withParameterMetadataBuilding

abstract class StatsigGamesCollectionsParameterStoreStatsigMetadataGen {
    companion object {
        @JvmStatic
        fun StatsigGamesCollectionsParameterStore.buildCollectionsMetadata(): List<ParameterMetadata> =
            withParameterMetadataBuilding {
                // Each key string must match a StatsigKey on the store. The JSON list is typed
                // Array and the two switches Boolean.
                listOf(
                    ParameterMetadata("collections_list", "Games collections configuration JSON", ParameterMetadata.ValueType.Array),
                    ParameterMetadata("collections_enabled", "Whether collections feature is enabled", ParameterMetadata.ValueType.Boolean),
                    ParameterMetadata("sponsored_ads_enabled", "Whether sponsorships are enabled for collections", ParameterMetadata.ValueType.Boolean),
                )
            }
    }
}
