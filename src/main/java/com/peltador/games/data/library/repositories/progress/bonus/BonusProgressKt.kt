/*
 * Maps a network bonus progress onto the domain BonusProgress, copying the drop date, week, counts
 * and total unchanged.
 */
package com.peltador.games.data.library.repositories.progress.bonus

import com.peltador.games.data.library.networking.models.games.progress.NetworkBonusProgress

internal fun asDomain(networkBonusProgress: NetworkBonusProgress): BonusProgress = with(networkBonusProgress) {
    BonusProgress(
        dropDate = dropDate,
        weekInMonth = weekInMonth,
        completedCount = completedCount,
        startedCount = startedCount,
        total = total,
    )
}
