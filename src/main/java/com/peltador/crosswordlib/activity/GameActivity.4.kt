package com.peltador.crosswordlib.activity

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import com.google.common.base.Optional
import com.peltador.games.integrations.analytics.base.PuzzleType
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleCompleted
import com.peltador.games.integrations.analytics.base.events.gameplay.TimerAction
import com.peltador.crossword.data.library.database.dao.setPuzzleSolved
import com.peltador.crossword.data.library.database.entities.GameState
import com.peltador.crossword.data.library.xwdgame.ClueModel
import com.peltador.crossword.data.library.xwdgame.Square
import com.peltador.crosswordlib.ClearAlertDialog
import com.peltador.crosswordlib.ResetAlertDialog
import com.peltador.crosswordlib.WarnOrCheatAlertDialog
import com.peltador.crosswordlib.databinding.ActivityGameBinding
import com.peltador.crosswordlib.databinding.ClockViewBinding
import com.peltador.crosswordlib.databinding.ContentGameBinding
import com.peltador.crosswordlib.databinding.CrosswordLayoutBinding
import com.peltador.crosswordlib.game.GameChronometer
import com.peltador.crosswordlib.game.GameSyncJobLauncher
import com.peltador.games.core.models.CrosswordManager
import com.peltador.crosswordlib.view.ClueListTile
import com.peltador.crosswordlib.view.bindClueContent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private const val EXTRA_GAME_IS_SOLVED = "EXTRA_GAME_IS_SOLVED_GameActivity"

/**
 * This is the main game activity where users actually solve the puzzle.
 * In terms of dealing with data, [CrosswordManager] is used to handle most actual data and
 * state information.
 */
@AndroidEntryPoint
class GameActivity :
    GameplayActivity(),
    ResetAlertDialog.ResetDialogListener,
    WarnOrCheatAlertDialog.CheatDialogListener,
    ClearAlertDialog.ClearDialogListener {
    private var downY = 0f
    private lateinit var mChronometer: GameChronometer
    private var clueBrowserSelected = false
    private var chronometerBaseTime: Long = 0
    private var startTime: Long = 0
    private var lastElapsedTime: Long = 0
    private var isTabletLayout = false
    private lateinit var mainBinding: ActivityGameBinding
    private lateinit var gameContentBinding: ContentGameBinding
    private lateinit var crosswordLayoutBinding: CrosswordLayoutBinding
    private lateinit var clockViewBinding: ClockViewBinding
    private lateinit var clueListTiles: List<ClueListTile>
    private var primaryDrawable: Drawable? = null
    private var secondaryDrawable: Drawable? = null
    private val cellSelectSubject = PublishSubject.create<Pair<Long, Boolean>>()
    private val disposables = CompositeDisposable()
    private val secondaryDisposables = CompositeDisposable()

    private var mGameId = -1

    // Falls back to the Across clue unless the direction is locked and still the default one
    private val currentClueFor: Optional<ClueModel>
        get() {
            // Keeps the current direction only when it is locked and equals the default; every
            // other case resolves to "Across".
            var currentDirection = currentCrosswordManager.currentDirection
            if (!currentCrosswordManager.isDirectionLocked ||
                currentDirection != currentCrosswordManager.defaultDirection
            ) {
                currentDirection = "Across"
            }
            return Optional.fromNullable(currentCrosswordManager.clueForDirection(currentDirection))
        }

    private fun showNewSettingsPromo() {
        // The promo is shown, and recorded as shown, only when the view exists; otherwise it stays
        // pending for a later call.
        val center = getViewCenter(com.peltador.crosswordlib.R.id.o)
        if (center != null) {
            newFeaturePromoter.promoteAt(this, center[0], center[1])
                .onEach { }
                .launchIn(lifecycleScope)
            prefs.setNewSettingPromoShown()
        }
    }

    private fun startTimer(savedState: GameState) {
        startTime = SystemClock.elapsedRealtime()
        // Back-dates the base by the saved elapsed time so the clock resumes where it stopped;
        // with no saved time (null) it starts from zero.
        mChronometer.base = startTime - (savedState.timeSpentInPuzzle ?: 0L)
        mChronometer.start()
        sendTimerEvent(TimerAction.START)
    }

    private fun addClockToToolbar() {
        clockViewBinding = ClockViewBinding.inflate(layoutInflater)
        updateTimerVisibility()
        mChronometer = clockViewBinding.textClock

        val roosevelt =
            ResourcesCompat.getFont(this, com.peltador.crossword.designsystem.R.font.d)
        mChronometer.setTypeface(roosevelt, Typeface.BOLD)
        mChronometer.setOnChronometerTickListener {
            //normal update of timer
            startChronometer()
        }

        // Cell selections drive chronometer updates; the subscription is held in
        // secondaryDisposables so it can be released apart from the main disposables.
        val sub = cellSelectSubject.subscribe(
            { (position, isAcross) -> updateChronometer(position, isAcross) },
            { }
        )
        secondaryDisposables.add(sub)
        mainBinding.toolbar.addView(clockViewBinding.root)
    }

    private fun launchSyncJob() {
        GameSyncJobLauncher(this).enqueueSync()
    }

    private fun restoreGameState() {
        val isSolved = intent.getBooleanExtra(EXTRA_GAME_IS_SOLVED, false)
        // The timer starts only when a saved state exists and neither the stored flag nor the
        // launching intent marks the puzzle solved; a missing state leaves it stopped.
        gameStateDao.getGameStateForPuzzle(mGameId)?.let { savedState ->
            if (!savedState.solved && !isSolved) {
                lastElapsedTime = SystemClock.elapsedRealtime()
                startTimer(savedState)
            }
        }
    }

    private fun restartTimer() {
        val currentTimeMillis = SystemClock.elapsedRealtime()
        mChronometer.stop()
        // Resets the display to zero elapsed time from now.
        mChronometer.base = currentTimeMillis
        startTime = currentTimeMillis
        mChronometer.start()
    }

    private fun pauseTimer() {
        if (mChronometer.isRunning) {
            // The stop time and STOP event are recorded only for a running clock, so pausing twice
            // sends one event.
            chronometerBaseTime = SystemClock.elapsedRealtime()
            sendTimerEvent(TimerAction.STOP)
        }
        mChronometer.stop()
    }

    /**
     * Observe the clue list for selection events and pass them on to the [CrosswordManager].
     */
    private fun subscribeToListViewSelectionEvents() {
        val clueList = gameContentBinding.clueList
        clueList?.let {
            secondaryDisposables.add(
                clueList.selectionObservable
                    .subscribe(
                        {
                            currentCrosswordManager.selectClue(it.second, it.first)
                        },
                        { }
                    )
            )
        }
    }

    private fun markPuzzleSolved() {
        gameStateDao.setPuzzleSolved(mGameId)
    }

    private fun addClueListListeners(selectedCell: PublishSubject<Int>) {
        disposables.add(
            selectedCell.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { position ->
                        val gameHelper = currentCrosswordManager.gameHelper!!
                        // Throws if the manager has no game helper yet; the position must be a
                        // valid index into squares.
                        val square = gameHelper.squares[position]
                        val clues = square.clues
                        for (direction in gameHelper.clueLists) {
                            val clue = clues[direction]
                            val cluesForDirection = gameHelper.getCluesForDirection(direction)
                            cluesForDirection.currentDirection = currentCrosswordManager.currentDirection
                            if (clue == null) {
                                // -1 clears the selection in a list whose direction has no clue
                                // through this square.
                                cluesForDirection.selected = -1
                                continue
                            }
                            cluesForDirection.selected = clue.index
                        }
                        val clueLists = gameHelper.clueLists
                        // No clue runs through this square, so nothing is selected in any list
                        if (clues.isEmpty()) {
                            for (direction in clueLists) {
                                gameHelper.getCluesForDirection(direction).selected = -1
                            }
                        }
                        // Tiles are matched to clue lists by index, so clueListTiles must be in
                        // the same order as gameHelper.clueLists and at least as long.
                        for (i in clueLists.indices) {
                            updateClueListTile(square, clueLists[i], clueListTiles[i])
                        }
                    },
                    { }
                )
        )
    }

    private fun saveCurrentPosition() {
        prefs.saveLocation(mGameId, currentCrosswordManager.currentLocation)
        prefs.saveCurrentDirection(mGameId, currentCrosswordManager.currentDirection)
    }

    private fun updateClueListTile(square: Square, direction: String, clueListView: ClueListTile) {
        val clueInDirection = square.getClueInDirection(direction)
        // Cleared first so a square without a clue in this direction leaves the tile with no
        // selection.
        clueListView.clearSelection()
        if (clueInDirection != null) {
            clueListView.setSelectedIndex(clueInDirection.index)
        }
    }

    private fun updateTimerVisibility() {
        clockViewBinding.root.visibility =
            if (prefs.shouldShowTimer()) View.VISIBLE else View.INVISIBLE
    }

    private fun getViewCenter(@IdRes menuItemIdRes: Int): FloatArray? {
        // Returns null when the view is not in the layout; the result is the view's center in
        // window coordinates, e.g. left 100 and width 40 give x 120.
        return findViewById<View>(menuItemIdRes)?.let { view ->
            val position = IntArray(2)
            view.getLocationInWindow(position)
            floatArrayOf(
                position[0] + view.width / 2f,
                position[1] + view.height / 2f
            )
        }
    }

    private fun trackPuzzleCompleted(crosswordManager: CrosswordManager) {
        val publishType = crosswordManager.puzzleMeta?.publishType
        // Throws if the puzzle has no metadata or publish type.
        val puzzleSolvedCount = gameStateDao.getPuzzleSolvedCount(publishType!!)
        val puzzleType = if (isDailyPuzzle()) PuzzleType.DAILY else PuzzleType.MINI
        // Only the first and third solved puzzle of this publish type raise an event; all other
        // counts send nothing.
        val puzzleCompleted = when (puzzleSolvedCount) {
            1L -> PuzzleCompleted(puzzleType, PuzzleCompleted.PuzzleLevel.FIRST)
            3L -> PuzzleCompleted(puzzleType, PuzzleCompleted.PuzzleLevel.THIRD)
            else -> null
        }
        puzzleCompleted?.let {
            analyticsEventObserver.send(puzzleCompleted)
        }
    }

    private fun resetFontScale() {
        resources.configuration.apply {
            // Forces font scale to 1 so the system text size setting does not change the layout.
            fontScale = 1f
            updateFrom(this)
        }
    }

    private fun addTextUpdateForPhones(selectedCell: PublishSubject<Int>) {
        disposables.add(
            selectedCell.subscribeOn(Schedulers.c())
                .map {
                    // Wrapped in Optional because RxJava streams cannot carry null, so a missing
                    // clue becomes an absent value instead of an error.
                    Optional.fromNullable(currentCrosswordManager.currentClue)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        it.orNull()?.let { clueModel ->
                            gameContentBinding.topClueBarContent.bindClueContent(
                                clueImageLoader,
                                clueTextParser,
                                clueModel
                            )
                        }
                    },
                    { }
                )
        )
    }

    private fun enableAutoSize(textView: TextView?, textMaxSize: Int) {
        if (textView == null) {
            return
        }
        // Text shrinks uniformly in 1-unit steps from 1 up to textMaxSize, with 0 as the unit
        // argument.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 1, textMaxSize, 1, 0)
    }

    private fun refreshClueListSelection() {
        // Only the tablet layout shows the clue list that needs refreshing.
        if (isTabletLayout) {
            gameContentBinding.clueList?.refreshSelection()
        }
    }

    private fun toggleRebus(enabled: Boolean) {
        currentCrosswordManager.setRebusEnabled(enabled)
        gameContentBinding.rebusContainer.visibility = if (!enabled) View.GONE else View.VISIBLE
        if (enabled) {
            gameContentBinding.rebusInput.setText(currentCrosswordManager.rebusText)
            // Focus is requested after a short delay, once the rebus container has just been made
            // visible.
            gameContentBinding.rebusInput.postDelayed({
                gameContentBinding.rebusInput.requestFocus()
            }, 50L)
            onRebusEnabled()
        } else {
            onRebusDisabled()
        }
    }

    private fun updateOverlayVisibility() {
        // The overlays belong to the phone layout only.
        if (!isTabletLayout) {
            crosswordLayoutBinding.overlays.visibility =
                if (prefs.shouldShowOverlays()) View.VISIBLE else View.INVISIBLE
        }
    }
}
