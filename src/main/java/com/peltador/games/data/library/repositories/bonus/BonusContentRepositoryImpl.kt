/*
 * Serves bonus weeks and the Starter Set from BonusContentApi, keeping in-memory caches for the
 * repository's lifetime behind one Mutex. getBonusWeek goes through fetchBonusWeek, which returns
 * a cached week or fetches one by ISO date, maps it to domain models, stores it, and then passes
 * it through withDebugUnknownPuzzle. getStarterSet fetches once, keeps only puzzles whose variant
 * resolves to a known BonusGameVariant, and caches only non-empty results. The lock guards only
 * cache reads and writes, not the network calls, so callers that miss the cache at the same time
 * each fetch, and the last write wins.
 */
package com.peltador.games.data.library.repositories.bonus

import javax.inject.Inject

import android.content.SharedPreferences
import com.peltador.games.common.BonusGameVariant
import com.peltador.games.data.library.networking.api.BonusContentApi
import com.peltador.games.data.library.networking.models.bonus.NetworkBonusPuzzle
import com.peltador.games.data.library.networking.models.bonus.NetworkBonusWeek
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzle
import com.peltador.games.data.library.repositories.bonus.models.BonusStarterSet
import com.peltador.games.data.library.repositories.bonus.models.BonusWeek
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class BonusContentRepositoryImpl @Inject constructor(
    private val bonusContentApi: BonusContentApi,
    private val sharedPreferences: SharedPreferences,
) : BonusContentRepository {
    private val cacheMutex = Mutex()
    /**
     * Holds the same week under both the requested date and its drop date, so a later request for
     * either key skips the network.
     */
    private val cache = mutableMapOf<LocalDate, BonusWeek>()
    private var starterSetCache: BonusStarterSet? = null

    private suspend fun fetchBonusWeek(date: LocalDate): BonusWeek {
        cacheMutex.withLock { cache[date] }?.let {
            return it
        }
        // The date is sent in yyyy-MM-dd form. Network or parse exceptions propagate to the
        // caller, and nothing is cached.
        return bonusContentApi.getBonusWeek(date.format(DateTimeFormatter.ISO_DATE))
            .bonusPuzzlesWeek
            .asDomain()
            .also {
                cacheMutex.withLock {
                    cache[date] = it
                    // The drop date can differ from the requested date, and both keys point to the
                    // same BonusWeek instance.
                    cache[it.dropDate] = it
                }
            }
    }

    /**
     * Debug puzzle injection is disabled in this build, so the week is
     * returned as fetched.
     */
    private fun withDebugUnknownPuzzle(week: BonusWeek): BonusWeek {
        if (week.dropDate != STARTER_SET_DATE) return week
        return week
    }

    override suspend fun getBonusWeek(date: LocalDate): BonusWeek =
        withDebugUnknownPuzzle(fetchBonusWeek(date))

    override suspend fun getStarterSet(): BonusStarterSet {
        // Once a set is cached, it is returned for every later call without refetching.
        cacheMutex.withLock { starterSetCache }?.let { return it }
        val sets = bonusContentApi.getStarterSet().starterSet
        // Puzzles whose game variant this build can't open are dropped.
        val set = BonusStarterSet(
            puzzles = sets.puzzles
                .filter { BonusGameVariant.from(it.game, it.variant) !is BonusGameVariant.Unknown }
                .map { it.asDomain() },
            displayFree = sets.displayFree,
        )
        // The throw comes before caching, so after an empty result the next call tries the network
        // again.
        if (set.puzzles.isEmpty()) throw Exception("The starter set contained no playable puzzles")
        // Cache the filtered domain model rather than the raw network payload.
        cacheMutex.withLock { starterSetCache = set }
        return set
    }

    companion object {
        const val INJECT_UNKNOWN_PUZZLE_PREF_KEY = "BONUS_HUB_INJECT_UNKNOWN_PUZZLE_PREF"

        /**
         * The drop date of the Starter Set.
         */
        val STARTER_SET_DATE = LocalDate.of(2026, 8, 26)

        // Added to the drop date's epoch day to form the debug puzzle's id.
        private const val DEBUG_UNKNOWN_PUZZLE_ID_BASE = 900_000_000_000_000L

        /**
         * The id adds the drop date's epoch day to the base, so each drop date gets its own id.
         * For example, an epoch day of 1 gives the base plus 1. The slug and webUrl reuse the
         * date's ISO string.
         */
        internal fun debugUnknownPuzzle(dropDate: LocalDate): BonusPuzzle {
            val dropDateString = dropDate.format(DateTimeFormatter.ISO_DATE)
            return BonusPuzzle(
                game = "sudoku",
                variant = "sixy",
                title = "Sixy Sudoku",
                subtitle = "A game this app version has no art for.",
                editors = listOf("Debug Editor"),
                cardByline = "By DEBUG EDITOR",
                id = DEBUG_UNKNOWN_PUZZLE_ID_BASE + dropDate.toEpochDay(),
                slug = dropDateString,
                webUrl = "/games/bonus/sudoku/sixy/$dropDateString",
            )
        }
    }
}

/**
 * Null editors and cardByline become an empty list and an empty string, so the domain model never
 * holds null for them.
 */
private fun NetworkBonusPuzzle.asDomain() = BonusPuzzle(
    game = game,
    variant = variant,
    title = title,
    subtitle = subtitle,
    editors = editors.orEmpty(),
    cardByline = cardByline.orEmpty(),
    completedSubtitle = completedSubtitle,
    id = id,
    slug = slug,
    webUrl = webUrl,
    makeFree = makeFree,
)

/**
 * LocalDate.parse expects ISO dates and throws DateTimeParseException otherwise. For the
 * weekInMonth fallback, day 7 gives (6/7)+1 = 1, day 8 gives (7/7)+1 = 2, and day 15 gives
 * (14/7)+1 = 3.
 */
private fun NetworkBonusWeek.asDomain(): BonusWeek {
    val date = LocalDate.parse(dropDate)
    return BonusWeek(
        makeFree = displayFree,
        dropDate = date,
        prevDrop = prevDrop?.let { LocalDate.parse(it) },
        nextDrop = nextDrop?.let { LocalDate.parse(it) },
        // Falls back to the week of the month derived from the drop date.
        weekInMonth = weekInMonth ?: (((date.dayOfMonth - 1) / 7) + 1),
        puzzles = puzzles.map { it.asDomain() },
    )
}
