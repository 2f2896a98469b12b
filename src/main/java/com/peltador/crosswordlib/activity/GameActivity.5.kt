package com.peltador.crosswordlib.activity

import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.google.common.base.Optional
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.analytics.base.events.gameplay.AfPuzzleLoaded
import com.peltador.analytics.base.events.gameplay.PuzzleLoaded
import com.peltador.analytics.base.events.gameplay.StartGame
import com.peltador.games.common.SolvedState
import com.peltador.crossword.data.library.database.dao.saveGameProgress
import com.peltador.crossword.data.library.xwdgame.ClueModel
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crosswordlib.ClearAlertDialog
import com.peltador.crosswordlib.CrosswordClueAdapter
import com.peltador.games.core.DateTextHelper
import com.peltador.crosswordlib.ResetAlertDialog
import com.peltador.crosswordlib.WarnOrCheatAlertDialog
import com.peltador.crosswordlib.databinding.ClockViewBinding
import com.peltador.crosswordlib.databinding.ContentGameBinding
import com.peltador.crosswordlib.databinding.CrosswordLayoutBinding
import com.peltador.crosswordlib.databinding.KeyboardLayoutBinding
import com.peltador.crosswordlib.game.GameChronometer
import com.peltador.games.core.models.CrosswordManager
import com.peltador.crosswordlib.view.ClueListTile
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class GameActivity :
	NestedNotifyingAppCompatActivity(),
	WarnOrCheatAlertDialog.CheatDialogListener,
	ResetAlertDialog.ResetDialogListener,
	ClearAlertDialog.ClearDialogListener {

    private val listItemClickSubject: PublishSubject<Int> = PublishSubject.create()
    private var chronometerBaseTime: Long = 0L

    private var gameId: Int = 0

    private var wasVictoryShown = false 
	/**
	 * state needed for computing time
	 */
	private var lastElapsedTime = 0L

    private val disposables = CompositeDisposable()
    private val secondaryDisposables = CompositeDisposable()

	private lateinit var mChronometer: GameChronometer
	private lateinit var gameContentBinding: ContentGameBinding
	private lateinit var crosswordLayoutBinding: CrosswordLayoutBinding
	private lateinit var keyBoardBinding: KeyboardLayoutBinding
	private lateinit var clockViewBinding: ClockViewBinding


	private var isHighlightEnabled = false
	private var keyboardHeight = 0f
	private var downY = 0f
	private lateinit var clueListTiles: List<ClueListTile>

    private fun focusEditTextAtEnd() {
        gameContentBinding.rebusInput.requestFocus()
        // The cursor is placed after any text already typed, or at 0 when the field is empty.
        gameContentBinding.rebusInput.setSelection(gameContentBinding.rebusInput.text?.length ?: 0)
        showSoftKeyboard()
    }

	private fun warnOrCheat(
		alwaysShowPrompt: Boolean,
		@StringRes cheatTypeStringRes: Int,
		@StringRes cheatPositiveButtonLabelStringRes: Int,
		cheatType: WarnOrCheatAlertDialog.CheatType,
	) {
		// The prompt runs in the lifecycle scope, so it is cancelled when this activity is
		// destroyed.
		lifecycleScope.launch {
			warnOrCheatAction(
				cheatType = cheatType,
				alertListener = this@GameActivity,
				cheatTypeStringRes = cheatTypeStringRes,
				cheatPositiveButtonLabelStringRes = cheatPositiveButtonLabelStringRes,
				alwaysShowPrompt = alwaysShowPrompt
			)
		}
	}

    /**
     * Waits for the background job, then stores the game progress unless that job
     * is gone or was cancelled.
     */
    private suspend fun setSavePoint(baseTimeToCommitWith: Duration) {
        withContext(ioDispatcher) {
            // Progress is written only after the background job has finished, so the saved
            // percentage and solved state match the finished grid.
            backgroundJob?.join()
            // With no background job there is no progress to store, and the elapsed time is left
            // unchanged.
            if (backgroundJob == null) {
                return@withContext
            }
            if (backgroundJob?.isCancelled == true) {
                return@withContext
            }
            val elapsedMillis = getElapsedDuration().toMillis()
            // This needs a game helper to exist; the non-null assertion throws here when there is
            // none.
            val percentComplete = crosswordManager.getGameHelper()!!.percentageComplete()
            val solvedState: SolvedState = crosswordManager.getSolvedState()
            gameStateDao.saveGameProgress(gameId, percentComplete, solvedState, elapsedMillis)
            crosswordManager.onProgressSaved()
            // The elapsed time is moved forward only after the save succeeds, so a skipped save
            // leaves the stored time as it was.
            updateElapsedTime(baseTimeToCommitWith)
        }
    }

    private fun addTextUpdateForTablets(selectedCell: PublishSubject<Int>) {
        // The three subscriptions share one cell stream: the across clue and the down clue are
        // looked up on the io scheduler and drawn on the main thread.
        disposables.add(
            selectedCell.subscribeOn(Schedulers.io())
                .map { getCurrentClueFor() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ clueModelOptional: Optional<ClueModel> ->
                    val model = clueModelOptional.orNull()
                    // With no current clue the across container is filled in its empty state, not
                    // left showing the clue of the last cell.
                    if (model == null) {
                        populateClueContainer(gameContentBinding.acrossClue, true)
                    } else {
                        populateClueItem(gameContentBinding.acrossClue, model)
                    }
                }, { throwable -> throwable.printStackTrace() })
        )
        // The active direction's clue gets its text and the other clue gets the background, so the
        // two panels always swap roles as the direction changes.
        disposables.add(
            selectedCell.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val isAcross = crosswordManager.isAcross()
                    // When across is active, this fills the across clue and the next line styles
                    // the down clue; otherwise the two swap.
                    populateClueText(if (isAcross) gameContentBinding.acrossClue else gameContentBinding.downClue)
                    setClueBackground(if (isAcross) gameContentBinding.downClue else gameContentBinding.acrossClue)
                }, { throwable -> throwable.printStackTrace() })
        )
        disposables.add(
            selectedCell.subscribeOn(Schedulers.io())
                .map { Optional.fromNullable(crosswordManager.getClueForDirection("Down")) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ clueModelOptional: Optional<ClueModel> ->
                    val model = clueModelOptional.orNull()
                    if (model == null) {
                        populateClueContainer(gameContentBinding.downClue, false)
                    } else {
                        populateClueItem(gameContentBinding.downClue, model)
                    }
                }, { throwable -> throwable.printStackTrace() })
        )
    }

    private suspend fun setSavePointAndRequestSync() {
        // A running chronometer is read from the live clock, and a paused one from its stored
        // base, so time spent paused adds nothing to the committed difference.
        val elapsedRealtime = if (mChronometer.isRunning()) {
            SystemClock.elapsedRealtime()
        } else {
            chronometerBaseTime
        }
        val unit = TimeUnit.MILLISECONDS
        // Whole seconds are taken from each reading before subtracting, so the save commits 3 s
        // when the clock moves from 10.9 s to 13.2 s (13 - 10), not 2.3 s.
        val commitTimeDiff = unit.toSeconds(elapsedRealtime) - unit.toSeconds(lastElapsedTime)
        // The next save measures from this reading, so each stretch of play is committed once and
        // not added again by a later save.
        lastElapsedTime = elapsedRealtime
        // The save runs in the app scope, so leaving this screen does not cancel it, while join
        // still makes this caller wait for both the save and the sync request.
        appScope.launch {
            setSavePoint(Duration.ofSeconds(commitTimeDiff))
            requestSync()
        }.join()
    }

    private fun setupClueListTiles() {
        val directions = crosswordManager.getDirections()
        // Tiles are matched to directions by index, so there must be at least as many tiles as
        // directions or this throws.
        for (i in 0 until directions.size) {
            val direction = directions[i]
            val clueList = crosswordManager.getClueList(direction)
            val adapter = CrosswordClueAdapter(clueList, clueImageLoader, clueTextParser, listItemClickSubject)
            val tile = clueListTiles[i]
            tile.setAdapter(adapter)
            tile.setLabel(direction)
            tile.visibility = View.VISIBLE
        }
    }

    private fun trackPuzzleLoaded(crosswordManager: CrosswordManager, firstTimeOpening: Boolean) {
        // With no puzzle meta no analytics events are sent at all, not even the load event.
        val meta = crosswordManager.getPuzzleMeta() ?: return
        DateTextHelper().formatDate(meta.printDate)
        val gameIdText = "" + gameId
        val pageMeta = ET2PageMeta.from(this)
        pageMetaHolder.setPageMeta(pageMeta)
        val puzzleLoaded = PuzzleLoaded(
            if (isDailyPuzzle()) EventSource.DAILY_GAME else EventSource.MINI_GAME,
            gameIdText,
            pageMeta
        )
        analyticsEventObserver.send(puzzleLoaded)
        analyticsEventObserver.send(AfPuzzleLoaded(puzzleLoaded.puzzleType, gameIdText))
        // The start event is sent only on the first opening, while the load event is sent every
        // time.
        if (firstTimeOpening) {
            val startGame = if (isDailyPuzzle()) {
                StartGame.forDaily(gameId, pageMeta)
            } else {
                StartGame.forMini(gameId, pageMeta)
            }
            analyticsEventObserver.send(startGame)
        }
    }

    private fun setupClickListeners() {
        setupListItemClickListeners()
        keyboardSkipNext.setOnClickListener { view -> onSkipFilledPrimaryClick(view) }
        keyboardSkipPrev.setOnClickListener { view -> onSkipFilledSecondaryClick(view) }
        keyBoardBinding.rebusButton.setOnClickListener { view -> onShowKeyboardClick(view) }
        gameContentBinding.rebusInput.setOnEditorActionListener { view, actionId, event ->
            onEditorAction(view, actionId, event)
        }
    }

    private fun handleBackPressed() {
        onBackPressedDispatcher.addCallback(this, true) {
            // Back first closes the rebus entry by hiding it, clearing the text and turning rebus
            // mode off, and leaves the screen only when the keyboard is already hidden.
            if (isKeyboardVisible()) {
                gameContentBinding.rebus.visibility = View.GONE
                gameContentBinding.rebusInput.setText("")
                crosswordManager.setRebusActive(false)
                hideKeyboard()
            } else {
                navigateUp()
            }
        }
    }

}
