package com.peltador.crosswordlib.activity

import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.PuzzleType
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleClearAction
import com.peltador.crossword.data.library.database.dao.CommitLogDao
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.images.clues.ClueImageLoader
import com.peltador.crossword.data.library.repositories.GamePreloaderRx
import com.peltador.games.data.library.xwdgame.ClueTextParser
import com.peltador.crossword.data.library.xwdgame.PuzzleCompletion
import com.peltador.crosswordlib.ClearAlertDialog
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.ResetAlertDialog
import com.peltador.crosswordlib.WarnOrCheatAlertDialog
import com.peltador.crosswordlib.WarnOrCheatAlertDialog.CheatType
import com.peltador.crosswordlib.databinding.ClockViewBinding
import com.peltador.crosswordlib.databinding.ContentGameBinding
import com.peltador.crosswordlib.databinding.CrosswordLayoutBinding
import com.peltador.crosswordlib.databinding.KeyboardLayoutBinding
import com.peltador.crosswordlib.game.GameChronometer
import com.peltador.crosswordlib.models.ClockFormatter
import com.peltador.crosswordlib.util.imageprocessor.ImageProcessor
import com.peltador.crosswordlib.view.ClueListTile
import com.peltador.crosswordlib.view.keyboard.KeyPreviewHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.subjects.PublishSubject
import java.time.Duration
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class GameActivity : Hilt_GameActivity(),
    WarnOrCheatAlertDialog.CheatDialogListener,
    ResetAlertDialog.ResetDialogListener,
    ClearAlertDialog.ClearDialogListener {

    /**
     * The negative button only closes the dialog.
     */
    private inner class CancelDialogCallback : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    @Inject lateinit var imageProcessor: ImageProcessor
    @Inject lateinit var analyticsEventObserver: AnalyticsEventSink
    @Inject lateinit var appScope: CoroutineScope
    @Inject lateinit var clockFormatter: ClockFormatter
    @Inject lateinit var clueImageLoader: ClueImageLoader
    @Inject lateinit var clueTextParser: ClueTextParser
    @Inject lateinit var commitLogDao: CommitLogDao
    @Inject lateinit var gameDatabaseDAO: GameDatabaseDao
    @Inject lateinit var gamePreloaderRx: GamePreloaderRx
    @Inject lateinit var gameStateDao: GameStateDao
    @Inject lateinit var keyPreviewHelper: KeyPreviewHelper
    @Inject lateinit var ioDispatcher: CoroutineDispatcher

    private lateinit var clockViewBinding: ClockViewBinding
    private val completeSubject: PublishSubject<PuzzleCompletion> = PublishSubject.create()
    private lateinit var clueBackgroundDrawable: Drawable
    private var gameId: Int = 0
    private var fontSize: Float = 0.toFloat()
    private var highlightColor: Int = 0
    private var clueBackgroundColor: Int = 0
    private var keyboardHeight: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()
    private var isHighlightEnabled: Boolean = false
    private var clueCentered: Boolean = false

    private lateinit var clueListTiles: List<ClueListTile>
    lateinit var keyboardSkipNext: View
    lateinit var keyboardSkipPrev: View
    private lateinit var mChronometer: GameChronometer
    private lateinit var gameContentBinding: ContentGameBinding
    private lateinit var crosswordLayoutBinding: CrosswordLayoutBinding

    private lateinit var overflowIcon: Drawable

    private lateinit var normalModeDrawable: Drawable
    private lateinit var clueBrowserModeUnselectedDrawable: Drawable
    private lateinit var clueBrowserModeSelectedDrawable: Drawable
    private lateinit var pencilModeDrawable: Drawable
    private lateinit var autoCheckDrawable: Drawable
    private lateinit var backgroundDrawable: Drawable

    private lateinit var keyBoardBinding: KeyboardLayoutBinding

    /**
     * Every drawable is asserted non-null; a missing resource throws here, while the activity is
     * starting. Tinting runs after all drawables are loaded.
     */
    private fun loadResources() {
        clueCentered = resources.getBoolean(R.bool.d)
        isHighlightEnabled = resources.getBoolean(R.bool.b)
        normalModeDrawable = ContextCompat.getDrawable(this, R.drawable.J)!!
        autoCheckDrawable = ContextCompat.getDrawable(this, R.drawable.w)!!
        clueBrowserModeUnselectedDrawable = ContextCompat.getDrawable(this, R.drawable.y)!!
        clueBrowserModeSelectedDrawable = ContextCompat.getDrawable(this, R.drawable.z)!!
        pencilModeDrawable = ContextCompat.getDrawable(this, R.drawable.K)!!
        overflowIcon = ContextCompat.getDrawable(this, R.drawable.M)!!
        backgroundDrawable = ContextCompat.getDrawable(this, R.drawable.V)!!
        clueBackgroundDrawable = ContextCompat.getDrawable(this, R.drawable.G)!!

        tintToolbarIcons()
        tintDrawable(autoCheckDrawable, R.color.o)

        keyboardHeight = resources.getDimension(R.dimen.e)
        downY = resources.getDimension(R.dimen.f)
        fontSize = resources.getDimension(R.dimen.c)
        highlightColor = ContextCompat.getColor(this, R.color.b)
        clueBackgroundColor = ContextCompat.getColor(this, R.color.a)
    }

    /**
     * The four animation views on the crossword layout are each sent j(); the binding must be
     * inflated first.
     */
    private fun clearCellViews() {
        val activity = crosswordLayoutBinding
        activity.animationOne.j()
        activity.animationTwo.j()
        activity.animationThree.j()
        activity.animationFour.j()
    }

    /**
     * With centered clues the skip controls are the bottom corner views of the game content;
     * otherwise they are the first two keyboard rows. Each needs a non-null binding view, or the
     * !! throws.
     */
    private fun setupKeyboardSkipViews() {
        if (clueCentered) {
            keyboardSkipNext = gameContentBinding.bottomLeft!!
            keyboardSkipPrev = gameContentBinding.bottomRight!!
        } else {
            keyboardSkipNext = keyBoardBinding.rowOne!!
            keyboardSkipPrev = keyBoardBinding.rowTwo!!
        }
    }

    /**
     * Skip views are set up here first, so the keyboard and game content bindings must already be
     * inflated.
     */
    private fun initClueTiles() {
        setupKeyboardSkipViews()

        // Tiles are kept in the order one, two, three.
        clueListTiles = object : ArrayList<ClueListTile>() {
            init {
                add(gameContentBinding.clueTileOne)
                add(gameContentBinding.clueTileTwo)
                add(gameContentBinding.clueTileThree)
            }
        }
    }

    private fun showReloadPuzzleDialog(reloadPuzzleId: Int) {
        AlertDialog.Builder(this, com.peltador.crossword.designsystem.R.style.a)
            .setPositiveButton(R.string.z1) { dialog, which ->
                relaunchPuzzle(this, reloadPuzzleId, dialog, which)
            }
            .setNegativeButton(R.string.n, CancelDialogCallback())
            .setMessage(R.string.A1)
            .create()
            .show()
    }

    /**
     * The current game is finished first, then a fresh activity is started for the chosen puzzle
     * id; the dialog and which arguments are not used.
     */
    private fun relaunchPuzzle(activity: GameActivity, puzzleId: Int, dialog: DialogInterface, which: Int) {
        activity.finish()
        activity.startActivity(newIntentForGameId(activity, puzzleId))
    }

    /**
     * Whole seconds on both clocks: each side is truncated before subtracting, so a base of 1,900
     * ms and a now of 5,100 ms gives 5 - 1 = 4 s, not 3.2 s rounded.
     */
    private fun getElapsedDuration(): Duration {
        val unit = TimeUnit.MILLISECONDS
        val elapsedSeconds = unit.toSeconds(SystemClock.elapsedRealtime())
        // The chronometer base must be on the SystemClock.elapsedRealtime() timebase, or the
        // difference has no meaning and can be negative.
        return Duration.ofSeconds(elapsedSeconds - unit.toSeconds(mChronometer.base))
    }

    private fun setupRevealClickListener() {
        // Without a fab in the layout, no reveal listener is attached.
        val fab = gameContentBinding.fab ?: return
        fab.setOnClickListener { view ->
            onHintRequested(this, view)
        }
    }

    /**
     * The loop has no body and no delay, so it holds the calling thread, the main thread for a
     * click, until getCurrentClue returns non-null.
     */
    private fun onHintRequested(activity: GameActivity, view: View) {
        // Spins until a current clue is available
        while (activity.getCurrentClue() == null) {
        }
        activity.crosswordManager.getSelectionSubject().onNext(activity.crosswordManager.getCurrentSelection())
    }

    /**
     * Switching to the down direction is ignored while the crossword is locked.
     */
    private fun onDownClicked(activity: GameActivity, view: View) {
        if (!activity.crosswordManager.isLocked()) {
            activity.crosswordManager.updateDirection(
                activity.crosswordManager.getCurrentSelection(),
                "Down"
            )
        }
    }

    /**
     * The warned flag for this game is recorded before any branch runs, so it is set even when the
     * debug branch throws.
     */
    override fun onCheatTypeSelected(cheatType: CheatType) {
        prefs.markHasWarnedAboutCheatFlags(gameId)
        when (cheatType) {
            CheatType.REVEAL_SQUARE -> {
                crosswordManager.revealSquare()
                sendRevealSquareEvent()
            }
            CheatType.REVEAL_WORD -> {
                crosswordManager.revealWord()
                sendRevealWordEvent()
            }
            CheatType.REVEAL_PUZZLE -> {
                gameContentBinding.also {
                    it.crossword.revealAll()
                }
                // The puzzle view is reset on a later main-looper pass, after revealAll has
                // returned, not inside it.
                Handler(Looper.getMainLooper()).post {
                    resetPuzzleView(this)
                }
                sendRevealPuzzleEvent()
            }
            CheatType.CHECK_SQUARE -> {
                crosswordManager.checkSquare()
            }
            CheatType.CHECK_PUZZLE -> {
                crosswordManager.checkPuzzle()
            }
            CheatType.CHECK_WORD -> {
                crosswordManager.checkWord()
            }
            // Auto-check is toggled per game, then the whole puzzle is checked at once so existing
            // entries reflect the new setting.
            CheatType.AUTO_CHECK -> {
                prefs.toggleAutoCheck(gameId)
                crosswordManager.checkPuzzle()
                sendAutoCheckEvent()
            }
            // This option is not handled here; choosing it ends in an AssertionError.
            CheatType.DEBUG_UNCOVER_ALL_BUT_ONE -> {
                throw AssertionError("Debug only cheat!")
            }
        }
    }

    /**
     * The clear event is sent before the puzzle is cleared, and the clue list is refreshed
     * afterwards so it shows the empty entries.
     */
    override fun onClearConfirmed() {
        sendPuzzleClearEvent(PuzzleClearAction.Confirmed)
        crosswordManager.clearPuzzle()
        refreshClueRecycler()
    }

    private fun showClearDialog() {
        ClearAlertDialog.newInstance().show(supportFragmentManager, "clear_dialog")
    }

    private fun isDailyPuzzle(): Boolean =
        crosswordManager.getPuzzleMeta()?.publishType == "Daily"

    fun navigateUp() {
        val upIntent = NavUtils.getParentActivityIntent(this)!!
        // When the parent is not in this task, or this activity is the task root, the parent stack
        // is rebuilt instead, and the referring-source extra and result are not set.
        if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot) {
            TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities()
        } else {
            // Anything whose publishType is not exactly "Daily", including a null puzzle meta, is
            // reported as a mini puzzle.
            upIntent.apply {
                putExtra(
                    "EXTRA_XWD_REFERRING_SOURCE",
                    if (isDailyPuzzle())
                        PuzzleType.DAILY.type
                    else
                        PuzzleType.MINI.type
                )
            }

            // The result is set before navigating up so that it is in place when this activity
            // finishes.
            setResult(Activity.RESULT_OK, upIntent)
            NavUtils.navigateUpTo(this, upIntent)
        }
    }
}
