package com.peltador.games.core.victoryDialog.components

/** The star a solve earned: blue, gold, or, solved offline, the star it will show once synced. */
sealed interface VictoryType {
    data object BlueVictoryType : VictoryType

    data object GoldVictoryType : VictoryType

    data class OfflineVictoryType(val isGold: Boolean) : VictoryType
}
