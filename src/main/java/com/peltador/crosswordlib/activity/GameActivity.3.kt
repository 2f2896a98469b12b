package com.peltador.crosswordlib.activity

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.peltador.analytics.base.events.gameplay.AutoCheckEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleClearAction
import com.peltador.analytics.base.events.gameplay.PuzzleClearEvent
import com.peltador.analytics.base.events.gameplay.PuzzleTimerEvent
import com.peltador.analytics.base.events.gameplay.RebusEvent
import com.peltador.analytics.base.events.gameplay.RevealPuzzleEvent
import com.peltador.analytics.base.events.gameplay.RevealSquareEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.SquareMode
import com.peltador.analytics.base.events.gameplay.SquareModeEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.TimerAction
import com.peltador.games.common.SolvedState
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crosswordlib.ClearAlertDialog
import com.peltador.games.core.DateTextHelper
import com.peltador.crosswordlib.GameNotCompleteDialog
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.ResetAlertDialog
import com.peltador.crosswordlib.WarnOrCheatAlertDialog
import com.peltador.crosswordlib.databinding.ContentGameBinding
import com.peltador.crosswordlib.databinding.CrosswordLayoutBinding
import com.peltador.crosswordlib.victoryDialog.MiniVictoryFragment
import com.peltador.crosswordlib.victoryDialog.daily.DailyCongratsFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.time.LocalDate
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GameActivity : BaseCrosswordGridActivity(), WarnOrCheatAlertDialog.CheatDialogListener,
    ResetAlertDialog.ResetDialogListener, ClearAlertDialog.ClearDialogListener {
    private lateinit var gameContentBinding: ContentGameBinding
    private lateinit var crosswordLayoutBinding: CrosswordLayoutBinding

    /**
     * Whether a victory screen has already been shown for this game.
     */
    private var wasVictoryShown = false
    private var hasSelectedClue = false
    private var clueBrowserMenuItem: MenuItem? = null

    // Whether the clue browser is currently shown in place of the play surface.
    private var clueBrowserSelected = false

    private var backgroundDrawable: Drawable? = null
    /**
     * Chronometer base time in milliseconds as kept by the chronometer, zero until a timer is
     * started.
     */
    private var chronometerBaseTime: Long = 0L

    /**
     * Puzzle id used in every analytics event and passed to settings and victory screens.
     */
    private var gameId: Int = 0

    private val compositeDisposable = CompositeDisposable()

    private fun sendAutoCheckEvent() {
        // Analytics are skipped while no puzzle meta is loaded, the same guard each send method
        // below uses.
        crosswordManager.getPuzzleMeta() ?: return
        val autoCheck = prefs.autoCheck(gameId)
        val meta = ET2PageMeta.from(this)
        // Daily and non-daily puzzles report through separate event factories with the same puzzle
        // id and page meta.
        val event = if (isDailyPuzzle()) AutoCheckEvent.forDaily(
            puzzleId = gameId,
            autoCheckStatus = autoCheck,
            pageMeta = meta
        ) else AutoCheckEvent.forNonDaily(
            puzzleId = gameId, autoCheckStatus = autoCheck, pageMeta = meta
        )
        analyticsEventObserver.send(event)
    }

    private fun showCheatDialog(
        @StringRes cheatTypeStringRes: Int,
        @StringRes cheatPositiveButtonLabelStringRes: Int,
        cheatType: WarnOrCheatAlertDialog.CheatType
    ) {
        // The cheat type's label is inserted into the title format string; the dialog has an empty
        // body.
        val message = getString(R.string.C, getString(cheatTypeStringRes))
        WarnOrCheatAlertDialog.newInstance(
            title = message,
            body = "",
            positiveButtonLabel = getString(cheatPositiveButtonLabelStringRes),
            cheatType = cheatType
        ).y3(supportFragmentManager, "cheat_dialog")
    }

    private fun sendPuzzleClearEvent(clearAction: PuzzleClearAction) {
        crosswordManager.getPuzzleMeta() ?: return
        val meta = ET2PageMeta.from(this)
        val event = if (isDailyPuzzle()) PuzzleClearEvent.forDaily(
            puzzleId = gameId,
            clearAction = clearAction,
            pageMeta = meta
        ) else PuzzleClearEvent.forNonDaily(
            puzzleId = gameId, clearAction = clearAction, pageMeta = meta
        )
        analyticsEventObserver.send(event)
    }

    private fun showGameNotCompleteDialog() {
        val fragment: DialogFragment = GameNotCompleteDialog()
        fragment.y3(supportFragmentManager, "failure_dialog")
    }

    private fun sendRebusEvent() {
        crosswordManager.getPuzzleMeta() ?: return
        val meta = ET2PageMeta.from(this)
        val event = if (isDailyPuzzle()) RebusEvent.forDaily(
            puzzleId = gameId,
            pageMeta = meta
        ) else RebusEvent.forNonDaily(
            puzzleId = gameId, pageMeta = meta
        )
        analyticsEventObserver.send(event)
    }

    // Show the soft keyboard for the board's input view
    private fun showSoftKeyboard() {
        val keyboard = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(gameContentBinding.inputView, InputMethodManager.SHOW_IMPLICIT)
        // Marks that the player has engaged with a clue once the keyboard has been requested.
        hasSelectedClue = true
    }

    private fun sendRevealPuzzleEvent() {
        crosswordManager.getPuzzleMeta() ?: return
        val meta = ET2PageMeta.from(this)
        val event = if (isDailyPuzzle()) RevealPuzzleEvent.forDaily(
            puzzleId = gameId,
            pageMeta = meta
        ) else RevealPuzzleEvent.forNonDaily(
            puzzleId = gameId, pageMeta = meta
        )
        analyticsEventObserver.send(event)
    }

    private fun showMiniVictory(puzzleDate: String, solvedTime: String, gameId: Int) {
        val fragment = MiniVictoryFragment.newInstance(puzzleDate, solvedTime, gameId.toString())

        // The fragment is added over the whole content area and put on the back stack, so Back
        // dismisses it and returns to the board.
        supportFragmentManager
            .q()
            .b(android.R.id.content, fragment)
            .h(null)
            .j()
    }

    private fun sendRevealSquareEvent() {
        crosswordManager.getPuzzleMeta() ?: return
        val meta = ET2PageMeta.from(this)
        val event = if (isDailyPuzzle()) RevealSquareEvent.forDaily(
            puzzleId = gameId,
            pageMeta = meta
        ) else RevealSquareEvent.forNonDaily(
            puzzleId = gameId, pageMeta = meta
        )
        analyticsEventObserver.send(event)
    }

    /**
     * Swap between the play surface and the clue browser by toggling
     * the visibility of their views.
     */
    private fun updateCluePanelVisibility() {
        // Nothing to toggle until a square with clues is selected.
        val square = crosswordManager.getSelectedSquare() ?: return
        // A selected square without clues leaves the current layout unchanged, so
        // clueBrowserSelected can disagree with what is on screen.
        if (square.clues.isEmpty()) return

        // Each branch sets every view in both groups, so the two modes never show the board and
        // the clue list together.
        if (clueBrowserSelected) {
            // Clue browser mode: show the clue list and hide the board.
            gameContentBinding.fab?.visibility = View.VISIBLE
            gameContentBinding.clueRecyclerView?.apply {
                visibility = View.VISIBLE
                b2()
            }
            // The board views use safe calls because they may be absent from some layouts, while
            // the crossword layout views are always present.
            gameContentBinding.gameBoard?.visibility = View.GONE
            crosswordLayoutBinding.container.visibility = View.GONE
            crosswordLayoutBinding.grid.visibility = View.GONE
            crosswordLayoutBinding.overlay.visibility = View.GONE
        } else {
            // Play mode: hide the clue list and show the board.
            gameContentBinding.clueRecyclerView?.visibility = View.GONE
            gameContentBinding.fab?.visibility = View.GONE
            crosswordLayoutBinding.container.visibility = View.VISIBLE
            gameContentBinding.gameBoard?.visibility = View.VISIBLE
            crosswordLayoutBinding.grid.visibility = View.VISIBLE
            crosswordLayoutBinding.overlay.visibility = View.VISIBLE
        }
    }

    private fun sendSquareModeEvent() {
        crosswordManager.getPuzzleMeta() ?: return
        val meta = ET2PageMeta.from(this)
        // The reported mode reflects the manager's pencil state at the moment the event is sent.
        val mode = if (crosswordManager.isPencilMode()) SquareMode.Pencil else SquareMode.Pen
        val event = if (isDailyPuzzle()) SquareModeEvent.forDaily(
            puzzleId = gameId, squareMode = mode, pageMeta = meta
        ) else SquareModeEvent.forNonDaily(
            puzzleId = gameId, squareMode = mode, pageMeta = meta
        )
        analyticsEventObserver.send(event)
    }

    private fun openSettings() {
        startActivity(
            SettingsActivity.createIntent(
                this,
                SettingsPuzzleData(
                    id = gameId,
                    isDaily = isDailyPuzzle()
                )
            )
        )
    }

    private fun sendTimerEvent(timerAction: TimerAction) {
        crosswordManager.getPuzzleMeta() ?: return
        val meta = ET2PageMeta.from(this)
        val event = if (isDailyPuzzle()) PuzzleTimerEvent.forDaily(
            puzzleId = gameId, timerAction = timerAction, pageMeta = meta
        ) else PuzzleTimerEvent.forNonDaily(
            puzzleId = gameId, timerAction = timerAction, pageMeta = meta
        )
        analyticsEventObserver.send(event)
    }

    private fun showVictoryDialog() {
        // Guards against stacking a second victory screen; nothing in this method sets the flag,
        // so it must be set elsewhere for the guard to take effect.
        if (wasVictoryShown) return
        lifecycleScope.launch {
            // Throws if the puzzle meta is absent, so this must only run once a puzzle is loaded.
            val meta = crosswordManager.getPuzzleMeta()!!
            val puzzleDate = meta.printDate
            // The chronometer text is captured before refreshTimerDisplay runs, so the mini
            // victory screen shows the time as read at this moment.
            val getChronometer = mChronometer.text.toString()
            val isGold = crosswordManager.getSolvedState() == SolvedState.Gold

            // A gold star is recorded only for a gold solved state, and before either victory
            // screen is built.
            if (isGold) {
                streakManager.markGoldStar(meta.printDate)
            }

            refreshTimerDisplay()

            // Mini puzzles get their own victory screen and skip the daily stats, streak and
            // solve-time lookups below.
            if (crosswordManager.isMiniPuzzle()) {
                showMiniVictory(
                    puzzleDate,
                    getChronometer,
                    gameId
                )
                return@launch
            }

            // Without a recorded solve time the daily congratulations screen is not shown at all.
            val solveTime = crosswordManager.getSolveTime() ?: return@launch
            // Any failure while loading or indexing daily stats is swallowed, and the dialog still
            // opens with no average time.
            val stats = runCatching {
                // dayOfWeek.value runs 1 (Monday) to 7 (Sunday), so subtracting 1 gives a
                // zero-based index, e.g. a Sunday date gives 6; an unparsable date or a short list
                // yields null stats instead of throwing.
                statsRepository.getDailyStats().getOrNull(LocalDate.parse(meta.printDate).dayOfWeek.value - 1)
            }.getOrNull()
            // Shadows the Int parameter-free field as a String for the fragment arguments.
            val gameId = this@GameActivity.gameId.toString()
            val gold = isGold
            val date = DateTextHelper().dayNumber(meta.printDate)

            // Throws if the puzzle meta has no day-of-week value.
            val streakLength = streakManager.getStreakLength(meta.printDotw!!, meta.printDate)
            // The average time is passed only when stats should be shown and stats for that
            // weekday were found; otherwise the fragment gets null.
            val averageTime = if (!crosswordManager.shouldShowStats() || stats == null) null else stats.averageTime
            val isNewBest = crosswordManager.shouldShowStats()
            val fragment = DailyCongratsFragment.newInstance(
                gameId,
                gold,
                date,
                solveTime,
                streakLength,
                averageTime,
                meta.printDate,
                isNewBest
            )

            supportFragmentManager
                .q()
                .b(android.R.id.content, fragment)
                .h(null)
                .j()
        }
    }

    private fun postActivityUpdate() {
        // Posting to the main looper defers the settings promotion until the current main-thread
        // work has finished, and makes it safe to call from any thread.
        Handler(Looper.getMainLooper()).post {
            promoteNewSettingsOption()
        }
    }

    private fun showCheatWarningDialog(cheatType: WarnOrCheatAlertDialog.CheatType) {
        // This warning variant takes both title and body from fixed strings, unlike the cheat
        // dialog whose title varies with the cheat type.
        val body = getString(R.string.B)
        val title = getString(R.string.A)
        WarnOrCheatAlertDialog.newInstance(title, body, getString(R.string.r), cheatType)
            .y3(supportFragmentManager, "cheat_dialog")
    }
}
