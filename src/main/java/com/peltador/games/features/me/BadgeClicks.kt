package com.peltador.games.features.me

import androidx.appcompat.app.AppCompatDelegate
import com.peltador.games.common.BadgesGameType
import com.peltador.games.designsystem.theme.isDarkMode
import com.peltador.games.features.me.components.Badge
import com.peltador.games.integrations.et2.compose.MeEventSender
import com.peltador.games.integrations.et2.compose.gameFromName
import java.util.Locale

/**
 * A badge opened from the Me tab's stats or from the trophy case: its game, id, level (the
 * earned count, -1 unearned), earned date and progress; what does not apply to the badge's state
 * is sent as an empty string.
 */
fun MeEventSender.sendBadgeClick(gameType: BadgesGameType, badge: Badge) {
    // The event game is looked up by the upper-cased enum name; Locale.ROOT keeps this from
    // depending on the device language.
    val game = gameType.name.uppercase(Locale.ROOT).gameFromName()
    val level = when (badge) {
        is Badge.Earned -> badge.count
        is Badge.UnEarned -> -1
    }.toString()
    val date = if (badge is Badge.Earned) badge.date?.toString().orEmpty() else ""
    val progress = (badge as? Badge.UnEarned)?.progress?.let { it.current.toString() } ?: ""
    sendBadgeDetailEvent(game, badge.id, level, date, progress)
}

/**
 * Whether a badge's details page is asked for in dark mode: the app's own night mode, or the
 * system's ([uiMode]) when the app follows the system; any other mode is light.
 */
fun badgeDetailsInDarkMode(uiMode: Int): Boolean =
    when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_YES -> true
        AppCompatDelegate.MODE_NIGHT_NO -> false
        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> isDarkMode(uiMode)
        else -> false
    }
