/*
 * Declares the games app's remote configuration parameters as one store, each a delegated property
 * bound by @StatsigKey to a key and given a typed default. Booleans, strings and doubles take
 * their type from the default. Structured settings also pass a decoder that turns the fetched JSON
 * string into a model from the models package. Most of those decoders go through one shared
 * helper, and every JSON decoder here logs under the file's TAG and returns null when the text
 * cannot be parsed. The store also reports its name and builds its parameter metadata through a
 * generated helper.
 */
package com.peltador.games.integrations.statsig

import com.peltador.android.logging.NYTLogger
import com.peltador.android.statsig.ParameterMetadata
import com.peltador.android.statsig.StatsigKey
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
 * A singleton, so every caller reads the same set of delegated parameters and the same decoders.
 */
object StatsigGamesParameterStore : StatsigStoreIntegration {
    /**
     * Despite the name, this instance is used only for decoding. With ignoreUnknownKeys, a key in
     * the fetched JSON that a model does not declare is skipped rather than making the decode
     * throw and fall into the null path.
     */
    private val jsonEncoder = Json { ignoreUnknownKeys = true }

    /**
     * Returns the fixed name android_games on each access.
     */
    override val storeName: String
        get() = "android_games"

    /**
     * The decoder passes the raw string through unchanged, so this parameter stays a plain string
     * whose default is empty. Observed: the application hands each value on to the poison pill.
     */
    @StatsigKey("poison_pill_config")
    val poisonPillJsonConfigParameter by observableStatsigParam("", ::decodePoisonPillJsonConfig)
    /**
     * The extra true argument appears on only some boolean and config parameters. Its effect lies
     * inside statsigParameter, so keep it when copying or moving a declaration.
     */
    @StatsigKey("mini_metagame_enabled")
    val miniMetaGameParameter by statsigParameter(false, true)
    @StatsigKey("midi_welcome_streak_messaging_0726")
    val midiWelcomeStreakMessagingParameter by statsigParameter(false)
    /**
     * The type is inferred from the default, so this is a String parameter. Changing the default
     * to another type changes the property's type for every reader.
     */
    @StatsigKey("midi_firststreak_0626")
    val midiFirstStreakParameter by statsigParameter("control")
    @StatsigKey("midi_leaderboard_enabled")
    val midiLeaderboardParameter by statsigParameter(false, true)
    @StatsigKey("android_games_new_pack_endpoints_enabled")
    val newPackEndpointsParameter by statsigParameter(false)
    @StatsigKey("android_games_dynamic_crossplay_card_enabled_q4_2025")
    val isDynamicCrossplayCardEnabled by statsigParameter(false)
    @StatsigKey("android_games_wordplay_in_app_q1_2026")
    val isWordplayInAppEnabled by statsigParameter(false)
    @StatsigKey("games_android_headlinecards_nonftsubs_0326")
    val headlineCardsNewSubsParameter by statsigParameter("control")
    @StatsigKey("games_android_personalized_headline_cards_0726")
    val personalizedHeadlineCardsParameter by statsigParameter(false)
    @StatsigKey("games_android_personalizedhc_1126")
    val headlineCardsPersonalizationParameter by statsigParameter("control")
    @StatsigKey("android_games_landing_page_parity_q1_2026")
    val landingPageUpdateParameter by statsigParameter(false)
    @StatsigKey("is_statsig_hybrid_config_enabled")
    val is_statsig_hybrid_config_enabled by statsigParameter(false)
    @StatsigKey("is_et2_session_id_sync_enabled")
    val isET2SessionIdSyncEnabled by statsigParameter(false)
    /**
     * Structured parameters pass a default of the model type plus a decoder from this object. That
     * decoder returns null when the fetched JSON does not parse.
     */
    @StatsigKey("app_dynamic_hybrid_prototype")
    val dynamicHybridGameConfig by statsigParameter(HybridGameConfig.defaults, ::decodeDynamicHybridGameConfig)
    @StatsigKey("large_card_pips_placement_enabled_q2_2026")
    val is_large_card_pips_placement_enabled by statsigParameter(false)
    @StatsigKey("google_age_api_enabled")
    val googleAgeApiEnabled by statsigParameter(false)
    @StatsigKey("android_games_in_app_messaging")
    val googleInAppMessagingEnabled by statsigParameter(false)
    @StatsigKey("android_games_crossword_family_week_config")
    val crosswordFamilyWeekConfig by statsigParameter(CrosswordFamilyWeekConfig.EMPTY, ::decodeCrosswordFamilyWeekConfig, true)
    @StatsigKey("wordle_anniversary_fam_2026")
    val dynamicFamConfig by statsigParameter(DynamicFamConfig.defaults, ::decodeDynamicFamConfig, true)
    /**
     * Shares DynamicFamConfig and its defaults with four other parameters, but each has its own
     * decoder, so their parsing can be changed one at a time.
     */
    @StatsigKey("sponsored_collection_fam")
    val sponsoredCollectionFamConfig by statsigParameter(DynamicFamConfig.defaults, ::decodeSponsoredCollectionFamConfig)
    @StatsigKey("games_android_play_tab_botsurfacing_0726")
    val playTabBotSurfacingParameter by statsigParameter("control")
    @StatsigKey("games_play_tab_archive_experiment_android_0826")
    val playTabArchiveExperimentParameter by statsigParameter("control")
    /**
     * Doubles use a decimal default so the inferred type is Double; writing 60 would make this an
     * Int parameter.
     */
    @StatsigKey("statsig_refresh_interval_in_minutes")
    val statsigRefreshIntervalInMinutes by statsigParameter(60.0)
    @StatsigKey("dynamic_bonus_hub_card")
    val isDynamicBonusHubCardEnabled by statsigParameter(false)
    @StatsigKey("android_proper_strands_drop_date")
    val properStrandsDropDate by statsigParameter("")
    @StatsigKey("games_bonus_content_0926")
    val bonusContentParameter by statsigParameter(false)
    @StatsigKey("android_duoacquisition_0926")
    val duoAcquisitionParameter by statsigParameter("control")
    @StatsigKey("android_duolingo_messaging_window_config")
    val duolingoMessagingWindowConfig by statsigParameter(DuolingoMessagingWindowConfig.EMPTY, ::decodeDuolingoMessagingWindowConfig)
    /**
     * Reuses DuolingoMessagingWindowConfig and its EMPTY default. Its decoder has the same body as
     * the Duolingo one but is a separate function.
     */
    @StatsigKey("games_android_FTUX_config")
    val ftuxWindowConfig by statsigParameter(DuolingoMessagingWindowConfig.EMPTY, ::decodeFtuxWindowConfig)
    @StatsigKey("android_duoacquisition_aa_test")
    val duoAcquisitionAATest by statsigParameter(false)
    @StatsigKey("android_duolingo_acquisition_fam")
    val duolingoAcquisitionFam by statsigParameter(DynamicFamConfig.defaults, ::decodeDuolingoAcquisitionFam)
    @StatsigKey("games_android_cfw_fam")
    val crosswordFamilyWeekFamConfig by statsigParameter(DynamicFamConfig.defaults, ::decodeCrosswordFamilyWeekFamConfig, true)
    @StatsigKey("bonus_puzzles_hub_fam")
    val bonusPuzzlesHubFamConfig by statsigParameter(DynamicFamConfig.defaults, ::decodeBonusPuzzlesHubFamConfig)
    @StatsigKey("android_datadog_rum_sample_rate")
    val datadogRumSampleRate by statsigParameter(100.0)
    @StatsigKey("android_datadog_trace_sample_rate")
    val datadogTraceSampleRate by statsigParameter(1.0)
    @StatsigKey("bonus_puzzles_aa_test")
    val bonusPuzzlesAATest by statsigParameter(false)
    @StatsigKey("android_datadog_webview_tracking_enabled")
    val datadogWebViewTrackingEnabled by statsigParameter(false)
    @StatsigKey("push_analytics_android_games")
    val pushAnalyticsEnabled by statsigParameter(true)
    @StatsigKey("play_tab_modal_management_enabled")
    val isPlayTabModalManagementEnabled by statsigParameter(false, true)
    @StatsigKey("use_nativebridge")
    val useNativeBridge by statsigParameter(false)
    /**
     * Observable like the poison-pill parameter but with no decoder, so it is a Boolean taken from
     * the default.
     */
    @StatsigKey("is_first_session_refresh_force_update")
    val isFirstSessionRefreshForceUpdate by observableStatsigParam(true)

    // Metadata comes from a generated helper that reads this store.
    override val parameterMetadata: List<ParameterMetadata>
        get() = with(StatsigGamesParameterStoreStatsigMetadataGen) { buildGamesMetadata() }

    /**
     * Returns a non-null String, so unlike the JSON decoders below it never reports a failure.
     */
    private fun decodePoisonPillJsonConfig(json: String): String{
        return json
    }

    // Decodes a JSON parameter value; logs and yields null when decoding fails.
    private inline fun <reified T> statsigJsonEncoder(jsonString: String): T? {
        // T is reified because the function is inline, which lets decodeFromString look up the
        // serializer for each model at the call site.
        return try {
            // Decoding as T? means a JSON null literal yields null without an exception, so that
            // case is not logged. Malformed text, or a missing field that has no default, throws
            // and reaches the catch.
            jsonEncoder.decodeFromString<T?>(jsonString)
        } catch (e: Exception) {
            // Catches any Exception, not only serialization errors, and logs the whole raw value
            // so the bad config can be seen.
            NYTLogger.e(TAG, "Failed to decode JSON parameter: $jsonString", e)
            null
        }
    }

    /**
     * Each typed wrapper fixes T for the helper so it can be passed as a plain function reference
     * in a parameter declaration.
     */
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
        // Same log-and-null handling as the shared helper, written out here. The type argument is
        // non-null, so a JSON null literal counts as a failure and is logged.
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
        // Written out like the crossword family week FAM decoder rather than using the shared
        // helper. With the same non-null type, a JSON null is logged as a failure.
        return try {
            jsonDecoder.decodeFromString<DynamicFamConfig>(json)
        } catch (e: Exception) {
            NYTLogger.e(TAG, "Failed to decode JSON parameter: $json", e)
            null
        }
    }

}


/**
 * Top-level and private to the file, yet visible inside the object, so every log call here shares
 * this tag.
 */
private const val TAG = "StatsigGamesParameterStore"
