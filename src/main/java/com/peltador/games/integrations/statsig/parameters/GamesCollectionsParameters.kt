package com.peltador.games.integrations.statsig.parameters

import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.collections.GamesCollection
import com.peltador.games.common.collections.GamesCollectionEndScreen
import com.peltador.games.common.collections.GamesCollectionIcon
import com.peltador.games.integrations.statsig.StatsigGamesCollectionsParameterStore
import com.peltador.games.integrations.statsig.models.GamesCollectionGameDto

import kotlin.time.Clock
import kotlin.time.Instant

/**
 * Collections come from Statsig and are built fresh on every call, with no caching.
 */
internal object GamesCollectionsParameters {
    /**
     * Returns the collections whose flight window contains [now].
     */
    fun getActiveCollections(now: Instant = Clock.System.now()) =
        getCollections().filter { collection ->
            now in collection.flightStart..collection.flightEnd
        }

    /**
     * Maps the Statsig collections config, skipping entries that fail to map.
     */
    fun getCollections() = with(StatsigGamesCollectionsParameterStore) {
        // With collections disabled every lookup sees an empty list, so sponsored checks and id
        // parsing fail too.
        if (!collectionsEnabled) {
            listOf()
        } else {
            // A collection whose flight timestamps fail Instant.parse is logged and skipped, and
            // the rest still map.
            collectionsConfig.mapNotNull { dto ->
                runCatching {
                    GamesCollection(
                        id = dto.id,
                        theme = dto.theme,
                        description = dto.description,
                        completedCollectionDescription = dto.completedCollectionDescription,
                        isSponsored = dto.isSponsored,
                        flightStart = Instant.parse(dto.flightStart),
                        flightEnd = Instant.parse(dto.flightEnd),
                        icon = GamesCollectionIcon(
                            light = dto.icon.light,
                            dark = dto.icon.dark,
                        ),
                        feedCard = dto.feedCard?.toCard(),
                        endScreen = dto.endScreen?.let { e ->
                            GamesCollectionEndScreen(
                                ctaHtml = e.cta,
                                subscriberCtaHtml = e.subscriberCta,
                                icon = GamesCollectionIcon(
                                    light = e.icon.light,
                                    dark = e.icon.dark,
                                ),
                            )
                        },
                        games = ArrayList(dto.games.mapNotNull(GamesCollectionGameDto::toGame)),
                    )
                }.onFailure { throwable ->
                    NYTLogger.error(
                        message = "GamesCollectionMapper: failed to map collection id=${dto.id}",
                        throwable = throwable,
                    )
                }.getOrNull()
            }
        }
    }

    /**
     * Returns true if sponsorships are enabled and [collectionId] is a sponsored collection
     * as configured in Statsig.
     */
    fun isSponsoredCollection(collectionId: String?) =
        StatsigGamesCollectionsParameterStore.sponsorshipsEnabled && collectionId?.let {
            // The full catalog is searched, so a sponsored collection counts even outside its
            // flight window.
            getCollections().any { it.id == collectionId && it.isSponsored }
        } ?: false

    /**
     * Extracts a collection ID from a raw deep link path string.
     *
     * Accepts these formats:
     * - Bare ID:      `"strands-bonus-1"` → returned as-is
     * - Query param:  `"/show?collectionId=strands-bonus-1"` → extracts value
     * - Slug segment: `"/collections/strands-bonus-1"` → extracts last segment
     *
     * Returns null if [raw] is empty, the extracted ID is blank, or it does not exist
     * in the active collection catalog.
     */
    fun parseCollectionId(raw: String?): String? {
        // A value containing "collectionId" is treated as a query-param string even
        // without a "?" separator.
        val extracted = if (raw.isNullOrEmpty()) {
            // Null and empty input skip extraction but still reach the log line below.
            null
        } else {
            when {
                // The value after "collectionId=" is kept up to the next "&", so later query
                // parameters are dropped from the id.
                raw.contains("collectionId") -> raw.substringAfter("collectionId=").substringBefore("&")
                else -> raw.substringAfterLast("/")
            }.ifBlank { null }
        }

        // Checking against active collections keeps expired or future collections from being
        // linked.
        if (extracted != null && getActiveCollections().any { it.id == extracted }) {
            return extracted
        }

        // One message covers empty input, a blank extracted id and an id missing from the active
        // catalog.
        NYTLogger.log("Failed to generate usable collection id from Path: $raw")
        return null
    }
}
