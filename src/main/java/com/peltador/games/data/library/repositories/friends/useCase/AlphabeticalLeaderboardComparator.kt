/*
 * Orders leaderboard players by name, using the collation rules of the default locale on
 * lowercased names so that case alone does not decide the order.
 */
package com.peltador.games.data.library.repositories.friends.useCase

import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayer

import java.text.Collator
import java.util.Comparator
import java.util.Locale

object AlphabeticalLeaderboardComparator : Comparator<LeaderboardPlayer> {
    override fun compare(o1: LeaderboardPlayer, o2: LeaderboardPlayer): Int {
        // The collator is fetched on every comparison, so each call uses whatever the default
        // locale is at that moment.
        val comparator = Collator.getInstance(Locale.getDefault())
        return comparator.compare(o1.name.lowercase(Locale.getDefault()), o2.name.lowercase(Locale.getDefault()))
    }
}
