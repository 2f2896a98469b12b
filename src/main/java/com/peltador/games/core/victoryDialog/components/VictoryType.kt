package com.peltador.games.core.victoryDialog.components

/** The star a solve earned: blue, gold, or, solved offline, the star it will show once synced. */
sealed interface VictoryType {
    data object BlueVictoryType : VictoryType

    data object GoldVictoryType : VictoryType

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
    isGoldStar -> VictoryType.GoldVictoryType
    else -> VictoryType.BlueVictoryType
}
