package com.peltador.games.integrations.statsig

import com.peltador.android.logging.NYTLogger
import com.peltador.android.statsig.ParameterMetadata
import com.peltador.android.statsig.integration.StatsigStoreIntegration
import com.peltador.android.statsig.integration.observableStatsigParam
import com.peltador.android.statsig.integration.statsigParameter
import com.peltador.games.integrations.statsig.models.CrosswordFamilyWeekConfig
import com.peltador.games.integrations.statsig.models.DuolingoMessagingWindowConfig
import com.peltador.games.integrations.statsig.models.DynamicFamConfig
import com.peltador.games.integrations.statsig.models.HybridGameConfig
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Every parameter below is a delegated property whose first argument is the value in effect before
 * a fetched value applies; this store is registered under the name "android_games".
 */
object StatsigGamesParameterStore : StatsigStoreIntegration {
    private val jsonEncoder = Json { ignoreUnknownKeys = true }

    override val storeName: String
        get() = "android_games"

    /**
     * The decoder passes the raw string through unchanged, so this parameter stays a plain string
     * whose default is empty.
     */
    val poisonPillJsonConfigParameter by statsigParameter("", ::decodePoisonPillJsonConfig)
    val miniMetaGameParameter by statsigParameter(false, true)
    val midiWelcomeStreakMessagingParameter by statsigParameter(false)
    val midiFirstStreakParameter by statsigParameter("control")
    val midiLeaderboardParameter by statsigParameter(false, true)
    val newPackEndpointsParameter by statsigParameter(false)
    val isDynamicCrossplayCardEnabled by statsigParameter(false)
    val isWordplayInAppEnabled by statsigParameter(false)
    val headlineCardsNewSubsParameter by statsigParameter("control")
    val personalizedHeadlineCardsParameter by statsigParameter(false)
    val headlineCardsPersonalizationParameter by statsigParameter("control")
    val landingPageUpdateParameter by statsigParameter(false)
    val is_statsig_hybrid_config_enabled by statsigParameter(false)
    val isET2SessionIdSyncEnabled by statsigParameter(false)
    /**
     * JSON-backed parameters pair a typed default with a decoder that returns null instead of
     * throwing when the payload cannot be decoded.
     */
    val dynamicHybridGameConfig by statsigParameter(HybridGameConfig.defaults, ::decodeDynamicHybridGameConfig)
    val is_large_card_pips_placement_enabled by statsigParameter(false)
    val googleAgeApiEnabled by statsigParameter(false)
    val googleInAppMessagingEnabled by statsigParameter(false)
    val crosswordFamilyWeekConfig by statsigParameter(CrosswordFamilyWeekConfig.EMPTY, ::decodeCrosswordFamilyWeekConfig, true)
    val dynamicFamConfig by statsigParameter(DynamicFamConfig.defaults, ::decodeDynamicFamConfig, true)
    val sponsoredCollectionFamConfig by statsigParameter(DynamicFamConfig.defaults, ::decodeSponsoredCollectionFamConfig)
    val playTabBotSurfacingParameter by statsigParameter("control")
    val playTabArchiveExperimentParameter by statsigParameter("control")
    /**
     * The default is 60.0 minutes when no fetched value is present.
     */
    val statsigRefreshIntervalInMinutes by statsigParameter(60.0)
    val isDynamicBonusHubCardEnabled by statsigParameter(false)
    val properStrandsDropDate by statsigParameter("")
    val bonusContentParameter by statsigParameter(false)
    val duoAcquisitionParameter by statsigParameter("control")
    val duolingoMessagingWindowConfig by statsigParameter(DuolingoMessagingWindowConfig.EMPTY, ::decodeDuolingoMessagingWindowConfig)
    val ftuxWindowConfig by statsigParameter(DuolingoMessagingWindowConfig.EMPTY, ::decodeFtuxWindowConfig)
    val duoAcquisitionAATest by statsigParameter(false)
    val duolingoAcquisitionFam by statsigParameter(DynamicFamConfig.defaults, ::decodeDuolingoAcquisitionFam)
    val crosswordFamilyWeekFamConfig by statsigParameter(DynamicFamConfig.defaults, ::decodeCrosswordFamilyWeekFamConfig, true)
    val bonusPuzzlesHubFamConfig by statsigParameter(DynamicFamConfig.defaults, ::decodeBonusPuzzlesHubFamConfig)
    /**
     * These defaults are 100.0 for the RUM rate and 1.0 for the trace rate; each is a Double.
     */
    val datadogRumSampleRate by statsigParameter(100.0)
    val datadogTraceSampleRate by statsigParameter(1.0)
    val bonusPuzzlesAATest by statsigParameter(false)
    val datadogWebViewTrackingEnabled by statsigParameter(false)
    val pushAnalyticsEnabled by statsigParameter(true)
    val isPlayTabModalManagementEnabled by statsigParameter(false, true)
    val useNativeBridge by statsigParameter(false)
    /**
     * This one is declared with observableStatsigParam rather than statsigParameter, and its
     * default is true.
     */
    val isFirstSessionRefreshForceUpdate by observableStatsigParam(true)

    // Metadata comes from a generated helper that reads this store.
    override val parameterMetadata: List<ParameterMetadata>
        get() = with(StatsigGamesParameterStoreStatsigMetadataGen) { buildGamesMetadata() }

    /**
     * This is an identity decoder, so any string is accepted and none is rejected.
     */
    private fun decodePoisonPillJsonConfig(json: String): String{
        return json
    }

    // Decodes a JSON parameter value; logs and yields null when decoding fails.
    private inline fun <reified T> statsigJsonEncoder(jsonString: String): T? {
        return try {
            // Decoding as nullable T makes a JSON literal null yield null as well, alongside the
            // failure path.
            jsonEncoder.decodeFromString<T?>(jsonString)
        } catch (e: Exception) {
            // The full raw payload is written to the error log, so large configs produce long log
            // lines.
            NYTLogger.e(TAG, "Failed to decode JSON parameter: $jsonString", e)
            null
        }
    }

    private fun decodeDuolingoMessagingWindowConfig(json: String): DuolingoMessagingWindowConfig? {
        return statsigJsonEncoder<DuolingoMessagingWindowConfig>(json)
    }

    private fun decodeFtuxWindowConfig(json: String): DuolingoMessagingWindowConfig? {
        return statsigJsonEncoder<DuolingoMessagingWindowConfig>(json)
    }

    private fun decodeCrosswordFamilyWeekConfig(json: String): CrosswordFamilyWeekConfig? {
        return statsigJsonEncoder<CrosswordFamilyWeekConfig>(json)
    }

    private fun decodeCrosswordFamilyWeekFamConfig(json: String): DynamicFamConfig? {
        return try {
            jsonDecoder.decodeFromString<DynamicFamConfig>(json)
        } catch (e: Exception) {
            NYTLogger.e(TAG, "Failed to decode JSON parameter: $json", e)
            null
        }
    }

    private fun decodeDuolingoAcquisitionFam(json: String): DynamicFamConfig? {
        return statsigJsonEncoder<DynamicFamConfig>(json)
    }

    private fun decodeDynamicFamConfig(json: String): DynamicFamConfig? {
        return statsigJsonEncoder<DynamicFamConfig>(json)
    }

    private fun decodeDynamicHybridGameConfig(json: String): HybridGameConfig? {
        return statsigJsonEncoder<HybridGameConfig>(json)
    }

    private fun decodeBonusPuzzlesHubFamConfig(json: String): DynamicFamConfig? {
        return statsigJsonEncoder<DynamicFamConfig>(json)
    }

    private fun decodeSponsoredCollectionFamConfig(json: String): DynamicFamConfig? {
        return try {
            jsonDecoder.decodeFromString<DynamicFamConfig>(json)
        } catch (e: Exception) {
            NYTLogger.e(TAG, "Failed to decode JSON parameter: $json", e)
            null
        }
    }

}


private const val TAG = "StatsigGamesParameterStore"
