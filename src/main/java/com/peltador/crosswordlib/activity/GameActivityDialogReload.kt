package com.peltador.crosswordlib.activity

/**
 * Settings are opened before the game loads, as in handleDialogPuzzleComplete.
 */
internal suspend fun GameActivity.reloadDialogState() {
    openSettingsForActivity()
    loadCurrentGame()
}
