package com.peltador.crosswordlib.activity

import com.peltador.games.core.activity.GameActivity

/**
 * Settings are opened before the game loads, as in handleDialogPuzzleComplete.
 */
internal suspend fun GameActivity.reloadDialogState() {
    openSettingsForActivity()
    loadCurrentGame()
}
