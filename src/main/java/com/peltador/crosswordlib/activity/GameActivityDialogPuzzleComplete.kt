package com.peltador.crosswordlib.activity

import com.peltador.games.core.activity.GameActivity

/**
 * Runs the pause steps only while the chronometer is running, so calling this on an already paused
 * game skips them.
 */
internal suspend fun GameActivity.handleDialogPuzzleComplete(puzzleComplete: Boolean) {
    if (getChronometer().isRunning()) {
        openSettingsForActivity()
        refreshClueTextUpdate()
        pauseChronometer()
        loadCurrentGame()
    }
    // Checked after the pause steps above, so their effect on isPaused() counts.
    if (puzzleComplete && !isPaused()) {
        showPuzzleCompleteDialog()
        exitGame(true)
    }
}
