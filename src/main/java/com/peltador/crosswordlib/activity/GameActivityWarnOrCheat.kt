package com.peltador.crosswordlib.activity

import com.peltador.games.core.activity.GameActivity

import com.peltador.games.core.WarnOrCheatAlertDialog

internal suspend fun GameActivity.runWarnOrCheat(
    cheatType: WarnOrCheatAlertDialog.CheatType,
    cheatTypeStringRes: Int,
    cheatPositiveButtonLabelStringRes: Int,
    alwaysShowPrompt: Boolean
) {
    // The debug uncover-all-but-one cheat never counts as forfeiting the gold star.
    val canClaimPerfectAfterCheck =
        cheatType != WarnOrCheatAlertDialog.CheatType.DEBUG_UNCOVER_ALL_BUT_ONE &&
                crosswordManager.cheatWouldForfeitGoldStar()
    val isDailyPuzzle = crosswordManager.isDailyPuzzleCurrent()
    // && binds tighter than ||, so warnEveryTime() alone forces a prompt even without forfeit
    // risk.
    if (canClaimPerfectAfterCheck && !getPrefs()
            .hasWarnedAboutCheatFlags(getGameId()) || getPrefs()
            .warnEveryTime()
    ) {
        if (isDailyPuzzle) showCheatWarningDialogForActivity(cheatType)
        else showCheatDialogForActivity(
            cheatTypeStringRes,
            cheatPositiveButtonLabelStringRes,
            cheatType
        )
    } else if (alwaysShowPrompt) {
        showCheatDialogForActivity(
            cheatTypeStringRes,
            cheatPositiveButtonLabelStringRes,
            cheatType
        )
    } else {
        onCheatTypeSelected(cheatType)
        refreshForActivity()
    }
}
