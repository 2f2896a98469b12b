package com.peltador.crosswordlib.activity

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.android.internal.common.screenshot.ScreenshotEventProvider
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.data.library.database.dao.CommitLogDao
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.database.dao.createNewGameState
import com.peltador.crossword.data.library.database.dao.setTimerReset
import com.peltador.crossword.data.library.database.entities.CommitLog
import com.peltador.crossword.data.library.images.clues.ClueImageLoader
import com.peltador.crossword.data.library.networking.models.games.Commit
import com.peltador.crossword.data.library.networking.models.games.Game
import com.peltador.crossword.data.library.repositories.GamePreloaderRx
import com.peltador.crossword.data.library.repositories.stats.StatsRepository
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.data.library.xwdgame.ClueTextParser
import com.peltador.crossword.designsystem.utils.Snackbars
import com.peltador.crossword.designsystem.utils.reportFullyDrawnSafely
import com.peltador.crossword.integrations.et2.models.PageMetaHolder
import com.peltador.crosswordlib.ActivityPerformanceTracer
import com.peltador.crosswordlib.ClearAlertDialog
import com.peltador.crosswordlib.MediaPlayerWrapper
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.ResetAlertDialog
import com.peltador.crosswordlib.StreakManager
import com.peltador.crosswordlib.WarnOrCheatAlertDialog
import com.peltador.crosswordlib.databinding.ActivityGameBinding
import com.peltador.crosswordlib.databinding.ClockViewBinding
import com.peltador.crosswordlib.databinding.ContentGameBinding
import com.peltador.crosswordlib.databinding.CrosswordLayoutBinding
import com.peltador.crosswordlib.databinding.KeyboardLayoutBinding
import com.peltador.crosswordlib.game.GameChronometer
import com.peltador.crosswordlib.models.ClockFormatter
import com.peltador.games.core.util.NewFeaturePromoter
import com.peltador.crosswordlib.util.imageprocessor.ImageProcessor
import com.peltador.crosswordlib.view.ClueListTile
import com.peltador.crosswordlib.view.keyboard.KeyPreviewHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.time.Duration
import java.time.Instant
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GameActivity : FlavoredGameActivity(),
    WarnOrCheatAlertDialog.CheatDialogListener,
    ResetAlertDialog.ResetDialogListener,
    ClearAlertDialog.ClearDialogListener {

  @Inject
  lateinit var analyticsEventObserver: AnalyticsEventSink

  @Inject
  lateinit var appPreferences: AppPreferences

  @Inject
  lateinit var appScope: CoroutineScope

  @Inject
  lateinit var clockFormatter: ClockFormatter

  @Inject
  lateinit var clueImageLoader: ClueImageLoader

  @Inject
  lateinit var clueTextParser: ClueTextParser

  @Inject
  lateinit var commitLogDao: CommitLogDao

  @Inject
  lateinit var gameDatabaseDAO: GameDatabaseDao

  @Inject
  lateinit var gamePreloaderRx: GamePreloaderRx

  @Inject
  lateinit var gameStateDao: GameStateDao

  @Inject
  lateinit var imageProcessor: ImageProcessor

  @Inject
  lateinit var ioDispatcher: CoroutineDispatcher

  @Inject
  lateinit var keyPreviewHelper: KeyPreviewHelper

  @Inject
  lateinit var mediaPlayerWrapper: MediaPlayerWrapper

  @Inject
  lateinit var networkStatus: NetworkStatus

  @Inject
  lateinit var newFeaturePromoter: NewFeaturePromoter

  @Inject
  lateinit var pageMetaHolder: PageMetaHolder

  @Inject
  lateinit var performanceTracer: ActivityPerformanceTracer

  @Inject
  lateinit var prefs: CrosswordPuzzlePreferences

  @Inject
  lateinit var screenshotEventProvider: ScreenshotEventProvider

  @Inject
  lateinit var shouldAskForReviewUponCompletion: Provider<Boolean>

  @Inject
  lateinit var statsRepository: StatsRepository

  @Inject
  lateinit var streakManager: StreakManager

  /**
   * This holds the coroutine that loads and applies the puzzle state, so that the job can be
   * referenced later.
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
      // The dialog is dismissed before loading starts, so it does not stay over the reloaded
      // puzzle.
      dialog.dismiss()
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
      // The dialog is dismissed before leaving, so it is not left attached to the finishing
      // activity.
      dialog.dismiss()
      navigateUp()
    }
  }

  /**
   * View bindings for the views in the layout.
   */
  private lateinit var crosswordLayoutBinding: CrosswordLayoutBinding
  private lateinit var mainBinding: ActivityGameBinding
  private lateinit var contentGameBinding: ContentGameBinding
  private lateinit var keyboardLayoutBinding: KeyboardLayoutBinding

  lateinit var headerView: View
  lateinit var footerView: View

  /**
   * Status individual to the current puzzle
   */
  private var wasVictoryShown = false
  private var clueBrowserSelected = false
  private var hasSelectedClue = false
  private var clueCentered = false
  private var isHighlightEnabled = false

  private var highlightColor: Int = 0
  private var fontSize = 0f
  private var keyboardHeight = 0f
  private var clueTextSize = 0f
  private var clueBackgroundColor: Int = 0

  private var autoCheckDrawable: Drawable? = null
  private var normalModeDrawable: Drawable? = null
  private var pencilModeDrawable: Drawable? = null
  private var backgroundDrawable: Drawable? = null
  private var clueBrowserModeSelectedDrawable: Drawable? = null
  private var clueBrowserModeUnselectedDrawable: Drawable? = null
  private var toolbarDrawable: Drawable? = null
  private var overlayDrawable: Drawable? = null

  /**
   * The objects associated with other subviews.
   */
  private lateinit var clueListTiles: MutableList<ClueListTile>
  private lateinit var chronometer: GameChronometer
  private lateinit var clockViewBinding: ClockViewBinding

  private var startTime = 0L
  private var lastElapsedTime = 0L

  private var mediaPlayer: MediaPlayer? = null
  private var dialogSubject = PublishSubject.create<Any>()
  private var clueSelectSubject = PublishSubject.create<Any>()
  private val gridEventSubject = PublishSubject.create<Any>()
  private val keyEventSubject = PublishSubject.create<Any>()

  /**
   * Emits the clue number and direction of a tapped clue list item.
   */
  private val listItemClickSubject = PublishSubject.create<Pair<Int, String>>()
  private val menuEventSubject = PublishSubject.create<Any>()

  private val disposables = CompositeDisposable()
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

  private fun loadPuzzleFromGameId(gameId: Int) {
    // The id is stored before any loading starts. Both the download path and loadPuzzle read
    // gameId through the activity field, not through the parameter.
    this.gameId = gameId
    val result = gameDatabaseDAO.loadPuzzleById(gameId)
    // A null result means the puzzle is not in the local database. In that case it is downloaded
    // and persisted, and the container stays visible until the download succeeds, fails or
    // completes.
    if (result == null) {
      mainBinding.gameContainer.visibility = View.VISIBLE
      val gameLoadObservable = gamePreloaderRx.downloadAndPersistGameOrError(
          gameId
      ).subscribe(
          { preloadedGame: Game ->
            updateGame(preloadedGame)
            mainBinding.gameContainer.visibility = View.GONE
          },
          { throwable: Throwable? ->
            if (throwable != null) {
              NYTLogger.logThrowable(throwable)
            }
            mainBinding.gameContainer.visibility = View.GONE

            // Without a connection, the user sees the no-connection message. Otherwise a generic
            // load error is shown. Either way the snackbar stays until the user acts on it, and
            // its action goes back.
            val errorMessage: String = if (!networkStatus.isConnected()) {
              getString(com.peltador.crossword.designsystem.R.string.no_connection_message)
            } else {
              "An error occurred loading this puzzle"
            }
            val snackbar = Snackbars.makeWithAction(
                this,
                errorMessage,
                Snackbar.LENGTH_INDEFINITE,
                "Go Back"
            ) {
              navigator.goBack()
            }
            snackbar?.W()
          }) { mainBinding.gameContainer.visibility = View.GONE }
      disposables.b(
          gameLoadObservable
      )
    } else {
      loadPuzzle(result)
    }
  }

  private fun loadPuzzle(game: Game) {
    backgroundJob = lifecycleScope.launch {
      // The stored game state for this puzzle is read first. Every later step in this coroutine
      // depends on whether one already exists.
      var gameState = gameStateDao.getGameStateForPuzzle(gameId)
      // Also true when the puzzle is opened for the first time
      var gameResetInProgress = gameState == null
      if (gameState == null) {
        gameState = createNewGameState(gameStateDao, gameId)
      }
      // The state is non-null past this point, because the branch above fills it when the lookup
      // came back empty. A state whose firstOpened is still null counts as a fresh start, just
      // like a missing one. The open time is then persisted once, so later loads keep the original
      // value.
      if (gameState!!.firstOpened == null) {
        gameState.firstOpened = Instant.now().toEpochMilli()
        gameStateDao.insertGameState(gameState)
        gameResetInProgress = true
      }
      // This order matters. Saved state is applied before the puzzle is restored with the reset
      // flag. Cell selection, refresh and text sizing only run after the grid reflects that state.
      applyGameState(gameState)
      restorePuzzleState(gameResetInProgress, game)
      initCompletionAnalytics()
      initCellSelection()
      refreshGame2()
      applyClueTextSizes()

      // The activity is reported fully drawn only after the whole load sequence above has
      // finished.
      this@GameActivity.reportFullyDrawnSafely()
    }
  }

  private fun setupListItemClickListeners() {
    disposables.b(
        listItemClickSubject.h0(Schedulers.c())
            .N(AndroidSchedulers.mainThread())
            .K { (clueNumber, direction) ->
              crosswordManager.selectClue(clueNumber, direction)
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
   * The value -1 marks that no base time or game has been set yet. A real id is assigned in
   * loadPuzzleFromGameId.
   */
  private var chronometerBaseTime = -1L
  private var gameId = -1

  private fun showResetDialog() {
    lifecycleScope.launch {
      // Progress means the user has entered something and the puzzle is not complete. A finished
      // puzzle gets the no-progress message with empty supporting text, the same as an untouched
      // one.
      val hasProgress = crosswordManager.hasUserInput() && !crosswordManager.isComplete()
      val msgId = if (hasProgress) R.string.reset_alert_message else R.string.reset_alert_message_no_progress
      val infoMsg = if (hasProgress) getString(R.string.reset_alert_supporting) else ""
      val resetAlertDialogFragment = ResetAlertDialog.newInstance(getString(msgId), infoMsg)
      resetAlertDialogFragment.y3(q1(), "reset_dialog")
    }
  }

  /**
   * Shows puzzle-re-creation dialog.
   */
  private fun showReloadDialog() {
    AlertDialog.Builder(this, com.peltador.crossword.designsystem.R.style.Theme_NYT_Scoop_AlertDialog)
        .m(
            R.string.reload_puzzle_alert_message,
            ReloadPuzzleFromIntentDialogCallback()
        )
        .j(
            R.string.discard_game_alert_yes_iOS,
            ReturnToHomeActivityDialogCallback()
        )
        .g(R.string.reload_puzzle_alert_cancel)
        .a()
        .show()
  }

  private fun recordTimerReset() {
    // One timestamp is shared by the game state update and the reset commit, so both records agree
    // on when the timer was reset.
    val timestamp = System.currentTimeMillis()
    val resetCommit = Commit.builder()
        .id(UUID.randomUUID().toString())
        .resetTimer(true)
        .timestamp(timestamp)
        .build()
    setTimerReset(gameStateDao, timestamp, gameId)
    // The reset is also written as a commit, keyed by this game's id. This is in addition to the
    // flag set on the game state above.
    commitLogDao.saveCommitLog(
        CommitLog.fromCommit(
            resetCommit,
            gameId
        )
    )
    // The elapsed-time baseline restarts at the reset, so later differences are measured from this
    // moment rather than from the earlier start.
    lastElapsedTime = SystemClock.elapsedRealtime()
  }


  private fun recordElapsedTime(currentElapsedTime: Duration) {
    val timerCommit = Commit.builder()
        .id(UUID.randomUUID().toString())
        .timerDiff(currentElapsedTime.seconds.toInt())
        .timestamp(System.currentTimeMillis())
        .build()
    // Each timer diff is saved as its own commit with a fresh random id. Repeated calls therefore
    // add separate log entries rather than replacing earlier ones.
    commitLogDao.saveCommitLog(
        CommitLog.fromCommit(
            timerCommit,
            gameId
        )
    )
  }



  /**
   * A null container is ignored, and no background is set in that case.
   */
  private fun setClueTextBackground(clueTextContainer: LinearLayout?) {
    clueTextContainer?.setBackgroundColor(
        clueBackgroundColor
    )
  }
}
