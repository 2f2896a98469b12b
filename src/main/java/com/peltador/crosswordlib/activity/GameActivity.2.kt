package com.peltador.crosswordlib.activity

import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.peltador.analytics.base.events.gameplay.GameplayMeta
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleCompletionProgress
import com.peltador.analytics.base.events.gameplay.RevealWord
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.data.library.database.entities.GameState
import com.peltador.crossword.data.library.xwdgame.ClueModel
import com.peltador.games.data.library.xwdgame.ClueText
import com.peltador.crossword.data.library.xwdgame.PuzzleCompletion
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crosswordlib.ClearAlertDialog
import com.peltador.games.core.DateTextHelper
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.ResetAlertDialog
import com.peltador.games.core.util.TextFitter
import com.peltador.crosswordlib.WarnOrCheatAlertDialog
import com.peltador.crosswordlib.databinding.ActivityGameBinding
import com.peltador.crosswordlib.databinding.ContentGameBinding
import com.peltador.crosswordlib.databinding.CrosswordLayoutBinding
import com.peltador.crosswordlib.game.GameChronometer
import com.peltador.crosswordlib.view.bindClue
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

@AndroidEntryPoint
class GameActivity : Hilt_GameActivity(),
    WarnOrCheatAlertDialog.CheatDialogListener, ResetAlertDialog.ResetDialogListener,
    ClearAlertDialog.ClearDialogListener {

    private lateinit var mChronometer: GameChronometer
    private var startTime: Long = 0
    private var lastElapsedTime: Long = 0
    private var mediaPlayer: MediaPlayer? = null
    private var autoCheckMenuItem: MenuItem? = null
    private var isJinglePrepared = false
    private lateinit var mainBinding: ActivityGameBinding
    private lateinit var gameContentBinding: ContentGameBinding
    private lateinit var crosswordLayoutBinding: CrosswordLayoutBinding
    private var puzzleClues: List<*>? = null
    private var clueCentered = false
    private lateinit var overflowIcon: Drawable
    private var clueTextMaxSize: Float = 0f
    private var completeSubject: PublishSubject<PuzzleCompletion> = PublishSubject.create()
    private val clueSelectSubject: PublishSubject<Any> = PublishSubject.create()
    private var gameId = 0
    private val disposables = CompositeDisposable()

    private fun hideProgress() {
        mainBinding.gameContainer.setVisibility(8)
    }

    private fun setupPuzzleCompletionAnalytics() {
        disposables.add(
            completeSubject.subscribe(
                { puzzleCompletion -> trackPuzzleCompletionProgress(puzzleCompletion) },
                { NYTLogger.error(it, "Error observing puzzle completion") }
            )
        )
        // The subscription is added before the subject is handed to the manager. A PublishSubject
        // does not replay, so any completion emitted before subscribing would never reach
        // analytics.
        crosswordManager.setPuzzleCompletionSubject(completeSubject)
    }

    /**
     * Clears the puzzle view without requiring the entire game to be set up again
     */
    private fun resetPuzzleView() {

        with(gameContentBinding) {
            // Drawing is paused around the reselection so the grid is not redrawn while the
            // selection is changing.
            crossword.pauseDrawing()
            crosswordManager.selectClue()
            crossword.resumeDrawing()
        }
    }

    private fun loadPuzzleWithPublishDate(publishDate: String, type: String) {

        mainBinding.gameContainer.setVisibility(0)
        gameDatabaseDao
            .getPuzzleByDate(publishDate, type.replaceFirstChar { it.uppercaseChar() })
            .distinctUntilChanged()
            .transform { puzzle ->
                if (!isFinishing) emit(puzzle)
            }
            .map { game ->
                if (game == null) NYTLogger.e("No $type puzzle found for $publishDate")
                game
            }
            .flowOn(ioDispatcher)
            .catch {
                refreshMiniClue()
                NYTLogger.error(it, "Error loading puzzle")
            }
            .onEach {
                // Only the first result is used. A null game or an empty result list logs an error
                // and leaves gameId and the current game as they were.
                it?.results?.firstOrNull()?.let { puzzle ->
                    gameId = puzzle.puzzleId
                    updateGame(it)
                    mainBinding.gameContainer.setVisibility(8)
                } ?: run {
                    NYTLogger.e("Error parsing Game")
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Clears the Clue TextViews and clue bars
     *
     * @param clueContainer The Clue bar to clear
     * @param across        True if the clue bar is an Across clue
     */
    private fun clearClueViews(clueContainer: LinearLayout?, across: Boolean) {
        if (clueContainer != null) {
            val clueNumber = clueContainer.findViewById(R.id.clue_number) as TextView
            clueNumber.text = ""
            val clueDirection = clueContainer.findViewById(R.id.clue_direction) as TextView
            clueDirection.text = ""

            // Clearing an Across container clears the extra bar, and any other direction clears
            // the main bar. The main bar can be absent, hence the safe call.
            val clueBar = if (across) {
                gameContentBinding.clueBarExtra
            } else gameContentBinding.clueBar
            clueBar?.apply {
                clueText.text = ""
                clueImageContainer.visibility = View.GONE
            }
        }
    }

    private fun loadTodaysMini() {
        mainBinding.gameContainer.setVisibility(0)
        disposables.add(
            crosswordManager.todaysMini()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The first result is assumed to exist; a null or empty list throws here instead
                // of showing a puzzle.
                val puzzleId = it.results!![0].puzzleId
                // A gameId below 1 means no puzzle has been applied yet, so the first result is
                // shown directly. A different id goes through requestPuzzleLoad instead of
                // replacing the current game in place.
                if (gameId < 1) {
                    gameId = puzzleId
                    updateGame(it)
                    mainBinding.gameContainer.setVisibility(8)
                } else if (gameId != puzzleId) {
                    requestPuzzleLoad(puzzleId)
                }
            }, {
                // On failure the mini clue is refreshed before logging. The error is null-checked
                // before it is passed to the logger.
                refreshMiniClue()
                if (it != null) {
                    NYTLogger.error(it, "Error loading puzzle")
                }
            })
        )

    }

    private fun bindClueBar(ld: LinearLayout?, clueModel: ClueModel?) {
        if (clueModel != null && ld != null) {
            val isAcross = "Across" == clueModel.direction
            // A non-Across clue uses the extra bar when it matches the manager's alternate direction
            val clueBar = if (!isAcross &&
                (!crosswordManager.hasAlternateDirection() || clueModel.direction != crosswordManager.alternateDirection())
            ) {
                gameContentBinding.clueBar
            } else {
                gameContentBinding.clueBarExtra
            }

            (ld.findViewById(R.id.clue_number) as TextView).text = clueModel.clueNum
            (ld.findViewById(R.id.clue_direction) as TextView).text = clueModel.direction

            clueBar?.bindClue(clueImageLoader, clueTextParser, clueModel)
        }
    }

    /**
     * Configures the click listeners that will control puzzle navigation and
     * keyboard triggering.
     */
    private fun setupCellSelection() {
        val selectedCell = crosswordManager.selectedCellSubject()

        // After the manager handles a tap on the extra bar, the newly selected cell is pushed so
        // observers redraw.
        gameContentBinding.clueBarExtra.clueText.setOnClickListener {
            crosswordManager.onClueBarClicked()
            selectedCell.onNext(crosswordManager.selectedCell())
        }

        // Centered clues wire next-cell taps and phone text updates. Otherwise the tablet
        // listeners and the clue lists are wired.
        if (clueCentered) {
            bindNextCellClick(selectedCell)
            addTextUpdateForPhones(selectedCell)
        } else {
            bindClickListeners()
            addTextUpdateForTablets(selectedCell)
            addClueListListeners(selectedCell)
        }
    }

    private fun sendRevealWordEvent() {
        val wordReveal = StringBuilder(crosswordManager.currentWordText())
        val model = crosswordManager.currentClue()
        if (model != null) {
            val clue = model.clue
            if (clue != null) {
                val clueText = clueTextParser.fromClue(clue)
                // Image clues get " (image)" appended so the reveal event can tell them apart from
                // text answers.
                if (clueText != null && (clueText as? ClueText.ImageClue) != null) {
                    wordReveal.append(" (image)")
                }
            }
        }
        val pageMeta = pageMetaHolder.current()
        val event = if (isDailyPuzzle()) {
            RevealWord.forDaily(gameId, wordReveal.toString(), pageMeta)
        } else {
            RevealWord.forMini(gameId, wordReveal.toString(), pageMeta)
        }
        analyticsEventObserver.send(event)
    }

    private fun updateChronometerText() {
        val chronometer = mChronometer
        chronometer.text = clockFormatter.format(elapsedTime.toMillis())
        // Shrink the timer text once laid out if it wraps onto a second line
        chronometer.postDelayed({
            if (chronometer.lineCount > 1) {
                TextFitter().fitText(chronometer, chronometer.width)
            }
        }, 125L)
    }

    private fun onJinglePrepared(player: MediaPlayer) {
        // Only this flag is recorded; the player itself is not used here.
        isJinglePrepared = true
    }

    private fun applyClueTextSizes() {
        // The float maximum is truncated to whole units before it is applied to both clue bars.
        val textMaxSize = clueTextMaxSize.toInt()
        setAutoSizeText(gameContentBinding.clueBarExtra.clueText, textMaxSize)
        setAutoSizeText(gameContentBinding.clueBar?.clueText, textMaxSize)
    }

    private fun onPuzzleSolved() {
        // The jingle plays only when it has finished preparing, the preference allows it and the
        // ringer is normal. The victory dialog, menu refresh and tracking happen either way.
        if (isJinglePrepared && prefs.shouldPlayVictoryJingle() && isRingerNormal()) {
            mediaPlayer?.start()
        }
        showVictoryDialog()
        supportInvalidateOptionsMenu()
        trackPuzzleCompleted(crosswordManager)
    }

    private fun setupTimer(gameStateForPuzzle: GameState?) {
        // The game state must not be null; the non-null assertion throws before any dialog or
        // timer setup.
        val unsolved = !gameStateForPuzzle!!.solved
        setupDialogSubscriptions()
        // A puzzle that is unsolved and has no pending setting promo only restores state when a
        // new-feature promo is due. The chronometer is set only on the other branch.
        if (unsolved && !prefs.shouldPromoNewSetting()) {
            if (newFeaturePromoter.shouldShowPromo()) {
                restoreGameState()
            }
        } else {
            startTime = SystemClock.elapsedRealtime()
            val timeSpentInPuzzle = gameStateForPuzzle.timeSpentInPuzzle ?: 0L
            // The base is moved back by the time already spent, so the clock resumes rather than
            // restarting. With startTime 10000 ms and 4000 ms spent, the base is 6000 and the
            // display starts at 4 seconds.
            mChronometer.base = startTime - timeSpentInPuzzle
            updateChronometerText()
        }
    }

    private fun buildGameplayMeta(): GameplayMeta {
        val meta = crosswordManager.puzzleMeta()
        val helper = DateTextHelper()
        // Puzzle meta must be present; the non-null assertion throws if no puzzle is loaded.
        val formattedDate = helper.formatDate(meta!!.printDate)
        return GameplayMeta(
            meta.printDate,
            formattedDate,
            gameId,
            elapsedTime.seconds,
            prefs.shouldJumpToNextClue(),
            prefs.shouldSkipFilledSquares(),
            prefs.shouldShowTimer(),
            prefs.autoCheck(gameId)
        )
    }

    private fun trackPuzzleCompletionProgress(puzzleCompletion: PuzzleCompletion) {
        // A zero-percent completion is never reported. Only later thresholds produce a progress
        // event.
        if (PuzzleCompletion.PERCENT_0 == puzzleCompletion) {
            return
        }
        val seconds = elapsedTime.seconds
        val pageMeta = ET2PageMeta.from(this)
        val progress = if (isDailyPuzzle()) {
            // Elapsed seconds are narrowed to Int for the event, while buildGameplayMeta takes the
            // same value in its original type.
            PuzzleCompletionProgress.forDaily(puzzleCompletion.threshold, buildGameplayMeta(), pageMeta, seconds.toInt())
        } else {
            PuzzleCompletionProgress.forMini(puzzleCompletion.threshold, buildGameplayMeta(), pageMeta, seconds.toInt())
        }
        analyticsEventObserver.send(progress)
    }

    private fun setupToolbar() {
        mainBinding.toolbar.setOverflowIcon(overflowIcon)
        setSupportActionBar(mainBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
