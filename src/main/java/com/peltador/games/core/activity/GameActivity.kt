/*
 * Runs the crossword solving screen. It picks the puzzle from the launching intent (by id, by date
 * and type, or today's mini), reads it from the local database or downloads it, then hands it to
 * the crossword manager. It wires the manager's Rx subjects (completion, fill, time updates,
 * animations) to the clue bars, clue list tiles, toolbar clock and victory screens. Timer state is
 * shared across the chronometer base, startTime, lastElapsedTime and chronometerBaseTime. Pause,
 * completion and reset all stop the clock and store progress through setSavePointAndRequestSync.
 * Menu checks and reveals pass through warnOrCheat, which decides whether a dialog comes before
 * onCheatSelected applies them.
 */
package com.peltador.games.core.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.google.common.base.Optional
import com.peltador.android.internal.common.screenshot.ScreenshotEventProvider
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.R
import com.peltador.games.designsystem.utils.Snackbars
import com.peltador.games.designsystem.utils.reportFullyDrawnSafely
import com.peltador.games.core.CrosswordClueAdapter
import com.peltador.games.core.GameNotCompleteDialog
import com.peltador.games.core.MediaPlayerWrapper
import com.peltador.games.core.WarnOrCheatAlertDialog
import com.peltador.games.core.WarnOrCheatAlertDialog.CheatType
import com.peltador.games.core.databinding.ActivityGameBinding
import com.peltador.games.core.databinding.ClockViewBinding
import com.peltador.games.core.databinding.ContentGameBinding
import com.peltador.games.core.databinding.CrosswordLayoutBinding
import com.peltador.games.core.databinding.KeyboardLayoutBinding
import com.peltador.games.core.game.GameChronometer
import com.peltador.games.core.util.imageprocessor.ImageProcessor
import com.peltador.games.core.victoryDialog.bonus.BonusCongratsFragment
import com.peltador.games.core.victoryDialog.daily.DailyCongratsFragment
import com.peltador.games.core.view.bindClue
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PublishDate
import com.peltador.games.common.PuzzleReference
import com.peltador.games.common.SolvedState
import com.peltador.games.core.ActivityPerformanceTracer
import com.peltador.games.core.ClearAlertDialog
import com.peltador.games.core.DateTextHelper
import com.peltador.games.core.ResetAlertDialog
import com.peltador.games.core.activity.AnimationType
import com.peltador.games.core.models.ClockFormatter
import com.peltador.games.core.models.CrosswordManager
import com.peltador.games.core.util.NewFeaturePromoter
import com.peltador.games.core.util.TextFitter
import com.peltador.games.core.victoryDialog.midi.MidiVictoryFragment
import com.peltador.games.core.victoryDialog.mini.MiniVictoryFragment
import com.peltador.games.core.view.ClueListTile
import com.peltador.games.core.view.keyboard.KeyPreviewHelper
import com.peltador.games.data.library.clues.CoilClueImageLoader
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.networking.value
import com.peltador.games.data.library.repositories.GamePreloaderRx
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.data.library.xwdgame.ClueModel
import com.peltador.games.data.library.xwdgame.ClueText
import com.peltador.games.data.library.xwdgame.ClueTextParser
import com.peltador.games.data.library.xwdgame.PuzzleCompletion
import com.peltador.games.data.library.xwdgame.Square
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.PuzzleType
import com.peltador.games.integrations.analytics.base.events.gameplay.AfPuzzleLoaded
import com.peltador.games.integrations.analytics.base.events.gameplay.AutoCheckEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.GameplayMeta
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleClearAction
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleClearEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleCompleted
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleCompletionProgress
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleLoaded
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleTimerEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.RebusEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.RevealPuzzleEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.RevealSquareEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.RevealWord
import com.peltador.games.integrations.analytics.base.events.gameplay.SquareMode
import com.peltador.games.integrations.analytics.base.events.gameplay.SquareModeEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.StartGame
import com.peltador.games.integrations.analytics.base.events.gameplay.TimerAction
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.et2.models.PageMetaHolder
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.time.Duration
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.peltador.games.core.onboarding.PuzzleOnboardingResolver
import com.peltador.games.integrations.push.ui.permissions.PushPermissionHandler
import com.peltador.games.data.library.repositories.theme.CrosswordGameThemePreferenceRepository
import com.peltador.games.data.library.sharedprefs.ThemeMode
import com.peltador.games.data.library.xwdgame.DefaultClueTextParser
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.data.library.repositories.iterate.PuzzlesGameCountRepository
import com.peltador.games.data.library.repositories.iterate.CfwEngagementRepository
import com.peltador.games.data.library.database.entities.GameData
import com.peltador.games.common.BonusGameVariant
import com.peltador.games.data.library.repositories.weeklyprogress.XWDWeeklyProgressPrefetcher
import com.peltador.android.internal.common.coroutines.IoDispatcher

/**
 * Read here only by restoreGameState, with a default of false. When the launching intent sets it
 * to true, the clock is not started, even if the stored progress says the puzzle is unsolved.
 */
private const val EXTRA_GAME_IS_SOLVED = "EXTRA_GAME_IS_SOLVED_GameActivity"

/**
 * This is the main game activity where users actually solve the puzzle.
 * In terms of dealing with data, [CrosswordManager] is used to handle most actual data and
 * state information.
 */
@AndroidEntryPoint(CrosswordManagerActivity::class)
class GameActivity : Hilt_GameActivity(),
    WarnOrCheatAlertDialog.CheatDialogListener,
    ResetAlertDialog.ResetDialogListener,
    ClearAlertDialog.ClearDialogListener {

    @Inject
    lateinit var clueImageLoader: CoilClueImageLoader

    @Inject
    internal lateinit var puzzleOnboardingResolver: PuzzleOnboardingResolver

    @Inject
    lateinit var analyticsEventObserver: AnalyticsEventSink

    @Inject
    lateinit var pageMetaHolder: PageMetaHolder

    @Inject
    lateinit var networkStatus: NetworkStatus

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var pushPermissionHandler: PushPermissionHandler

    @Inject
    lateinit var mediaPlayerWrapper: MediaPlayerWrapper

    @Inject
    lateinit var prefs: CrosswordPuzzlePreferences

    @Inject
    lateinit var clockFormatter: ClockFormatter

    @Inject
    lateinit var crosswordGameThemePreferenceRepository: CrosswordGameThemePreferenceRepository

    @Inject
    lateinit var shouldAskForReviewUponCompletion: Provider<Boolean>

    /**
     * Used three ways: for the blocking database read in loadPuzzleFromGameId, as the flowOn
     * dispatcher in loadPuzzleWithPublishDate, and as the context in which setSavePoint stores
     * progress.
     */
    @Inject
    @IoDispatcher
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var screenshotEventProvider: ScreenshotEventProvider

    @Inject
    lateinit var clueTextParser: DefaultClueTextParser

    @Inject
    lateinit var appEntitlements: AppEntitlements

    /**
     * setSavePointAndRequestSync launches each save on this scope and then joins it. Cancelling
     * the caller's lifecycleScope coroutine therefore cancels only the wait, not the save already
     * launched here.
     */
    @Inject
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var keyPreviewHelper: KeyPreviewHelper

    @Inject
    lateinit var gamePreloaderRx: GamePreloaderRx

    @Inject
    lateinit var puzzlesGameCountRepository: PuzzlesGameCountRepository

    @Inject
    lateinit var cfwEngagementRepository: CfwEngagementRepository

    @Inject
    lateinit var weeklyProgressPrefetcher: XWDWeeklyProgressPrefetcher

    @Inject
    lateinit var performanceTracer: ActivityPerformanceTracer

    @Inject
    lateinit var gameDatabaseDAO: GameDatabaseDao

    @Inject
    lateinit var imageProcessor: ImageProcessor

    @Inject
    lateinit var newFeaturePromoter: NewFeaturePromoter

    /**
     * Set by loadPuzzle. setSavePoint joins it and stores nothing while it is null or cancelled,
     * so a pause that comes before any puzzle setup saves no progress.
     */
    private var backgroundJob: Job? = null

    /**
      * Dismisses the dialog and reloads the puzzle.
      */
    private inner class ReloadPuzzleFromIntentDialogCallback : DialogInterface.OnClickListener {
        override fun onClick(
            dialog: DialogInterface,
            which: Int
        ) {
            dialog.dismiss()
            // loadGameFromIntent repeats the intent resolution: an id first, then a date and type,
            // then today's mini.
            loadGameFromIntent()
        }
    }

    /**
      * Dismisses the dialog and navigates up.
      */
    private inner class ReturnToHomeActivityDialogCallback : DialogInterface.OnClickListener {
        override fun onClick(
            dialog: DialogInterface,
            which: Int
        ) {
            dialog.dismiss()
            navigateUp()
        }
    }

    /**
      * View bindings for the views in the layout.
      */
    private lateinit var crosswordLayoutBinding: CrosswordLayoutBinding
    private lateinit var mainBinding: ActivityGameBinding
    /**
     * Bound in onCreate from mainBinding.contentGame. The same content root is bound again for the
     * crossword and keyboard bindings below.
     */
    private lateinit var contentGameBinding: ContentGameBinding
    private lateinit var keyboardLayoutBinding: KeyboardLayoutBinding

    lateinit var headerView: View
    lateinit var footerView: View

    /**
      * Status individual to the current puzzle
      */
    private var wasVictoryShown = false

    /**
     * The bonus crossword variant the puzzle was opened as (unnamed.BonusVariantSupplier): the
     * intent's, else the one forced in the debug settings; null for a puzzle that is not a bonus.
     */
    val bonusVariant: BonusGameVariant.CrosswordVariant? by lazy {
        // A missing extra becomes an empty string and falls back to the forced preference; takeIf
        // turns a still-empty value into null. For example, no extra and an empty forced value
        // gives null, so showVictoryDialog goes on to its mini, midi or daily branches.
        intent.getStringExtra("EXTRA_BONUS_VARIANT_GameActivity").orEmpty().ifEmpty { prefs.getForcedBonusVariant() }
            .takeIf { it.isNotEmpty() }?.let { BonusGameVariant.CrosswordVariant.fromValue(it) }
    }
    /**
     * Passed through to BonusCongratsFragment only; it defaults to false when the intent lacks the
     * extra.
     */
    val bonusIsStarter: Boolean by lazy { intent.getBooleanExtra("EXTRA_BONUS_IS_STARTER_GameActivity", false) }
    /**
     * Toggled by the menu item handled in onOptionsItemSelected. It picks which of the board or
     * the clue list updateCluePanelVisibility shows, and which icon onPrepareOptionsMenu sets.
     */
    private var clueBrowserSelected = false
    /**
     * Set to true by showSoftKeyboard and to false by hideSoftKeyboard. The back callback reads it
     * to close the rebus input instead of leaving the screen.
     */
    private var hasSelectedClue = false
    /**
     * Read from a boolean resource in loadResources. It chooses the single clue bar wiring
     * (bindNextCellClick, addTextUpdateForPhones) or the two-panel wiring in setupCellSelection,
     * which skip views are used, and the clue bar gravity.
     */
    private var clueCentered = false
    private var isHighlightEnabled = false

    /**
     * Applied by applyClueBackground to the panel of the active direction, while
     * clueBackgroundColor goes to the other panel.
     */
    private var highlightColor: Int = 0
    private var keyboardHeight = 0f
    private var clueTextSize = 0f
    private var clueBackgroundColor: Int = 0

    private var autoCheckDrawable: Drawable? = null
    private var normalModeDrawable: Drawable? = null
    private var pencilModeDrawable: Drawable? = null
    private var backgroundDrawable: Drawable? = null
    private var toolbarDrawable: Drawable? = null
    private var overlayDrawable: Drawable? = null

    /**
      * The objects associated with other subviews.
      */
    private lateinit var clueListTiles: MutableList<ClueListTile>
    private lateinit var chronometer: GameChronometer
    private lateinit var clockViewBinding: ClockViewBinding

    /**
     * elapsedRealtime at the moment the chronometer was last rebased. The clock shows the saved
     * time by setting base = startTime minus the saved milliseconds.
     */
    private var startTime = 0L
    /**
     * The reference point for the next save: setSavePointAndRequestSync counts whole seconds from
     * here to now, or to the pause time, and then moves it forward.
     */
    private var lastElapsedTime = 0L

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Given to the manager as its puzzle-completed subject. Each boolean goes to
     * handleDialogPuzzleComplete, and completing the stream runs reloadDialogState; both run in
     * lifecycleScope coroutines.
     */
    private var dialogSubject = PublishSubject.create<Boolean>()
    private var clueSelectSubject = PublishSubject.create<Any>()
    private val gridEventSubject = PublishSubject.create<Any>()
    private val keyEventSubject = PublishSubject.create<Any>()

    /**
      * Emits the clue number and direction of a tapped clue list item.
      */
    private val listItemClickSubject = PublishSubject.create<Pair<Int, String>>()
    private val menuEventSubject = PublishSubject.create<Any>()

    /**
     * Cleared, not disposed, in onPause, so it stays usable; the subscriptions in it are added
     * again on each resume through the puzzle reload and setupClickListeners. It is disposed for
     * good in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds the clock's time-update and the clue list selection subscriptions, which survive
     * onPause and end only in onDestroy.
     */
    private val secondaryDisposables = CompositeDisposable()

    /**
      * Menu items
      */
    private var autoCheckMenuItem: MenuItem? = null
    private var modeMenuItem: MenuItem? = null
    private var clueBrowserMenuItem: MenuItem? = null

    /**
      * State of the cheat warning dialog.
      */
    private var isCheatWarningShown = false

    /**
     * gameId is stored before the read, so the loaders and the analytics events that follow all
     * see this id. A stored puzzle is set up straight away; otherwise it is downloaded while the
     * loading container is visible.
     */
    private fun loadPuzzleFromGameId(gameId: Int) {
        this.gameId = gameId
        // Room does not read on the main thread; the stored puzzle is read on the io dispatcher
        // while this call waits for it.
        val result = runBlocking(ioDispatcher) { gameDatabaseDAO.loadPuzzleById(gameId) }
        // No stored puzzle: the loading container is shown, and each outcome of the download
        // (success, error or completion) hides it again.
        if (result == null) {
            mainBinding.gameContainer.visibility = View.VISIBLE
            val gameLoadObservable = gamePreloaderRx.downloadAndPersistGameOrError(
                    gameId
            ).subscribe(
                    { preloadedGame: Game ->
                        loadPuzzle(preloadedGame)
                        mainBinding.gameContainer.visibility = View.GONE
                    },
                    { throwable: Throwable? ->
                        if (throwable != null) {
                            NYTLogger.logThrowable(throwable)
                        }
                        mainBinding.gameContainer.visibility = View.GONE

                        // The snackbar text depends on connectivity: offline gets the
                        // no-connection string, and any other failure gets the generic message.
                        val errorMessage: String = if (!networkStatus.isConnected()) {
                            getString(com.peltador.crossword.designsystem.R.string.no_connection_message)
                        } else {
                            "An error occurred loading this puzzle"
                        }
                        // It stays up indefinitely, and its action leaves the screen through
                        // navigateUp. The result may be null, hence the safe call on show.
                        val snackbar = Snackbars.makeWithAction(
                                this,
                                errorMessage,
                                Snackbar.LENGTH_INDEFINITE,
                                "Go Back"
                        ) {
                            navigateUp()
                        }
                        snackbar?.show()
                    }) { mainBinding.gameContainer.visibility = View.GONE }
            // Kept with the other subscriptions, so onPause or onDestroy ends a download still in
            // flight.
            disposables.add(
                    gameLoadObservable
            )
        } else {
            loadPuzzle(result)
        }
    }

    private fun loadPuzzle(game: Game) {
        // setSavePoint joins this job, so any save waits until the manager's state, the grid and
        // the timer have been set up for this puzzle.
        backgroundJob = lifecycleScope.launch {
            // Whether progress is stored for this puzzle is read first. Every later step in this
            // coroutine depends on it: with none stored, the puzzle is opened for the first time.
            val gameResetInProgress = crosswordManager.getOrCreateGameStateForPuzzle(gameId)
            // This order matters. The puzzle is restored with the reset flag (the manager's init loads
            // the stored progress). Cell selection, refresh and text sizing only run after the grid
            // reflects that state.
            setupCrosswordManager(gameResetInProgress, game)
            setupPuzzleCompletionAnalytics()
            setupCellSelection()
            setupClueListTiles()
            setupTimer(crosswordManager.progress)
            applyClueTextSizes()

            // Sent only after every setup step above has returned.
            this@GameActivity.reportFullyDrawnSafely()
        }
    }

    private fun setupListItemClickListeners() {
        // Each tap selects through the manager with the tapped clue number and direction; then
        // every tile refreshes so its highlighted row follows. An error is logged and ends this
        // subscription until the next resume adds it again.
        disposables.add(
                listItemClickSubject.subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { (clueNumber, direction) ->
                            crosswordManager.selectCell(clueNumber, direction)
                            direction
                        }
                        .subscribe(
                                {
                                    for (tile in clueListTiles) {
                                        tile.refresh()
                                    }
                                },
                                { throwable -> NYTLogger.logThrowable(throwable) }
                        )
        )
    }

    /**
     * The elapsedRealtime captured by pauseTimer when it stops a running clock.
     * setSavePointAndRequestSync uses it as the end point while the clock is stopped; -1 means no
     * pause has happened yet.
     */
    private var chronometerBaseTime = -1L
    /**
     * Stays -1 until a puzzle is picked; onResume tests for -1 to choose between loading from the
     * intent and reloading by id. loadTodaysMini treats any value below 1 as no puzzle yet.
     */
    internal var gameId = -1

    private fun showResetDialog() {
        lifecycleScope.launch {
            // gameHelper is asserted non-null, so this needs a loaded puzzle. For example, a fully
            // correct puzzle at 100 percent counts as no progress and gets the short message
            // without the supporting text.
            val hasProgress = crosswordManager.gameHelper!!.percentageComplete() > 0 && !crosswordManager.isPuzzleCorrect()
            val msgId = if (hasProgress) R.string.reset_alert_message else R.string.reset_alert_message_no_progress
            val infoMsg = if (hasProgress) getString(R.string.reset_alert_supporting) else ""
            val resetAlertDialogFragment = ResetAlertDialog.newInstance(getString(msgId), infoMsg)
            resetAlertDialogFragment.show(supportFragmentManager, "reset_dialog")
        }
    }

    /**
      * Shows puzzle-re-creation dialog.
      */
    private fun showReloadDialog() {
        AlertDialog.Builder(this, com.peltador.crossword.designsystem.R.style.Theme_NYT_Scoop_AlertDialog)
                .setPositiveButton(
                        R.string.reload_puzzle_alert_message,
                        ReloadPuzzleFromIntentDialogCallback()
                )
                .setNegativeButton(
                        R.string.discard_game_alert_yes_iOS,
                        ReturnToHomeActivityDialogCallback()
                )
                .setMessage(R.string.reload_puzzle_alert_cancel)
                .create()
                .show()
    }

    private fun recordTimerReset() {
        // The reset is kept in the puzzle's progress, which the next save point stores and syncs.
        crosswordManager.progress = crosswordManager.progress.copy(isTimerReset = true)
        // Moves the save reference to now, so the save that follows a reset counts no time from
        // before it.
        lastElapsedTime = SystemClock.elapsedRealtime()
    }

    private fun setClueTextBackground(clueTextContainer: LinearLayout?) {
        // Used for the panel of the inactive direction; applyClueBackground gives the active one
        // the highlight color.
        clueTextContainer?.setBackgroundColor(
                clueBackgroundColor
        )
    }

    private lateinit var mChronometer: GameChronometer
    private var isJinglePrepared = false
    private lateinit var gameContentBinding: ContentGameBinding
    private var puzzleClues: List<*>? = null
    private lateinit var overflowIcon: Drawable
    private var clueTextMaxSize: Float = 0f
    private var completeSubject: PublishSubject<PuzzleCompletion> = PublishSubject.create()

    /**
     * Emits when the board is filled: true while some square is still wrong.
     */
    private val filledSubject = PublishSubject.create<Boolean>()

    private fun hideProgress() {
        // The container shown while a puzzle loads; every loader hides it here or directly once it
        // has a result or an error.
        mainBinding.gameContainer.setVisibility(View.GONE)
    }

    private fun setupPuzzleCompletionAnalytics() {
        // The subscription is made before the subject is handed to the manager. A PublishSubject
        // only delivers to current subscribers, so this order means no completion step is lost.
        disposables.add(
            completeSubject.subscribe(
                { puzzleCompletion -> trackPuzzleCompletionProgress(puzzleCompletion) },
                { NYTLogger.error(it, "Error observing puzzle completion") }
            )
        )
        crosswordManager.setPuzzleCompletionStateSubject(completeSubject)
    }

    /**
     * Clears the puzzle view without requiring the entire game to be set up again
     */
    private fun resetPuzzleView() {

        // The reselect runs between disableAnimations and enableAnimations, so the grid redraws
        // the revealed squares without animating them.
        with(gameContentBinding) {
            crossword.disableAnimations()
            crosswordManager.selectCell(crosswordManager.selectedCellIndex, crosswordManager.getCurrentDirection())
            crossword.enableAnimations()
        }
    }

    private fun loadPuzzleWithPublishDate(publishDate: String, type: String) {

        // Stays visible until a puzzle has loaded or an error was caught; a null game only logs,
        // and the container remains shown.
        mainBinding.gameContainer.setVisibility(View.VISIBLE)
        // The type is capitalised before the lookup, for example "mini" becomes "Mini". The
        // transform step skips the second read once the activity is finishing.
        flow { emit(gameDatabaseDAO.getPuzzleByDate(publishDate, type.replaceFirstChar { it.uppercaseChar() })) }
            .distinctUntilChanged()
            .transform { puzzle ->
                if (!isFinishing) emit(puzzle?.let { gameDatabaseDAO.loadPuzzleById(it.puzzleId) })
            }
            .map { game ->
                if (game == null) NYTLogger.e("No $type puzzle found for $publishDate")
                game
            }
            .flowOn(ioDispatcher)
            .catch {
                hideProgress()
                NYTLogger.error(it, "Error loading puzzle")
            }
            .onEach {
                // Only the first result is used; its id becomes gameId before loadPuzzle, which
                // reads gameId.
                it?.results?.firstOrNull()?.let { puzzle ->
                    gameId = puzzle.puzzleId
                    loadPuzzle(it)
                    mainBinding.gameContainer.setVisibility(View.GONE)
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
        // The !! lookups throw if the container lacks the number or direction views. The across
        // flag picks clueBarExtra for Across and clueBar otherwise, matching the choice
        // bindClueBar makes.
        if (clueContainer != null) {
            val clueNumber = clueContainer.findViewById<TextView>(R.id.clue_number)!!
            clueNumber.text = ""
            val clueDirection = clueContainer.findViewById<TextView>(R.id.clue_direction)!!
            clueDirection.text = ""

            val clueBar = if (across) {
                gameContentBinding.clueBarExtra
            } else gameContentBinding.clueBar
            clueBar?.apply {
                clueText.text = ""
                clueImageViewContainer.visibility = View.GONE
            }
        }
    }

    private fun loadTodaysMini() {
        mainBinding.gameContainer.setVisibility(View.VISIBLE)
        // Nothing stored yet (gameId below 1) loads today's mini. A different puzzle already open
        // offers a relaunch instead; for example, gameId 100 with today's id 123 shows the reload
        // dialog, and the same id does nothing.
        disposables.add(
            crosswordManager.getTodaysMini()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // results is asserted non-null and indexed at 0, so an empty response throws
                // inside this callback.
                val puzzleId = it.results!![0].puzzleId
                if (gameId < 1) {
                    gameId = puzzleId
                    loadPuzzle(it)
                    mainBinding.gameContainer.setVisibility(View.GONE)
                } else if (gameId != puzzleId) {
                    showReloadPuzzleDialog(puzzleId)
                }
            }, {
                hideProgress()
                if (it != null) {
                    NYTLogger.error(it, "Error loading puzzle")
                }
            })
        )

    }

    private fun bindClueBar(ld: LinearLayout?, clueModel: ClueModel?) {
        // Both the clue and the container must be present, or nothing is bound. For example,
        // "Down" with no third direction goes to clueBar, while "Across" or a clue in the third
        // direction goes to clueBarExtra.
        if (clueModel != null && ld != null) {
            val isAcross = "Across" == clueModel.direction
            // A non-Across clue uses the extra bar when it matches the manager's alternate direction
            val clueBar = if (!isAcross &&
                (!crosswordManager.hasThirdDirection() || clueModel.direction != crosswordManager.thirdDirection)
            ) {
                gameContentBinding.clueBar
            } else {
                gameContentBinding.clueBarExtra
            }

            // The number and direction go into the header of the given panel; the clue body goes
            // into the chosen bar.
            ld.findViewById<TextView>(R.id.clue_number)!!.text = clueModel.clueNum
            ld.findViewById<TextView>(R.id.clue_direction)!!.text = clueModel.direction

            clueBar?.bindClue(clueImageLoader, clueTextParser, clueModel)
        }
    }

    /**
     * Configures the click listeners that will control puzzle navigation and
     * keyboard triggering.
     */
    private fun setupCellSelection() {
        // The manager's selected-cell subject; every re-emission of an index here makes the
        // subscriptions added below redraw the clue views.
        val selectedCell = crosswordManager.selectedCellSubject

        // A tap on the extra bar's text advances the direction and re-emits the same cell index,
        // so the clue text updates without moving the selection.
        gameContentBinding.clueBarExtra.clueText.setOnClickListener {
            crosswordManager.advanceDirection()
            selectedCell.onNext(crosswordManager.selectedCellIndex)
        }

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
        // The revealed answer text, with " (image)" appended when the current clue parses as an
        // image clue; for example, an answer "CAT" on an image clue is sent as "CAT (image)".
        val wordReveal = StringBuilder(crosswordManager.getCurrentAnswer())
        val model = crosswordManager.getCurrentClue()
        if (model != null) {
            val clue = model.clue
            if (clue != null) {
                val clueText = clueTextParser.fromClue(clue)
                if (clueText != null && (clueText as? ClueText.ImageClue) != null) {
                    wordReveal.append(" (image)")
                }
            }
        }
        // Reuses the page meta stored by trackPuzzleLoaded, and builds a new one only when none is
        // held.
        val pageMeta = pageMetaHolder.pageMeta ?: ET2PageMeta.fromActivity(this)
        val event = RevealWord(eventSource(), gameId.toString(), wordReveal.toString(), pageMeta, null)
        analyticsEventObserver.send(event)
    }

    private fun updateChronometerText() {
        val chronometer = mChronometer
        // The text comes from getElapsedDuration, which counts whole seconds between now and the
        // chronometer base.
        chronometer.text = clockFormatter.formatMillis(getElapsedDuration().toMillis())
        // Shrink the timer text once laid out if it wraps onto a second line
        chronometer.postDelayed({
            if (chronometer.lineCount > 1) {
                TextFitter().fitTextToWidth(chronometer, chronometer.width)
            }
        }, 125L)
    }

    private fun onJinglePrepared(player: MediaPlayer) {
        // onPuzzleSolved plays the jingle only after this flag has been set by the player's
        // prepared callback.
        isJinglePrepared = true
    }

    private fun applyClueTextSizes() {
        // The upper bound comes from a dimension read in loadResources. This runs both after each
        // puzzle load and on every resume.
        val textMaxSize = clueTextMaxSize.toInt()
        enableAutoSize(gameContentBinding.clueBarExtra.clueText, textMaxSize)
        enableAutoSize(gameContentBinding.clueBar?.clueText, textMaxSize)
    }

    private fun onPuzzleSolved() {
        // The jingle plays only when the player is prepared, the preference allows it and the
        // ringer is in normal mode, so silent and vibrate modes get no sound.
        if (isJinglePrepared && prefs.shouldPlayVictoryJingle() && isRingerModeNormal()) {
            mediaPlayer?.start()
        }
        // Shown before the menu is refreshed and the completion is tracked; showVictoryDialog
        // itself guards against repeats.
        showVictoryDialog()
        supportInvalidateOptionsMenu()
        trackPuzzleCompleted(crosswordManager)
    }

    private fun setupTimer(gameStateForPuzzle: CrosswordPuzzleProgress?) {
        // The progress must not be null; the non-null assertion throws before any dialog or
        // timer setup.
        val unsolved = gameStateForPuzzle!!.solvedState == SolvedState.Unsolved
        setupDialogSubscriptions()
        // An unsolved puzzle with no settings promo pending resumes the running clock through
        // restoreGameState, unless the promoter is active. A solved puzzle, or one with the promo
        // pending, only shows its saved time: 95 saved seconds sets the base 95000 ms before now
        // without starting the clock.
        if (unsolved && !prefs.shouldPromoNewSetting()) {
            if (!newFeaturePromoter.isActive()) {
                restoreGameState()
            }
        } else {
            startTime = SystemClock.elapsedRealtime()
            val timeSpentInPuzzle = gameStateForPuzzle.timeInSecondsSpentInPuzzle * 1000L
            mChronometer.base = startTime - timeSpentInPuzzle
            updateChronometerText()
        }
    }

    private fun buildGameplayMeta(): GameplayMeta {
        // The meta is asserted non-null, so this needs a loaded puzzle; the print date is also
        // turned into the weekday name.
        val meta = crosswordManager.getPuzzleMeta()
        val helper = DateTextHelper()
        val formattedDate = helper.dateStringToNameDayOfWeek(meta!!.printDate)
        return GameplayMeta(
            meta.printDate,
            formattedDate,
            gameId,
            getElapsedDuration().seconds,
            prefs.shouldJumpToNextClue(),
            prefs.shouldSkipFilledSquares(),
            prefs.shouldShowTimer(),
            prefs.autoCheck(gameId)
        )
    }

    private fun trackPuzzleCompletionProgress(puzzleCompletion: PuzzleCompletion) {
        // A 0 percent step sends nothing. Other steps send a daily or mini progress event carrying
        // the step threshold and the elapsed whole seconds as an Int.
        if (PuzzleCompletion.PERCENT_0 == puzzleCompletion) {
            return
        }
        val seconds = getElapsedDuration().seconds
        val pageMeta = ET2PageMeta.fromActivity(this)
        val progress = if (isDailyPuzzle()) {
            PuzzleCompletionProgress.createDailyProgress(puzzleCompletion.threshold, buildGameplayMeta(), pageMeta, seconds.toInt())
        } else {
            PuzzleCompletionProgress.createMiniProgress(puzzleCompletion.threshold, buildGameplayMeta(), pageMeta, seconds.toInt())
        }
        analyticsEventObserver.send(progress)
    }

    private fun setupToolbar() {
        // overflowIcon is a lateinit set by loadResources, so that call must come before this one,
        // as it does in onCreate.
        mainBinding.toolbar.setOverflowIcon(overflowIcon)
        setSupportActionBar(mainBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private val compositeDisposable = CompositeDisposable()

    private fun sendAutoCheckEvent() {
        // This and the other send methods below return silently while the puzzle meta is not
        // loaded. Here the auto-check value is read after onCheatSelected has toggled it, so the
        // event carries the new setting.
        crosswordManager.getPuzzleMeta() ?: return
        val autoCheck = prefs.autoCheck(gameId)
        val meta = ET2PageMeta.fromActivity(this)
        val event = AutoCheckEvent(eventSource(), gameId.toString(), autoCheck, meta, null)
        analyticsEventObserver.send(event)
    }

    private fun showCheatDialog(
        @StringRes cheatTypeStringRes: Int,
        @StringRes cheatPositiveButtonLabelStringRes: Int,
        cheatType: WarnOrCheatAlertDialog.CheatType
    ) {
        // The title is a format string filled with the name of the cheat; the dialog gets an empty
        // message.
        val message = getString(R.string.C, getString(cheatTypeStringRes))
        WarnOrCheatAlertDialog.newInstance(
            cheatMessage = "",
            cheatTitle = message,
            cheatPositiveButtonLabel = getString(cheatPositiveButtonLabelStringRes),
            cheatType = cheatType
        ).show(supportFragmentManager, "cheat_dialog")
    }

    private fun sendPuzzleClearEvent(clearAction: PuzzleClearAction) {
        crosswordManager.getPuzzleMeta() ?: return
        val meta = ET2PageMeta.fromActivity(this)
        val event = PuzzleClearEvent(gameId.toString(), eventSource(), clearAction, meta, null)
        analyticsEventObserver.send(event)
    }

    private fun showGameNotCompleteDialog() {
        // Shown when filledSubject emits true, that is, when the board is full but some square is
        // wrong.
        val fragment: DialogFragment = GameNotCompleteDialog()
        fragment.show(supportFragmentManager, "failure_dialog")
    }

    private fun sendRebusEvent() {
        crosswordManager.getPuzzleMeta() ?: return
        val meta = ET2PageMeta.fromActivity(this)
        val event = RebusEvent(eventSource(), meta, gameId.toString(), null)
        analyticsEventObserver.send(event)
    }

    // Show the soft keyboard for the board's input view
    private fun showSoftKeyboard() {
        val keyboard = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(gameContentBinding.rebusInput, InputMethodManager.SHOW_IMPLICIT)
        // The back callback reads this flag to close the rebus input instead of leaving the
        // screen.
        hasSelectedClue = true
    }

    private fun sendRevealPuzzleEvent() {
        crosswordManager.getPuzzleMeta() ?: return
        val meta = ET2PageMeta.fromActivity(this)
        val event = RevealPuzzleEvent(eventSource(), meta, gameId.toString(), null)
        analyticsEventObserver.send(event)
    }

    private fun showMiniVictory(puzzleDate: String, solvedTime: String, gameId: Int, isGold: Boolean) {
        // Added over the whole content area and put on the back stack, so the back press or the
        // toolbar home button (which pops the back stack first) removes it.
        val fragment = MiniVictoryFragment.newInstance(puzzleDate, solvedTime, gameId.toString(), isGold)

        supportFragmentManager
            .beginTransaction()
            .add(android.R.id.content, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun showMidiVictory(puzzleDate: String, solvedTime: String, gameId: Int, isGold: Boolean) {
        val fragment = MidiVictoryFragment.newInstance(puzzleDate, solvedTime, gameId.toString(), isGold)

        // As the Mini's: over the whole content area, on the back stack.
        supportFragmentManager
            .beginTransaction()
            .add(android.R.id.content, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun sendRevealSquareEvent() {
        crosswordManager.getPuzzleMeta() ?: return
        val meta = ET2PageMeta.fromActivity(this)
        val event = RevealSquareEvent(eventSource(), meta, gameId.toString(), null)
        analyticsEventObserver.send(event)
    }

    /**
     * Swap between the play surface and the clue browser by toggling
     * the visibility of their views.
     */
    private fun updateCluePanelVisibility() {
        // Nothing to toggle until a square with clues is selected.
        val square = crosswordManager.getCurrentSquare() ?: return
        if (square.clues.isEmpty()) return

        if (clueBrowserSelected) {
            // Clue browser mode: show the clue list and hide the board.
            gameContentBinding.fab?.visibility = View.VISIBLE
            gameContentBinding.clueList?.apply {
                visibility = View.VISIBLE
                // The list is refreshed each time it is shown, so it reflects the guesses made on
                // the board.
                refreshClues()
            }
            gameContentBinding.crossword.visibility = View.GONE
            crosswordLayoutBinding.container.visibility = View.GONE
            crosswordLayoutBinding.grid.visibility = View.GONE
            crosswordLayoutBinding.overlay.visibility = View.GONE
        } else {
            // Play mode: hide the clue list and show the board.
            gameContentBinding.clueList?.visibility = View.GONE
            gameContentBinding.fab?.visibility = View.GONE
            crosswordLayoutBinding.container.visibility = View.VISIBLE
            gameContentBinding.crossword.visibility = View.VISIBLE
            crosswordLayoutBinding.grid.visibility = View.VISIBLE
            crosswordLayoutBinding.overlay.visibility = View.VISIBLE
        }
    }

    private fun sendSquareModeEvent() {
        crosswordManager.getPuzzleMeta() ?: return
        val meta = ET2PageMeta.fromActivity(this)
        // Read after togglePencilMode has run in onOptionsItemSelected, so the event reports the
        // mode just switched to.
        val mode = if (crosswordManager.pencilMode) SquareMode.Pencil else SquareMode.Pen
        val event = SquareModeEvent(gameId.toString(), mode, eventSource(), meta, null)
        analyticsEventObserver.send(event)
    }

    /** The settings promo opens the settings it points at. */
    internal fun openSettingsForActivity() = openSettings()

    /** The play time counts from [time] on: the time of the settings promo is not the player's. */
    internal fun setSavedTime(time: Long) {
        lastElapsedTime = time
    }

    /** Back to the board from the clue browser. */
    internal fun hideCluePanelForActivity() {
        clueBrowserSelected = false
        updateCluePanelVisibility()
    }

    private fun openSettings() {
        // The settings screen receives the puzzle id and whether the puzzle is a daily one.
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
        // Returns without sending while the puzzle meta is not loaded.
        crosswordManager.getPuzzleMeta() ?: return
        val meta = ET2PageMeta.fromActivity(this)
        val event = PuzzleTimerEvent(eventSource(), timerAction, gameId.toString(), meta, null)
        analyticsEventObserver.send(event)
    }

    private fun showVictoryDialog() {
        // Guards against stacking a second victory screen; the flag is set here once the guard
        // passes.
        if (wasVictoryShown) return
        wasVictoryShown = true
        lifecycleScope.launch {
            // The meta is asserted non-null, and the chronometer text is read before the clock is
            // paused, so the mini and midi screens show the time as it was displayed.
            val meta = crosswordManager.getPuzzleMeta()!!
            val puzzleDate = meta.printDate
            val getChronometer = mChronometer.text.toString()

            // The solved state, gold or not, is recorded in the progress before either victory
            // screen is built; the gold flag is read from it.
            markPuzzleSolved()
            val isGold = crosswordManager.progress.solvedState == SolvedState.Gold

            pauseTimer()

            // A bonus puzzle, whatever its type, gets the bonus congratulations.
            bonusVariant?.let { variant ->
                val fragment = BonusCongratsFragment.newInstance(
                    variant, gameId.toString(), puzzleDate, crosswordManager.getTimeSpentInPuzzle(), bonusIsStarter
                )
                supportFragmentManager
                    .beginTransaction()
                    .add(android.R.id.content, fragment)
                    .addToBackStack(null)
                    .commit()
                return@launch
            }
            if (crosswordManager.isMiniPuzzle) {
                showMiniVictory(
                    puzzleDate,
                    getChronometer,
                    gameId,
                    isGold
                )
                return@launch
            }
            // Midi puzzles get theirs in the same form.
            if (GameData.MIDI_TYPE.equals(meta.publishType, ignoreCase = true)) {
                showMidiVictory(puzzleDate, getChronometer, gameId, isGold)
                return@launch
            }

            // Without a recorded time spent in the puzzle, no daily congratulations screen is
            // shown.
            val solveTime = crosswordManager.getTimeSpentInPuzzle() ?: return@launch
            val gameId = this@GameActivity.gameId.toString()
            val gold = isGold
            // The weekday of the print date is passed as a value to the daily screen.
            val date = DateTextHelper().dayOfWeekValue(meta.printDate)

            // The congratulations screen's view model (DailyCongratsViewModel) loads the streak and
            // the average time itself; the solve was just saved (markPuzzleSolved), so its data is
            // fresh.
            val isNewBest = crosswordManager.puzzleIsCheatFree()
            val fragment = DailyCongratsFragment.newInstance(
                gameId,
                gold,
                date,
                solveTime,
                meta.printDate,
                isNewBest,
                true
            )

            supportFragmentManager
                .beginTransaction()
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit()
        }
    }

    private fun postActivityUpdate() {
        // Posted so that it runs on a later main-looper pass, after onCreateOptionsMenu has
        // returned. showNewSettingsPromo does nothing if the menu view is still not found.
        Handler(Looper.getMainLooper()).post {
            showNewSettingsPromo()
        }
    }

    private fun showCheatWarningDialog(cheatType: WarnOrCheatAlertDialog.CheatType) {
        // Fixed title, body and button strings. The cheat type is passed through, and the activity
        // implements the dialog's listener, whose onCheatSelected is overridden below.
        val body = getString(R.string.B)
        val title = getString(R.string.A)
        WarnOrCheatAlertDialog.newInstance(body, title, getString(R.string.r), cheatType)
            .show(supportFragmentManager, "cheat_dialog")
    }
    private var downY = 0f
    private var isTabletLayout = false
    private var primaryDrawable: Drawable? = null
    private var secondaryDrawable: Drawable? = null
    /**
     * The manager emits (timerBase, puzzleNotCompleted) pairs here; addClockToToolbar routes them
     * into updateChronometer.
     */
    private val timeUpdatedSubject = PublishSubject.create<Pair<Long, Boolean>>()


    // Falls back to the Across clue unless the direction is locked and still the default one
    private val currentClueFor: Optional<ClueModel>
        get() {
            // For example, with no third direction, or with "Down" current while the third
            // direction is something else, the Across clue is returned. Only a current direction
            // equal to thirdDirection keeps its own clue.
            var currentDirection = crosswordManager.getCurrentDirection()
            if (!crosswordManager.hasThirdDirection() ||
                currentDirection != crosswordManager.thirdDirection
            ) {
                currentDirection = "Across"
            }
            return Optional.fromNullable(crosswordManager.getClueInDirection(currentDirection))
        }

    private fun showNewSettingsPromo() {
        // The promo is placed at the window centre of the view with that id. If the view is
        // missing, the promo is not shown and not marked as shown, so a later menu creation tries
        // again.
        val center = getViewCenter(com.peltador.crosswordlib.R.id.o)
        if (center != null) {
            val handler = SettingsPromoHandler(this)
            newFeaturePromoter.observePromo(this, center[0], center[1])
                .onEach { handler(it) }
                .launchIn(lifecycleScope)
            // Marking the promo as shown stops onCreateOptionsMenu from posting it again.
            prefs.setNewSettingPromoShown()
        }
    }

    private fun startTimer(savedState: CrosswordPuzzleProgress) {
        startTime = SystemClock.elapsedRealtime()
        // Back-dates the base by the saved elapsed time so the clock resumes where it stopped.
        mChronometer.base = startTime - savedState.timeInSecondsSpentInPuzzle * 1000L
        mChronometer.start()
        sendTimerEvent(TimerAction.START)
    }

    private fun addClockToToolbar() {
        // addClockToToolbar runs in onCreate, before any puzzle load, so mChronometer is assigned
        // before setupTimer, pauseTimer or getElapsedDuration use it.
        clockViewBinding = ClockViewBinding.inflate(layoutInflater)
        updateTimerVisibility()
        mChronometer = clockViewBinding.textClock

        val roosevelt =
            ResourcesCompat.getFont(this, com.peltador.crossword.designsystem.R.font.d)
        mChronometer.setTypeface(roosevelt, Typeface.BOLD)
        // Each tick formats the text again through updateChronometerText instead of using the
        // chronometer's own text.
        mChronometer.setOnChronometerTickListener {
            //normal update of timer
            updateChronometerText()
        }

        // Errors are ignored; the subscription goes into secondaryDisposables, so onPause's clear
        // does not stop the manager's time updates from reaching the clock.
        val sub = timeUpdatedSubject.subscribe(
            { (position, isAcross) -> updateChronometer(position, isAcross) },
            { }
        )
        secondaryDisposables.add(sub)
        mainBinding.toolbar.addView(clockViewBinding.root)
    }

    private fun restoreGameState() {
        val isSolved = intent.getBooleanExtra(EXTRA_GAME_IS_SOLVED, false)
        // The timer starts unless the stored progress or the launching intent marks the puzzle
        // solved. A puzzle opened for the first time has none stored yet: the manager's new, empty
        // progress stands for it (the older screen stored a new state first), so its clock starts
        // at zero and the next save point stores it.
        lifecycleScope.launch {
            (crosswordManager.progressRepository.observeCrosswordProgress(gameId).first() ?: crosswordManager.progress).let { savedState ->
                if (savedState.solvedState == SolvedState.Unsolved && !isSolved) {
                    // The save reference moves to this start, so the next save counts only the
                    // time played from here.
                    lastElapsedTime = SystemClock.elapsedRealtime()
                    startTimer(savedState)
                }
            }
        }
    }

    private fun restartTimer() {
        val currentTimeMillis = SystemClock.elapsedRealtime()
        mChronometer.stop()
        // A base of now makes the clock read zero; onResetConfirmed relies on this to restart from
        // nothing.
        mChronometer.base = currentTimeMillis
        startTime = currentTimeMillis
        mChronometer.start()
    }

    private fun pauseTimer() {
        // The stop time and the STOP event happen only for a running clock. A second pause
        // therefore keeps the first stop time and sends no second event.
        if (mChronometer.isRunning) {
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
        // The clue list may be absent from the layout. Each selection pair is passed to selectClue
        // with its second element first.
        clueList?.let {
            secondaryDisposables.add(
                clueList.getSelectionObservable()
                    .subscribe(
                        {
                            crosswordManager.selectClue(it.second, it.first)
                        },
                        { }
                    )
            )
        }
    }

    private fun markPuzzleSolved() {
        // Kept in the puzzle's progress, which each save point sets and stores.
        crosswordManager.progress =
            crosswordManager.progress.copy(solvedState = crosswordManager.getSolvedStatusForCurrentPuzzle())
    }

    private fun addClueListListeners(selectedCell: PublishSubject<Int>) {
        disposables.add(
            selectedCell.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { position ->
                        val gameHelper = crosswordManager.gameHelper!!
                        // gameHelper is asserted non-null. For example, a square in Across clue
                        // index 4 and Down clue index 1 sets the Across list's selection to 4 and
                        // the Down list's to 1; any direction without a clue through the square
                        // gets -1.
                        val square = gameHelper.squares[position]
                        val clues = square.clues
                        for (direction in gameHelper.clueLists) {
                            val clue = clues[direction]
                            val cluesForDirection = gameHelper.getCluesForDirection(direction)
                            cluesForDirection.currentDirection = crosswordManager.getCurrentDirection()
                            if (clue == null) {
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
                        // Tiles are matched to clue lists by position, so there must be no more
                        // clue lists than the three tiles built in initClueTiles.
                        for (i in clueLists.indices) {
                            updateClueListTile(square, clueLists[i], clueListTiles[i])
                        }
                    },
                    { }
                )
        )
    }

    private fun saveCurrentPosition() {
        // Called from onPause, so the cell and direction are stored per puzzle id.
        prefs.saveLocation(gameId, crosswordManager.selectedCellIndex)
        prefs.saveCurrentDirection(gameId, crosswordManager.getCurrentDirection())
    }

    private fun updateClueListTile(square: Square, direction: String, clueListView: ClueListTile) {
        val clueInDirection = square.getClueInDirection(direction)
        clueListView.refresh()
        if (clueInDirection != null) {
            // The tile scrolls only when the square has a clue in that tile's direction; otherwise
            // it is just refreshed.
            clueListView.scrollToPositionDelayed(clueInDirection.index)
        }
    }

    private fun updateTimerVisibility() {
        // INVISIBLE keeps the clock's space in the toolbar when the timer is hidden, so the
        // toolbar layout does not shift.
        clockViewBinding.root.visibility =
            if (prefs.shouldShowTimer()) View.VISIBLE else View.INVISIBLE
    }

    private fun getViewCenter(@IdRes menuItemIdRes: Int): FloatArray? {
        return findViewById<View>(menuItemIdRes)?.let { view ->
            val position = IntArray(2)
            view.getLocationInWindow(position)
            // For example, a 48×48 view at window position (100, 40) gives the centre (124, 64).
            floatArrayOf(
                position[0] + view.width / 2f,
                position[1] + view.height / 2f
            )
        }
    }

    private fun trackPuzzleCompleted(crosswordManager: CrosswordManager) {
        val publishType = crosswordManager.getPuzzleMeta()?.publishType
        // publishType is asserted non-null. Only a solved count of exactly 1 or 3 sends an event;
        // for example, a count of 2 sends nothing.
        val puzzleSolvedCount = crosswordManager.getPuzzleSolvedCount(publishType!!)
        val puzzleType = if (isDailyPuzzle()) PuzzleType.DAILY else PuzzleType.MINI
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
        // Runs in onCreate before the bindings are inflated, so the views are inflated after the
        // font scale has been set to 1.
        resources.configuration.apply {
            fontScale = 1f
            updateFrom(this)
        }
    }

    private fun addTextUpdateForPhones(selectedCell: PublishSubject<Int>) {
        disposables.add(
            selectedCell.subscribeOn(Schedulers.computation())
                .map {
                    Optional.fromNullable(crosswordManager.getCurrentClue())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A null clue leaves the bar as it was, unlike the two-panel path, which
                        // clears its panel.
                        it.orNull()?.let { clueModel ->
                            gameContentBinding.clueBar?.bindClue(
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
        // The Down clue bar binding is nullable, so a layout without it gets no auto-size.
        if (textView == null) {
            return
        }
        // Text shrinks uniformly in 1-pixel steps from 1 up to textMaxSize pixels.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 1, textMaxSize, 1, TypedValue.COMPLEX_UNIT_PX)
    }

    private fun refreshClueListSelection() {
        if (isTabletLayout) {
            gameContentBinding.clueList?.refreshClues()
        }
    }

    private fun toggleRebus(enabled: Boolean) {
        // Turning it on fills the input with the selected square's guess, focuses it and opens the
        // keyboard; turning it off only hides it and the keyboard, so the text stays readable.
        crosswordManager.isRebusMode = enabled
        gameContentBinding.rebus.visibility = if (!enabled) View.GONE else View.VISIBLE
        if (enabled) {
            gameContentBinding.rebusInput.setText(crosswordManager.selectedGuess)
            // The focus request is repeated 50 ms later, after the visibility change has been
            // applied.
            gameContentBinding.rebusInput.postDelayed({
                gameContentBinding.rebusInput.requestFocus()
            }, 50L)
            focusEditTextAtEnd()
            sendRebusEvent()
        } else {
            hideSoftKeyboard()
        }
    }

    private fun updateOverlayVisibility() {
        // Takes effect only when isTabletLayout is false; the overlay is made invisible, not gone,
        // when the preference is off.
        if (!isTabletLayout) {
            crosswordLayoutBinding.overlay.visibility =
                if (prefs.shouldShowOverlays()) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun focusEditTextAtEnd() {
        gameContentBinding.rebusInput.requestFocus()
        // For example, a guess "AB" puts the cursor at index 2, after the last letter.
        gameContentBinding.rebusInput.setSelection(gameContentBinding.rebusInput.text?.length ?: 0)
        showSoftKeyboard()
    }

    private fun warnOrCheat(
        alwaysShowPrompt: Boolean,
        @StringRes cheatTypeStringRes: Int,
        @StringRes cheatPositiveButtonLabelStringRes: Int,
        cheatType: WarnOrCheatAlertDialog.CheatType,
    ) {
        // runWarnOrCheat suspends on the manager's checks, so it runs in a lifecycleScope
        // coroutine.
        lifecycleScope.launch {
            runWarnOrCheat(
                cheatType = cheatType,
                cheatTypeStringRes = cheatTypeStringRes,
                cheatPositiveButtonLabelStringRes = cheatPositiveButtonLabelStringRes,
                alwaysShowPrompt = alwaysShowPrompt
            )
        }
    }

    private suspend fun runWarnOrCheat(
        cheatType: WarnOrCheatAlertDialog.CheatType,
        cheatTypeStringRes: Int,
        cheatPositiveButtonLabelStringRes: Int,
        alwaysShowPrompt: Boolean
    ) {
        // The debug cheat is never treated as forfeiting gold, so it skips the first-time warning.
        val canClaimPerfectAfterCheck =
            cheatType != WarnOrCheatAlertDialog.CheatType.DEBUG_UNCOVER_ALL_BUT_ONE &&
                    crosswordManager.cheatWouldForfeitGoldStar()
        val isDailyPuzzle = crosswordManager.isDailyPuzzleCurrent()
        // && binds tighter than ||: the warning shows when the cheat would cost the gold star and
        // no warning has been given yet for this puzzle, or whenever the warn-every-time
        // preference is set. Then a daily puzzle gets the warning dialog and any other puzzle gets
        // the cheat dialog.
        if (canClaimPerfectAfterCheck && !prefs.hasWarnedAboutCheatFlags(gameId) || prefs.warnEveryTime()) {
            if (isDailyPuzzle) showCheatWarningDialog(cheatType)
            else showCheatDialog(
                cheatTypeStringRes,
                cheatPositiveButtonLabelStringRes,
                cheatType
            )
        } else if (alwaysShowPrompt) {
            showCheatDialog(
                cheatTypeStringRes,
                cheatPositiveButtonLabelStringRes,
                cheatType
            )
        } else {
            onCheatSelected(cheatType)
            supportInvalidateOptionsMenu()
        }
    }

    /**
     * A completed puzzle stops the running clock and saves the progress, then shows the victory
     * while the screen is in front.
     */
    private suspend fun handleDialogPuzzleComplete(puzzleComplete: Boolean) {
        if (mChronometer.isRunning) {
            pauseTimer()
            setSavePointAndRequestSync()
        }
        // Victory is shown only while the screen is resumed; an event that arrives in another
        // state stops the clock and saves, but shows no victory.
        if (puzzleComplete && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            onPuzzleSolved()
        }
    }

    /**
     * When the completion stream ends, the clock is stopped and the progress saved, as in
     * handleDialogPuzzleComplete.
     */
    private suspend fun reloadDialogState() {
        pauseTimer()
        setSavePointAndRequestSync()
    }

    /**
     * Waits for the background job, then stores the game progress unless that job
     * is gone or was cancelled.
     */
    private suspend fun setSavePoint(baseTimeToCommitWith: Duration) {
        withContext(ioDispatcher) {
            // Waiting for the job means the manager's progress exists before it is read and
            // stored.
            backgroundJob?.join()
            if (backgroundJob == null) {
                return@withContext
            }
            if (backgroundJob?.isCancelled == true) {
                return@withContext
            }
            // getElapsedDuration counts whole seconds, so the stored value is a multiple of 1000,
            // for example 95 s becomes 95000 ms.
            val elapsedMillis = getElapsedDuration().toMillis()
            markPuzzleSolved()
            // The progress, with its solved state and time spent, is stored and synced by the manager.
            crosswordManager.saveProgress(gameId, elapsedMillis)
        }
    }

    private fun addTextUpdateForTablets(selectedCell: PublishSubject<Int>) {
        // The left panel follows currentClueFor (the Across clue, or the third direction's clue);
        // when there is none, the panel is cleared.
        disposables.add(
            selectedCell.subscribeOn(Schedulers.io())
                .map { currentClueFor }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ clueModelOptional: Optional<ClueModel> ->
                    val model = clueModelOptional.orNull()
                    if (model == null) {
                        clearClueViews(gameContentBinding.leftPanel, true)
                    } else {
                        bindClueBar(gameContentBinding.leftPanel, model)
                    }
                }, { throwable -> throwable.printStackTrace() })
        )
        // The panel of the active direction gets the highlight color and the other gets the plain
        // clue background.
        disposables.add(
            selectedCell.subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val isAcross = !crosswordManager.isDownDirection
                    applyClueBackground(if (isAcross) gameContentBinding.leftPanel else gameContentBinding.rightPanel)
                    setClueTextBackground(if (isAcross) gameContentBinding.rightPanel else gameContentBinding.leftPanel)
                }, { throwable -> throwable.printStackTrace() })
        )
        // The right panel always shows the Down clue of the current square, and is cleared when
        // there is none.
        disposables.add(
            selectedCell.subscribeOn(Schedulers.io())
                .map { Optional.fromNullable(crosswordManager.getClueInDirection("Down")) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ clueModelOptional: Optional<ClueModel> ->
                    val model = clueModelOptional.orNull()
                    if (model == null) {
                        clearClueViews(gameContentBinding.rightPanel, false)
                    } else {
                        bindClueBar(gameContentBinding.rightPanel, model)
                    }
                }, { throwable -> throwable.printStackTrace() })
        )
    }

    private suspend fun setSavePointAndRequestSync() {
        // A running clock ends the interval now; a stopped one ends it at the time pauseTimer
        // recorded. A -1, meaning never paused, converts to 0 seconds.
        val elapsedRealtime = if (mChronometer.isRunning) {
            SystemClock.elapsedRealtime()
        } else {
            chronometerBaseTime
        }
        val unit = TimeUnit.MILLISECONDS
        // Both ends are cut to whole seconds before subtracting; for example, 10500 ms and 73900
        // ms give 73 − 10 = 63 s.
        val commitTimeDiff = unit.toSeconds(elapsedRealtime) - unit.toSeconds(lastElapsedTime)
        lastElapsedTime = elapsedRealtime
        // The save runs on the app scope and is joined, so callers such as onPause and
        // onResetConfirmed continue only after it finishes.
        appScope.launch {
            setSavePoint(Duration.ofSeconds(commitTimeDiff))
        }.join()
    }

    private fun setupClueListTiles() {
        val directions = crosswordManager.getClueLists()
        // Tile i gets the direction at index i. Tiles beyond the number of directions keep
        // whatever visibility they had.
        for (i in 0 until directions.size) {
            val direction = directions[i]
            val clueList = crosswordManager.getDirectionClues(direction)
            val adapter = CrosswordClueAdapter(clueList, clueImageLoader, clueTextParser, listItemClickSubject)
            val tile = clueListTiles[i]
            tile.adapter = adapter
            tile.label = direction
            tile.visibility = View.VISIBLE
        }
    }

    private fun trackPuzzleLoaded(crosswordManager: CrosswordManager, firstTimeOpening: Boolean) {
        val meta = crosswordManager.getPuzzleMeta() ?: return
        DateTextHelper().dateStringToNameDayOfWeek(meta.printDate)
        val gameIdText = "" + gameId
        val pageMeta = ET2PageMeta.fromActivity(this)
        // The page meta is stored for later events; sendRevealWordEvent reads it back instead of
        // building a new one.
        pageMetaHolder.pageMeta = pageMeta
        val puzzleLoaded = PuzzleLoaded(eventSource(), pageMeta, gameIdText, null)
        analyticsEventObserver.send(puzzleLoaded)
        analyticsEventObserver.send(AfPuzzleLoaded(puzzleLoaded.source, gameIdText))
        // StartGame is sent only when setup reports that the puzzle is opened for the first time.
        if (firstTimeOpening) {
            val startGame = StartGame(eventSource(), pageMeta, gameIdText, null)
            analyticsEventObserver.send(startGame)
        }
    }

    private fun setupClickListeners() {
        // Runs on every resume: setOnClickListener replaces the listeners, and the list-click
        // subscription is added again after onPause cleared the earlier one.
        setupListItemClickListeners()
        keyboardSkipNext.setOnClickListener { view -> onSkipFilledPrimaryClick(this, view) }
        keyboardSkipPrev.setOnClickListener { view -> onSkipFilledSecondaryClick(this, view) }
        keyboardLayoutBinding.rebusButton.setOnClickListener { view -> onShowKeyboardClick(this, view) }
        gameContentBinding.rebusInput.setOnEditorActionListener { view, actionId, event ->
            onEditorAction(this, view, actionId, event)
        }
    }

    private fun handleBackPressed() {
        // Registered against this activity's lifecycle and always enabled, so the default back
        // action is never used here: an open rebus input is closed and emptied, otherwise the
        // screen navigates up.
        onBackPressedDispatcher.addCallback(this, true) {
            if (hasSelectedClue) {
                gameContentBinding.rebus.visibility = View.GONE
                gameContentBinding.rebusInput.setText("")
                crosswordManager.isRebusMode = false
                hideSoftKeyboard()
            } else {
                navigateUp()
            }
        }
    }

    // The manager is reset after reading the clue, whether or not a square is selected.
    private val currentClue: ClueModel?
        get() {
            // Null when no square is selected or when the square has no clue in the current
            // direction; the clue list is refreshed either way.
            val clue = crosswordManager.getCurrentSquare()
                ?.getClueInDirection(crosswordManager.getCurrentDirection())
            gameContentBinding.clueList?.refreshClues()
            return clue
        }
    private lateinit var clueBrowserModeUnselected: Drawable
    private lateinit var clueBrowserModeSelected: Drawable
    private val animationSubject = PublishSubject.create<Pair<Int, AnimationType>>()

    private fun setupDialogSubscriptions() {
        // Called on every puzzle load from setupTimer. Completion events and the completion of the
        // stream each run in their own lifecycleScope coroutine.
        this@GameActivity.disposables.add(
            dialogSubject.subscribe({ event ->
                lifecycleScope.launch { handleDialogPuzzleComplete(event) }
            }, { throwable ->
                throwable.printStackTrace()
            }, { lifecycleScope.launch { reloadDialogState() } })
        )

        this@GameActivity.disposables.add(
            filledSubject.subscribe({ isComplete ->
                if (isComplete)
                    showGameNotCompleteDialog()
            }, { throwable ->
                throwable.printStackTrace()
            })
        )
    }

    private fun hideSoftKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(gameContentBinding.rebusInput.windowToken, 0)
        // Clearing the flag lets the next back press leave the screen.
        hasSelectedClue = false
    }

    private fun alignClueBar() {
        // A centred clue image suits the single-bar layout; the two-panel layout aligns it to the
        // start, centred vertically.
        val clueGravity = if (clueCentered)
            Gravity.CENTER
        else
            Gravity.START or Gravity.CENTER_VERTICAL
        (gameContentBinding.clueBarExtra.clueImageViewContainer.layoutParams as FrameLayout.LayoutParams).gravity = clueGravity
        (gameContentBinding.clueBar?.clueImageViewContainer?.layoutParams as? FrameLayout.LayoutParams)?.gravity = clueGravity
    }

    private fun tintDrawable(d: Drawable, color: Int) {
        // The color argument is a resource id, turned into a color int for the current theme.
        DrawableCompat.setTint(d, ContextCompat.getColor(this, color))
    }

    private fun tintToolbarIcons() {
        // Each drawable is asserted non-null inside the helpers, so loadResources must have loaded
        // all of them first.
        tintWithPrimary(
            normalModeDrawable,
            clueBrowserModeUnselected,
            overflowIcon
        )
        tintWithSecondary(
            pencilModeDrawable,
            clueBrowserModeSelected
        )
    }

    private fun tintWithPrimary(vararg drawable: Drawable?) {
        drawable.forEach { tintDrawable(it!!, R.color.r) }
    }

    private fun tintWithSecondary(vararg drawable: Drawable?) {
        drawable.forEach { tintDrawable(it!!, R.color.q) }
    }

    private fun bindClickListeners() {

        // In the two-panel layout, tapping a panel switches the selection to that panel's
        // direction at the same cell.
        gameContentBinding.clueBarExtra.root.setOnClickListener { onAcrossClick(it) }
        gameContentBinding.clueBar?.root?.setOnClickListener { onDownClicked(this, it) }
    }

    private fun onAcrossClick(view: View) {
        // A locked puzzle ignores the tap.
        if (!crosswordManager.isLocked) {
            crosswordManager.selectCell(
                crosswordManager.selectedCellIndex,
                "Across"
            )
        }
    }

    private fun applyClueBackground(clueTextLayout: LinearLayout?) {
        clueTextLayout?.setBackgroundColor(highlightColor)
    }

    private fun bindNextCellClick(selectedCell: PublishSubject<Int>) {
        // In the single-bar layout, a tap refreshes the clue list and re-emits the current cell,
        // so the clue bar is bound again.
        gameContentBinding.clueBarExtra.root.setOnClickListener { onClueBrowserClick(selectedCell) }
    }

    private fun onSkipFilledPrimaryClick(activity: GameActivity, view: View) {
        // The skip-filled-squares preference decides whether filled squares are passed over on the
        // way to the next clue.
        activity.crosswordManager.moveToNextClue(activity.prefs.shouldSkipFilledSquares())
    }

    private fun onSkipFilledSecondaryClick(activity: GameActivity, view: View) {
        activity.crosswordManager.moveToPreviousClue(activity.prefs.shouldSkipFilledSquares())
    }

    private fun onShowKeyboardClick(activity: GameActivity, view: View) {
        activity.toggleRebus(true)
    }

    private fun onClueBrowserClick(selectedCell: PublishSubject<Int>) {
        gameContentBinding.clueList?.refreshClues()
        selectedCell.onNext(crosswordManager.selectedCellIndex)
    }

    private fun onEditorAction(
        activity: GameActivity,
        textView: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // The rebus is closed first; that does not clear the field, so its text can still be read
        // and typed into the selected square. Returning false leaves the action unconsumed.
        activity.toggleRebus(false)
        val rebusBinding = activity.gameContentBinding.rebusInput
        val contents = rebusBinding.text.toString()
        activity.crosswordManager.typeText(contents)
        return false
    }

    private suspend fun setupCrosswordManager(
        firstTimeOpening: Boolean,
        game: Game
    ) {
        // Clue images are fetched in a separate coroutine, so setup does not wait for them.
        lifecycleScope.launch { clueImageLoader.fetchImagesForGame(game, clueTextParser) }

        // The game is loaded before the subjects and views are attached, and initialize runs only
        // after the overlay and viewUpdated hooks are set. The grid gets the manager after
        // initialize: its first build selects the manager's square, which initialize restores.
        crosswordManager.loadGame(game)
        crosswordManager.setPuzzleCompletedSubject(dialogSubject)
        crosswordManager.setTimeUpdatedSubject(timeUpdatedSubject)
        crosswordManager.setPuzzleFilledSubject(filledSubject)
        crosswordManager.setAnimationSubject(animationSubject)
        // Each (index, type) pair from the manager starts the matching animation at that square of
        // the board.
        disposables.add(animationSubject.subscribe({ (index, animationType) ->
            gameContentBinding.crossword.positionAnimation(
                animationType,
                index
            )
        }, { it.printStackTrace() }))

        gameContentBinding.clueList?.setCrosswordManager(crosswordManager)

        crosswordManager.showOverlayListener(gameContentBinding.crossword.overlayDisplay)
        crosswordManager.setViewUpdatedListener(crosswordLayoutBinding.grid.viewUpdated)
        crosswordManager.init(firstTimeOpening, gameId)
        crosswordLayoutBinding.grid.setCrosswordManager(crosswordManager)

        // Restores the rebus state, for example one restored in onCreate; any exception from it is
        // caught and dropped.
        runCatching { toggleRebus(crosswordManager.isRebusMode) }
        // Overlays are shown 50 ms later, after the grid has taken the manager.
        Handler().postDelayed({
            crosswordManager.showOverlaysOnLoad()
        }, 50)
        trackPuzzleLoaded(crosswordManager, firstTimeOpening)
    }

    private fun isRingerModeNormal(): Boolean =
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode == AudioManager.RINGER_MODE_NORMAL

    private fun updateChronometer(timerBase: Long, puzzleNotCompleted: Boolean) {
        // For example, a timerBase of 30000 sets the base 30 s before startTime, so the clock
        // reads 30 seconds more than the time since startTime.
        mChronometer.base = startTime - timerBase
        updateChronometerText()
        // An unfinished puzzle with a stopped clock and no active promo starts timing again
        // through restoreGameState.
        if (puzzleNotCompleted) {
            if (!newFeaturePromoter.isActive()) {
                if (!mChronometer.isRunning) {
                    restoreGameState()
                }
            }
        }
    }

    private inner class CancelDialogCallback : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
    private lateinit var clueBackgroundDrawable: Drawable
    lateinit var keyboardSkipNext: View
    lateinit var keyboardSkipPrev: View

    private fun loadResources() {
        // Each drawable is asserted non-null. Tinting happens after all of them are loaded, and
        // everything is done before setupToolbar reads overflowIcon.
        clueCentered = resources.getBoolean(R.bool.d)
        isHighlightEnabled = resources.getBoolean(R.bool.b)
        normalModeDrawable = ContextCompat.getDrawable(this, R.drawable.J)!!
        autoCheckDrawable = ContextCompat.getDrawable(this, R.drawable.w)!!
        clueBrowserModeUnselected = ContextCompat.getDrawable(this, R.drawable.y)!!
        clueBrowserModeSelected = ContextCompat.getDrawable(this, R.drawable.z)!!
        pencilModeDrawable = ContextCompat.getDrawable(this, R.drawable.K)!!
        overflowIcon = ContextCompat.getDrawable(this, R.drawable.M)!!
        backgroundDrawable = ContextCompat.getDrawable(this, R.drawable.V)!!
        clueBackgroundDrawable = ContextCompat.getDrawable(this, R.drawable.G)!!

        tintToolbarIcons()
        tintDrawable(autoCheckDrawable!!, R.color.o)

        keyboardHeight = resources.getDimension(R.dimen.e)
        downY = resources.getDimension(R.dimen.f)
        clueTextMaxSize = resources.getDimension(R.dimen.c)
        highlightColor = ContextCompat.getColor(this, R.color.b)
        clueBackgroundColor = ContextCompat.getColor(this, R.color.a)
    }

    private fun clearCellViews() {
        val activity = crosswordLayoutBinding
        // All four cell animations are cancelled before a reset, so none keeps playing over the
        // cleared board.
        activity.animationOne.cancelAnimation()
        activity.animationTwo.cancelAnimation()
        activity.animationThree.cancelAnimation()
        activity.animationFour.cancelAnimation()
    }

    private fun setupKeyboardSkipViews() {
        // The !! lookups throw when the current layout lacks the views for the chosen branch.
        if (clueCentered) {
            keyboardSkipNext = gameContentBinding.bottomLeft!!
            keyboardSkipPrev = gameContentBinding.bottomRight!!
        } else {
            keyboardSkipNext = keyboardLayoutBinding.rowOne!!
            keyboardSkipPrev = keyboardLayoutBinding.rowTwo!!
        }
    }

    private fun initClueTiles() {
        setupKeyboardSkipViews()

        // Exactly three tiles, in this order; setupClueListTiles and addClueListListeners index
        // into this list by clue list position.
        clueListTiles = object : ArrayList<ClueListTile>() {
            init {
                add(gameContentBinding.clueTileOne)
                add(gameContentBinding.clueTileTwo)
                add(gameContentBinding.clueTileThree)
            }
        }
    }

    private fun showReloadPuzzleDialog(reloadPuzzleId: Int) {
        // The positive button relaunches the activity on the other puzzle; the negative one only
        // closes the dialog.
        AlertDialog.Builder(this, com.peltador.crossword.designsystem.R.style.a)
            .setPositiveButton(R.string.z1) { dialog, which ->
                relaunchPuzzle(this, reloadPuzzleId, dialog, which)
            }
            .setNegativeButton(R.string.n, CancelDialogCallback())
            .setMessage(R.string.A1)
            .create()
            .show()
    }

    private fun relaunchPuzzle(activity: GameActivity, puzzleId: Int, dialog: DialogInterface, which: Int) {
        // The current screen finishes and a new one is started with only the new puzzle id.
        activity.finish()
        activity.startActivity(newIntentForGameId(activity, puzzleId))
    }

    private fun getElapsedDuration(): Duration {
        val unit = TimeUnit.MILLISECONDS
        // Both times are cut to whole seconds before subtracting; for example, now 100900 ms and
        // base 40100 ms give 100 − 40 = 60 s, not 60.8.
        val elapsedSeconds = unit.toSeconds(SystemClock.elapsedRealtime())
        return Duration.ofSeconds(elapsedSeconds - unit.toSeconds(mChronometer.base))
    }

    private fun setupRevealClickListener() {
        // Layouts without the button get no listener.
        val fab = gameContentBinding.fab ?: return
        fab.setOnClickListener { view ->
            onHintRequested(this, view)
        }
    }

    /**
     * Without a current clue the tap does nothing; otherwise the selected cell is emitted again.
     */
    private fun onHintRequested(activity: GameActivity, view: View) {
        // Returns when no current clue is available
        if (activity.currentClue == null) {
            return
        }
        activity.crosswordManager.selectedCellSubject.onNext(activity.crosswordManager.selectedCellIndex)
    }

    private fun onDownClicked(activity: GameActivity, view: View) {
        // Like onAcrossClick, a locked puzzle ignores the tap.
        if (!activity.crosswordManager.isLocked) {
            activity.crosswordManager.selectCell(
                activity.crosswordManager.selectedCellIndex,
                "Down"
            )
        }
    }

    override fun onCheatSelected(cheatType: CheatType) {
        // Marked before the cheat is applied, so runWarnOrCheat skips the first-time warning for
        // this puzzle from now on.
        prefs.markHasWarnedAboutCheatFlags(gameId)
        when (cheatType) {
            CheatType.REVEAL_SQUARE -> {
                crosswordManager.revealCurrentSquare()
                sendRevealSquareEvent()
            }
            CheatType.REVEAL_WORD -> {
                crosswordManager.revealCurrentClue()
                sendRevealWordEvent()
            }
            CheatType.REVEAL_PUZZLE -> {
                crosswordManager.revealPuzzle()
                // The puzzle view is reset on a later main-looper pass, after revealPuzzle has
                // returned, not inside it.
                Handler(Looper.getMainLooper()).post {
                    resetPuzzleView()
                }
                sendRevealPuzzleEvent()
            }
            CheatType.CHECK_SQUARE -> {
                crosswordManager.checkCurrentSquare()
            }
            CheatType.CHECK_PUZZLE -> {
                crosswordManager.checkAllSquares()
            }
            CheatType.CHECK_WORD -> {
                crosswordManager.checkCurrentClue()
            }
            CheatType.AUTO_CHECK -> {
                // The preference is toggled before the check and the event, so the event reports
                // the new setting.
                prefs.toggleAutoCheck(gameId)
                crosswordManager.checkAllSquares()
                sendAutoCheckEvent()
            }
            CheatType.DEBUG_UNCOVER_ALL_BUT_ONE -> {
                throw AssertionError("Debug only cheat!")
            }
        }
    }

    override fun onClearConfirmed() {
        sendPuzzleClearEvent(PuzzleClearAction.Confirmed)
        // The clear goes to the manager; the clue list is refreshed after it, so its entries no
        // longer show the cleared guesses.
        crosswordManager.clearPuzzle()
        gameContentBinding.clueList?.refreshClues()
    }

    private fun showClearDialog() {
        ClearAlertDialog.newInstance().show(supportFragmentManager, "clear_dialog")
    }

    internal fun isDailyPuzzle(): Boolean =
        crosswordManager.getPuzzleMeta()?.publishType == "Daily"

    private fun eventSource(): EventSource = if (isDailyPuzzle()) EventSource.DAILY_GAME else EventSource.MINI_GAME

    fun navigateUp() {
        // The parent intent is asserted non-null. A fresh task stack is built when Android asks
        // for one or this is the task's root; otherwise the referring puzzle type is attached and
        // the result is set before going up.
        val upIntent = NavUtils.getParentActivityIntent(this)!!
        if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot) {
            TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities()
        } else {
            upIntent.apply {
                putExtra(
                    "EXTRA_XWD_REFERRING_SOURCE",
                    if (isDailyPuzzle())
                        PuzzleType.DAILY.type
                    else
                        PuzzleType.MINI.type
                )
            }

            setResult(Activity.RESULT_OK, upIntent)
            NavUtils.navigateUpTo(this, upIntent)
        }
    }
    companion object {
        /**
         * Must match the key onSaveInstanceState writes, which is the same string.
         */
        private const val IS_VICTORY_UI_SHOWN_KEY = "was_victory_shown"

        // intent(s) generators
        fun newIntentForGameId(context: Context, gameId: Int): Intent {
            // The id is the only extra; loadGameFromIntent treats 0 as no id.
            val intent = Intent(context, GameActivity::class.java)
            intent.putExtra("EXTRA_GAME_ID_GameActivity", gameId)
            return intent
        }

        fun newIntentForPuzzleReference(context: Context, puzzleReference: PuzzleReference): Intent {
            // A puzzle reference is either a publish date with a type or a bare id, and each gets
            // the matching intent.
            return when (puzzleReference) {
                is PuzzleReference.PublishDateAndType -> newIntentForPublishDate(context,
                    puzzleReference.publishDate,
                    puzzleReference.crosswordType)
                is PuzzleReference.Id -> newIntentForGameId(context, puzzleReference.value)
            }
        }

        fun newIntentForPublishDate(
            context: Context, printDate: PublishDate, publishType: CrosswordType,
        ): Intent {
            // The date is stored through toString and the type through its value;
            // loadPuzzleWithPublishDate capitalises the type before the lookup.
            val intent = Intent(context, GameActivity::class.java)
            intent.putExtra("EXTRA_PUBLISH_TYPE_GameActivity", publishType.value)
            intent.putExtra("EXTRA_PRINT_DATE_GameActivity", printDate.toString())
            return intent
        }

        fun newIntentForPublishDateString(
            context: Context, printDate: String, publishType: CrosswordType,
        ): Intent {
            val intent = Intent(context, GameActivity::class.java)
            intent.putExtra("EXTRA_PUBLISH_TYPE_GameActivity", publishType.value)
            intent.putExtra("EXTRA_PRINT_DATE_GameActivity", printDate)
            return intent
        }

        fun newDefaultIntent(context: Context): Intent {
            // Id 0 with no date extras makes loadGameFromIntent load today's mini.
            return newIntentForGameId(context, 0)
        }

        /**
         * The intent of a deep link or push: the puzzle by id or by date and type, with the
         * sponsored collection it was opened from, if any.
         */
        fun createIntent(context: Context, puzzleReference: PuzzleReference, collectionId: String?): Intent =
            newIntentForPuzzleReference(context, puzzleReference).putExtra("collectionId", collectionId)
    }

    /**
     * The reset steps run in order on lifecycleScope: the animations stop, the overlay is hidden
     * and the clock stopped before the manager resets, then the clock restarts from zero, the
     * reset is recorded and the progress saved.
     */
    override fun onResetConfirmed() {
        // Cleared so that solving again after the reset shows the victory screen.
        wasVictoryShown = false
        lifecycleScope.launch {
            clearCellViews()
            crosswordLayoutBinding.overlay.visibility = View.GONE
            pauseTimer()
            crosswordManager.resetPuzzle()
            invalidateOptionsMenu()
            restartTimer()
            recordTimerReset()
            // The save runs after the reset has been recorded in the progress, so the stored
            // progress includes it.
            setSavePointAndRequestSync()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated activity restores these; the keys match onSaveInstanceState.
        if (savedInstanceState != null) {
            wasVictoryShown = savedInstanceState.getBoolean(IS_VICTORY_UI_SHOWN_KEY, false)
            val isEnabled = savedInstanceState.getBoolean("rebus_mode", false)
            crosswordManager.isRebusMode = isEnabled
        }
        // The same boolean resource that loadResources stores in clueCentered also locks the
        // screen to portrait here.
        if (resources.getBoolean(R.bool.d)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        resetFontScale()
        mainBinding = ActivityGameBinding.inflate(layoutInflater)
        gameContentBinding = mainBinding.contentGame
        // The crossword and keyboard bindings are bound to the same content root.
        crosswordLayoutBinding = CrosswordLayoutBinding.bind(gameContentBinding.root)
        keyboardLayoutBinding = KeyboardLayoutBinding.bind(gameContentBinding.root)
        setContentView(mainBinding.root)
        initClueTiles()
        loadResources()
        alignClueBar()

        gameContentBinding.clueList?.apply {
            // By setting the clue list to have a fixed size,
            // every call to requestLayout() invalidates just the view and below,
            // not all parent view controls…
            setHasFixedSize(true)

            subscribeToListViewSelectionEvents()
        }
        setupToolbar()
        try {
            // The wrapper may return null, and an IOException is logged; in both cases mediaPlayer
            // stays null and no jingle plays.
            mediaPlayer = mediaPlayerWrapper.createPlayer(this, R.raw.e)?.apply {
                setOnPreparedListener { player ->
                    onJinglePrepared(player)
                }
            }
        } catch (ex: IOException) {
            NYTLogger.error(ex, "Failed to create media player")
        }
        // Both timer references start at creation; loading a puzzle later rebases them.
        startTime = SystemClock.elapsedRealtime()
        lastElapsedTime = startTime
        addClockToToolbar()

        // Initialize alpha values for the clue key so that they can trigger animations later
        keyPreviewHelper.container = gameContentBinding.overlay

        AppCompatDelegate
            .setCompatVectorFromResourcesEnabled(true)

        // With no new setting to promote, any promo is dismissed, so setupTimer and
        // updateChronometer see it as inactive.
        if (!prefs.shouldPromoNewSetting()) {
            newFeaturePromoter.dismiss()
        }
        handleBackPressed()
        // The midi victory screen (a fragment of this activity) asks for the notification
        // permission through this launcher, which must be registered before the activity starts.
        pushPermissionHandler.registerPermissionLauncher(this)
        lifecycleScope.launch {
            // Screenshot events are collected only while the screen is at least started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                ScreenshotEventCollector(this@GameActivity)(this)
            }
        }
        // The game screen follows Puzzle preferences' theme, as the settings screen does.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted theme sets this activity's local night mode: dark gives night mode,
                // and any other value gives day mode.
                crosswordGameThemePreferenceRepository.crosswordThemeMode.collect { themeMode ->
                    delegate.localNightMode = if (themeMode == ThemeMode.DARK) {
                        AppCompatDelegate.MODE_NIGHT_YES
                    } else {
                        AppCompatDelegate.MODE_NIGHT_NO
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (menu is MenuBuilder) {
            try {
                // Icons are forced visible in the overflow; an exception from this call is logged
                // and the menu still inflates.
                menu.setOptionalIconsVisible(true)
            } catch (e: Exception) {
                NYTLogger.logError("we tried our best", e)
            }
        }
        menuInflater.inflate(R.menu.b, menu)

        modeMenuItem = menu.findItem(R.id.n)
        autoCheckMenuItem = menu.findItem(R.id.A)
        clueBrowserMenuItem = menu.findItem(R.id.m)
        // The promo is posted only when one is due and the promoter is not already showing it.
        if (prefs.shouldPromoNewSetting() && !newFeaturePromoter.isActive()) {
            postActivityUpdate()
        }
        return true
    }

    override fun onDestroy() {
        // The player, the clue list and all subscriptions are released before the preloader and
        // image processor are shut down.
        mediaPlayer?.release()
        gameContentBinding.clueList?.destroy()
        secondaryDisposables.dispose()
        disposables.dispose()
        gamePreloaderRx.destroy()
        imageProcessor.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, keyEvent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.n -> {
                // The icon comes from the toggle's result. A square mode event follows.
                item.icon = if (crosswordManager.togglePencilMode()) normalModeDrawable else pencilModeDrawable
                sendSquareModeEvent()
                true
            }

            R.id.m -> {
                clueBrowserSelected = !clueBrowserSelected
                item.icon =
                    if (clueBrowserSelected) {
                        clueBrowserModeSelected
                    } else {
                        clueBrowserModeUnselected
                    }
                updateCluePanelVisibility()
                true
            }

            R.id.l -> {
                // The info screen opens only once puzzle data has loaded; the tap is consumed
                // either way.
                if (crosswordManager.isPuzzleDataLoaded) {
                    startActivity(PuzzleInfoActivity.createIntent(this, gameId))
                }
                true
            }

            R.id.o -> {
                openSettings()
                true
            }

            R.id.Q -> {
                warnOrCheat(
                    false,
                    R.string.t,
                    R.string.q,
                    WarnOrCheatAlertDialog.CheatType.CHECK_SQUARE,
                )
                true
            }

            R.id.R -> {
                warnOrCheat(
                    false,
                    R.string.u,
                    R.string.q,
                    WarnOrCheatAlertDialog.CheatType.CHECK_WORD,
                )
                true
            }

            R.id.P -> {
                warnOrCheat(
                    false,
                    R.string.s,
                    R.string.q,
                    WarnOrCheatAlertDialog.CheatType.CHECK_PUZZLE,
                )
                true
            }

            R.id.H2 -> {
                warnOrCheat(
                    false,
                    R.string.y,
                    R.string.r,
                    WarnOrCheatAlertDialog.CheatType.REVEAL_SQUARE,
                )
                true
            }

            R.id.I2 -> {
                warnOrCheat(
                    false,
                    R.string.z,
                    R.string.w,
                    WarnOrCheatAlertDialog.CheatType.REVEAL_WORD,
                )
                true
            }

            R.id.F2 -> {
                // The only item that passes true, so this one always asks before applying.
                warnOrCheat(
                    true,
                    R.string.x,
                    R.string.w,
                    WarnOrCheatAlertDialog.CheatType.REVEAL_PUZZLE,
                )
                true
            }

            R.id.E0 -> {
                warnOrCheat(
                    false,
                    R.string.x,
                    R.string.w,
                    WarnOrCheatAlertDialog.CheatType.DEBUG_UNCOVER_ALL_BUT_ONE,
                )
                true
            }

            R.id.W -> {
                showClearDialog()
                true
            }

            R.id.C2 -> {
                showResetDialog()
                true
            }

            // The menu is invalidated right after the auto-check dialog is requested, without waiting
            // for the user to answer it.
            R.id.A -> {
                warnOrCheat(
                    false,
                    R.string.t,
                    R.string.V,
                    WarnOrCheatAlertDialog.CheatType.AUTO_CHECK,
                )
                invalidateOptionsMenu()
                true
            }

            android.R.id.home -> {
                // An open fragment, such as a victory screen, is popped first; only an empty back
                // stack goes to the back callback.
                if (supportFragmentManager.backStackEntryCount == 0) {
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    supportFragmentManager.popBackStack()
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    override fun onPause() {
        // lifecycleScope runs on the main dispatcher immediately, so clearing, saving the position
        // and pausing happen before super.onPause; only the save suspends.
        lifecycleScope.launch {
            disposables.clear()
            saveCurrentPosition()
            // The timer state is read before pauseTimer runs, so the later check sees whether the
            // clock was going when the pause began.
            val wasTimerRunning = mChronometer.isRunning
            pauseTimer()

            // The progress is saved and synced only when the clock was running at pause time; a
            // stopped or finished puzzle is left as it is.
            if (wasTimerRunning) {
                setSavePointAndRequestSync()
            }
            performanceTracer.stopTrace()
        }
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val puzzleLocked = crosswordManager.isLocked
        // A locked puzzle with a real id disables three groups and auto-check. Before data loads,
        // all four groups are off as well. Otherwise all four are enabled, and auto-check being on
        // disables one group again and shows its icon.
        if (gameId > 0 && puzzleLocked) {
            menu.setGroupEnabled(R.id.O, false)
            menu.setGroupEnabled(R.id.E2, false)
            menu.setGroupEnabled(R.id.U, false)

            autoCheckMenuItem!!.isEnabled = false
        } else if (!crosswordManager.isPuzzleDataLoaded) {
            menu.setGroupEnabled(R.id.O, false)
            menu.setGroupEnabled(R.id.E2, false)
            menu.setGroupEnabled(R.id.U, false)
            menu.setGroupEnabled(R.id.B2, false)

            autoCheckMenuItem!!.isEnabled = false
        } else {
            menu.setGroupEnabled(R.id.O, true)
            menu.setGroupEnabled(R.id.E2, true)
            menu.setGroupEnabled(R.id.U, true)
            menu.setGroupEnabled(R.id.B2, true)

            if (prefs.autoCheck(gameId)) {
                autoCheckMenuItem!!.icon = autoCheckDrawable

                menu.setGroupEnabled(R.id.O, false)
            } else {
                autoCheckMenuItem!!.icon = null

                menu.setGroupEnabled(R.id.O, true)
            }
            autoCheckMenuItem!!.isEnabled = true
        }

        val pencilMode = crosswordManager.pencilMode
        // The icons always follow the current pencil mode and clue browser state, whichever branch
        // ran above.
        modeMenuItem!!.icon = if (pencilMode) pencilModeDrawable
        else normalModeDrawable

        clueBrowserMenuItem!!.icon =
            if (clueBrowserSelected) clueBrowserModeSelected
            else clueBrowserModeUnselected

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()

        performanceTracer.startTrace()
        applyClueTextSizes()
        // gameId stays -1 until a puzzle is loaded, so the first resume loads what the intent names
        // and a later one reloads the same puzzle by its id.
        if (gameId != -1) {
            loadPuzzleFromGameId(gameId)
        } else {
            loadGameFromIntent()
        }

        // These are set again on every resume, because onPause cleared the subscriptions they
        // depend on.
        setupRevealClickListener()

        setupClickListeners()

        updateTimerVisibility()
        updateOverlayVisibility()
        // A rebus input that was open before the pause gets its keyboard back.
        if (crosswordManager.isRebusMode) {
            showSoftKeyboard()
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("was_victory_shown", wasVictoryShown)
        // Rebus mode is saved alongside the victory flag; onCreate puts both back before any
        // puzzle loads.
        outState.putBoolean("rebus_mode", crosswordManager.isRebusMode)
    }

    override fun onClearCancelled() {
        sendPuzzleClearEvent(PuzzleClearAction.Canceled)
    }

    fun isClueListVisible(): Boolean {
        // Returns false when the layout has no clue list.
        val clueListLayout = gameContentBinding.clueList ?: return false
        return gameContentBinding.clueList?.visibility == View.VISIBLE
    }

    fun loadGameFromIntent() {
        // An id wins. Otherwise a date and a type that are both non-empty are used, and anything
        // else loads today's mini; for example, a date with an empty type loads today's mini.
        val inGameId = intent.getIntExtra("EXTRA_GAME_ID_GameActivity", 0)
        val inPuzzleDate = intent.getStringExtra("EXTRA_PRINT_DATE_GameActivity")
        val inPuzzleType = intent.getStringExtra("EXTRA_PUBLISH_TYPE_GameActivity")

        // Do we load a specific puzzle?
        if (inGameId != 0) {
            loadPuzzleFromGameId(inGameId)
        } else if (inPuzzleDate != null && inPuzzleDate.length != 0 && inPuzzleType != null && inPuzzleType.length != 0) {
            loadPuzzleWithPublishDate(inPuzzleDate, inPuzzleType)
        } else {
            loadTodaysMini()
        }
    }
}
