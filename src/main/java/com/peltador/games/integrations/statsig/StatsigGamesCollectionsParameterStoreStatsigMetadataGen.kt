package com.peltador.games.integrations.statsig

import com.peltador.android.statsig.ParameterMetadata
import com.peltador.android.statsig.integration.withParameterMetadataBuilding

abstract class StatsigGamesCollectionsParameterStoreStatsigMetadataGen {
    companion object {
        @JvmStatic
        fun StatsigGamesCollectionsParameterStore.buildCollectionsMetadata(): List<ParameterMetadata> =
            withParameterMetadataBuilding {
                // Each name here must match the parameter key configured remotely; renaming one
                // here cuts the link to that value.
                parameter(collectionsConfig) {
                    name = "collections_config"
                    description = "Games collections configuration JSON"
                }
                parameter(collectionsEnabled) {
                    name = "collections_enabled"
                    description = "Whether collections feature is enabled"
                }
                parameter(sponsorshipsEnabled) {
                    name = "sponsorships_enabled"
                    description = "Whether sponsorships are enabled for collections"
                }
            }
    }
}
