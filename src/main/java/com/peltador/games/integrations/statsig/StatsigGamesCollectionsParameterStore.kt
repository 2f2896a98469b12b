/*
 * Holds the games_collections Statsig parameters: a JSON list of collection configs, plus two
 * boolean switches declared with a false default. The JSON list is decoded through the shared
 * jsonDecoder. Metadata comes from the companion extension in the collections metadata generator.
 */
package com.peltador.games.integrations.statsig

import com.peltador.android.logging.NYTLogger
import com.peltador.android.statsig.ParameterMetadata
import com.peltador.android.statsig.StatsigKey
import com.peltador.android.statsig.integration.StatsigStoreIntegration
import com.peltador.android.statsig.integration.statsigParameter
import com.peltador.games.integrations.statsig.models.GamesCollectionDto
import kotlinx.serialization.decodeFromString

object StatsigGamesCollectionsParameterStore : StatsigStoreIntegration {
    override val storeName: String = "games_collections"

    /**
     * The raw string goes through parseCollectionsConfig. The declared default is an empty list.
     */
    @StatsigKey("collections_list")
    internal val collectionsConfig: List<GamesCollectionDto> by statsigParameter(
        defaultValue = emptyList(),
        { jsonString -> parseCollectionsConfig(jsonString) },
    )

    @StatsigKey("collections_enabled")
    val collectionsEnabled: Boolean by statsigParameter(
        defaultValue = false
    )

    @StatsigKey("sponsored_ads_enabled")
    val sponsorshipsEnabled: Boolean by statsigParameter(
        defaultValue = false
    )

    /**
     * This getter runs on every access, so a fresh list is built each time.
     */
    override val parameterMetadata: List<ParameterMetadata>
        get() = with(StatsigGamesCollectionsParameterStoreStatsigMetadataGen) { buildCollectionsMetadata() }

    // Returns null when the JSON cannot be decoded
    private fun parseCollectionsConfig(jsonString: String): List<GamesCollectionDto>? {
        return try {
            // Decoding into a nullable list lets a JSON null produce null as well. Unknown keys in
            // each entry are ignored by jsonDecoder.
            jsonDecoder.decodeFromString<List<GamesCollectionDto>?>(jsonString)
        } catch (e: Exception) {
            // Decode failures are logged together with the raw string and end in null instead of
            // an exception.
            NYTLogger.e(
                tag = "StatsigGamesCollectionsParameterStore",
                message = "Failed to decode JSON parameter: $jsonString",
                throwable = e
            )
            null
        }
    }
}
