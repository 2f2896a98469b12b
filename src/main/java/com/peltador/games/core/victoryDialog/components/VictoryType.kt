package com.peltador.games.core.victoryDialog.components

/** The star a solve earned: blue, gold, or, solved offline, the star it will show once synced. */
sealed interface VictoryType {
    data object BlueVictoryType : VictoryType

    /** days: the streak the solve extends; 0 when the streak is not shown. */
    data class GoldVictoryType(val days: Int) : VictoryType

    data class OfflineVictoryType(val isGold: Boolean) : VictoryType
}

/**
 * Offline solves get the offline type, which keeps whether the star is gold; online ones get the
 * gold or blue type.
 */
fun victoryTypeFor(
    streakCount: Int,
    isOffline: Boolean,
    hideStreaks: Boolean,
    isGoldStar: Boolean,
): VictoryType = when {
    isOffline -> VictoryType.OfflineVictoryType(isGold = isGoldStar)
    isGoldStar -> VictoryType.GoldVictoryType(if (hideStreaks) 0 else streakCount)
    else -> VictoryType.BlueVictoryType
}
