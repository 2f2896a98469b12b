/*
 * Turns badge progress entries plus their definitions into user badge models, and builds the web
 * URL for a badge detail page. createUserBadges looks up each progress entry's definition by id,
 * picks a level from its status, and hands that level to asBadgeInfo, which applies it to the name
 * and image strings. Any failure in that chain ends up inside the returned Result.
 * buildBadgeDetailUrl always sets a fixed set of query parameters and adds the optional ones only
 * when present, joining lists with formDetailQueryParameter.
 */
package com.peltador.games.data.library.repositories.badges.utils

import android.net.Uri
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.repositories.badges.model.domain.BadgeDefinition
import com.peltador.games.data.library.repositories.badges.model.domain.BadgeInfo
import com.peltador.games.data.library.repositories.badges.model.domain.BadgeProgress
import com.peltador.games.data.library.repositories.badges.model.domain.BadgeStatus
import com.peltador.games.data.library.repositories.badges.model.domain.UserBadge
import com.peltador.games.data.library.repositories.badges.model.domain.applyLevelLabel
import com.peltador.games.data.library.repositories.badges.model.network.BadgeType
import java.net.URL

/**
 * The same level goes through applyLevelLabel for the name and for each image string before
 * parsing. URL throws MalformedURLException on a bad result, which runCatching in createUserBadges
 * turns into a failure.
 */
internal fun BadgeDefinition.asBadgeInfo(level: Int): BadgeInfo {
    return BadgeInfo(
        name = name.applyLevelLabel(level),
        imageUrl = URL(imageUrl.applyLevelLabel(level)),
        unearnedImageUrl = URL(unearnedImageUrl.applyLevelLabel(level)),
        unearnedDarkModeImageUrl = URL(unearnedDarkModeImageUrl.applyLevelLabel(level)),
        requiresSubscription = requiresSubscription,
    )
}

internal fun createUserBadges(
    badgeProgressValues: List<BadgeProgress>,
    badgeDefinitions: Map<String, BadgeDefinition>
): Result<List<UserBadge>> = runCatching {
    // Inside runCatching, one missing definition or bad URL fails the whole list rather than
    // dropping that single badge.
    badgeProgressValues.map { badgeProgress ->
        val definition = badgeDefinitions[badgeProgress.id]

        // The lazy message block runs only when the definition is null: it logs first, and its
        // last expression becomes the IllegalStateException message.
        checkNotNull(definition) {
            NYTLogger.error("Badges: Missing badge definition, ${mapOf("badgeId" to badgeProgress.id)}")
            "Missing badge definition for id: ${badgeProgress.id}"
        }

        // Earned badges use their earned level. Unearned ones use targetProgress, so an UnEarned
        // status with targetProgress null labels the badge with level 0.
        val currentLevel = when (val status = badgeProgress.status) {
            is BadgeStatus.Earned -> status.earnedLevel
            is BadgeStatus.UnEarned -> status.targetProgress ?: 0
        }

        UserBadge (
            badgeId = badgeProgress.id,
            badgeInfo = definition.asBadgeInfo(currentLevel),
            badgeProgress = badgeProgress
        )
    }
}

fun buildBadgeDetailUrl(
    id: String,
    badgeType: BadgeType,
    games: List<String>,
    progress: Int,
    earned: Boolean,
    levels: List<Int>? = null,
    level: Int? = null,
    earnedAtTimestamps: List<Int>? = null,
    earnedYears: List<Int>? = null,
    isDark: Boolean
): URL {
    // The games, id, progress, earned and dark parameters are always appended. An empty games list
    // still yields a games parameter with an empty value.
    val builder = Uri.Builder()
        .scheme("https")
        .authority("www.peltador.com")
        .appendPath("games")
        .appendPath("badges")
        .appendPath("detail")
        .appendQueryParameter("id", id)
        .appendQueryParameter("badge_type", badgeType.name.lowercase())
        .appendQueryParameter("games", games.formDetailQueryParameter())
        .appendQueryParameter("progress", progress.toString())
        .appendQueryParameter("earned", earned.toString())
        .appendQueryParameter("dark", isDark.toString())

    // A null list and an empty list are treated alike: the parameter is left out.
    if (!levels.isNullOrEmpty()) {
        builder.appendQueryParameter("levels", levels.formDetailQueryParameter())
    }

    // The optional level is sent under the key last_earned_level.
    if (level != null) {
        builder.appendQueryParameter("last_earned_level", level.toString())
    }

    if (!earnedAtTimestamps.isNullOrEmpty()) {
        builder.appendQueryParameter("earned_at", earnedAtTimestamps.formDetailQueryParameter())
    }

    if (!earnedYears.isNullOrEmpty()) {
        builder.appendQueryParameter("earned_years", earnedYears.formDetailQueryParameter())
    }

    return URL(builder.build().toString())
}

/**
 * Elements are joined with their toString and no spaces, so listOf(1, 2, 3) becomes "1,2,3" before
 * Uri.Builder encodes it.
 */
private fun List<Any>.formDetailQueryParameter(): String {
    return this.joinToString(",")
}
