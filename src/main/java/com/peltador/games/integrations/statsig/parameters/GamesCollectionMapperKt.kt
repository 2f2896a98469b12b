/*
 * Converts Statsig collection DTOs into the app's collection card and game models. toCard builds
 * both the non-subscriber and the subscriber metadata, and toGame maps one game or returns null.
 * GamesCollectionsParameters.getCollections uses toCard for each feed card and toGame for each
 * game, discarding null games.
 */
@file:JvmName("GamesCollectionMapperKt")

package com.peltador.games.integrations.statsig.parameters

import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.Game
import com.peltador.games.common.collections.GamesCollectionCard
import com.peltador.games.common.collections.GamesCollectionCardMetadata
import com.peltador.games.common.collections.GamesCollectionGame
import com.peltador.games.common.collections.GamesCollectionIcon
import com.peltador.games.integrations.statsig.models.GamesCollectionCardDto
import com.peltador.games.integrations.statsig.models.GamesCollectionGameDto

import kotlin.time.Instant

import kotlinx.datetime.LocalDate

/**
 * Each blank subscriber field falls back to its non-subscriber field. With subscriberTitle "" and
 * title "Weekend", the subscriber title is "Weekend"; with subscriberCta "Play now", that value is
 * kept.
 */
internal fun GamesCollectionCardDto.toCard(): GamesCollectionCard =
    GamesCollectionCard(
        nonSubscriberMetadata = GamesCollectionCardMetadata(titleHtmlText = title, descriptionHtmlText = description, ctaText = cta),
        subscriberMetadata = GamesCollectionCardMetadata(
            titleHtmlText = subscriberTitle.ifBlank { title },
            descriptionHtmlText = subscriberDescription.ifBlank { description },
            ctaText = subscriberCta.ifBlank { cta },
        ),
        icon = GamesCollectionIcon(light = icon.light, dark = icon.dark),
    )

/**
 * runCatching is inline, so the unknown-type `return null` exits toGame directly without reaching
 * onFailure. That case is therefore not logged; only parse exceptions are.
 */
internal fun GamesCollectionGameDto.toGame(): GamesCollectionGame? = runCatching {
    // gameDate is parsed as a date-only kotlinx LocalDate, while startDate and endDate are parsed
    // as Instants only when present. A malformed value in any of them drops the whole game.
    GamesCollectionGame(
        id = id,
        type = when (type) {
            "crossword_daily" -> Game.Crossword
            "crossword_midi" -> Game.Midi
            "crossword_mini" -> Game.Mini
            "wordle" -> Game.Wordle
            "connections" -> Game.Connections
            "strands" -> Game.Strands
            else -> return null
        },
        gameDate = LocalDate.parse(gameDate),
        startDate = startDate?.let { Instant.parse(it) },
        endDate = endDate?.let { Instant.parse(it) },
    )
}.onFailure { throwable ->
    NYTLogger.error("GamesCollectionMapper: failed to map game id=$id", throwable = throwable)
}.getOrNull()
