package com.peltador.crosswordlib.activity

import com.peltador.games.core.activity.AnimationType

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import com.peltador.crossword.data.library.networking.models.games.Game
import com.peltador.crossword.data.library.xwdgame.ClueModel
import com.peltador.crossword.data.library.xwdgame.Square
import com.peltador.crosswordlib.ClearAlertDialog
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.ResetAlertDialog
import com.peltador.crosswordlib.WarnOrCheatAlertDialog
import com.peltador.crosswordlib.databinding.ActivityGameBinding
import com.peltador.crosswordlib.databinding.ClockViewBinding
import com.peltador.crosswordlib.databinding.ContentGameBinding
import com.peltador.crosswordlib.databinding.CrosswordLayoutBinding
import com.peltador.crosswordlib.databinding.KeyboardLayoutBinding
import com.peltador.crosswordlib.game.GameChronometer
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// This section of GameActivity holds the view bindings and drawables, the rx subjects and the
// helpers that wire up clicks, the crossword manager, chronometer and dialog subscriptions, and
// the tint and keyboard handling.
//
// Used here, declared in other parts:
//   private fun startChronometer()
//   private fun restoreGameState()
//   private fun showGameNotCompleteDialog()
//   private fun setRebusMode(enabled: Boolean)
//   private fun logPuzzleLoaded(crosswordManager: CrosswordManager, firstTimeOpening: Boolean)
//   private fun onDownClicked(activity: GameActivity, view: View)
//   private fun launchDialogSubscriptions(activity: GameActivity)
//   val clueImageLoader: ClueImageLoader
//   val clueTextParser: ClueTextParser
//   val newFeaturePromoter: NewFeaturePromoter
//   val prefs: CrosswordPuzzlePreferences
@AndroidEntryPoint
class GameActivity :
  Hilt_GameActivity(),
  WarnOrCheatAlertDialog.CheatDialogListener,
  ResetAlertDialog.ResetDialogListener,
  ClearAlertDialog.ClearDialogListener {

  // The manager is reset after reading the clue, whether or not a square is selected.
  private val currentClue: ClueModel?
    get() {
      // Reads the selected square's clue for the current direction. Yields null when no square is
      // selected, but refreshSelection below still runs.
      val clue = crosswordManager.getSelectedSquare()
        ?.getClueInDirection(crosswordManager.getCurrentDirection())
      crosswordManager.refreshSelection()
      return clue
    }

  private lateinit var mChronometer: GameChronometer
  private var startTime: Long = 0

  private var mediaPlayer: MediaPlayer? = null

  private var hasSelectedClue = false

  private lateinit var mainBinding: ActivityGameBinding

  private lateinit var gameContentBinding: ContentGameBinding
  private lateinit var crosswordLayoutBinding: CrosswordLayoutBinding
  private lateinit var keyboardLayoutBinding: KeyboardLayoutBinding
  private lateinit var clockViewBinding: ClockViewBinding

  private lateinit var normalModeDrawable: Drawable
  private lateinit var clueBrowserModeUnselected: Drawable
  private lateinit var clueBrowserModeSelected: Drawable
  private lateinit var overflowIcon: Drawable
  private lateinit var pencilModeDrawable: Drawable
  private lateinit var settingsIcon: Drawable
  private lateinit var puzzleInfoIcon: Drawable

  private var dialogSubject: PublishSubject<Boolean> = PublishSubject.create()

  private val cellSelectSubject = PublishSubject.create<Square>()
  private val completeSubject = PublishSubject.create<Boolean>()
  private val animationSubject = PublishSubject.create<Pair<Int, AnimationType>>()

  private fun setupDialogSubscriptions() {
    // The completion callback hands off to launchDialogSubscriptions. Dialog events are handled
    // inside lifecycleScope, so each one is dropped once the activity is destroyed.
    this@GameActivity.disposables.add(
      dialogSubject.subscribe({ event ->
        lifecycleScope.launch { onDialogSubscriptionChanged(event) }
      }, { throwable ->
        throwable.printStackTrace()
      }, { launchDialogSubscriptions(this) })
    )

    this@GameActivity.disposables.add(
      completeSubject.subscribe({ isComplete ->
        if (isComplete)
          // The dialog is shown only when the subject emits true. A false emission is ignored.
          showGameNotCompleteDialog()
      }, { throwable ->
        throwable.printStackTrace()
      })
    )
  }

  private var backgroundJob: Job? = null

  private val disposables = CompositeDisposable()

  private var clueCentered = false

  private fun hideSoftKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
      .hideSoftInputFromWindow(gameContentBinding.rebusInput.windowToken, 0)
    // Hiding the keyboard also clears hasSelectedClue.
    hasSelectedClue = false
  }

  private fun alignClueBar() {
    // One gravity is applied to both clue bars. clueBar may be absent from the layout and is then
    // skipped, while clueBarExtra must exist.
    val clueGravity = if (clueCentered)
      Gravity.CENTER
    else
      Gravity.START or Gravity.CENTER_VERTICAL
    (gameContentBinding.clueBarExtra.card.layoutParams as FrameLayout.LayoutParams).gravity = clueGravity
    (gameContentBinding.clueBar?.card?.layoutParams as? FrameLayout.LayoutParams)?.gravity = clueGravity
  }

  private fun tintDrawable(d: Drawable, color: Int) {
    DrawableCompat.setTint(d, ContextCompat.getColor(this, color))
  }

  private fun tintToolbarIcons() {
    // The normal and unselected browser icons take the R.color.r tint, while the pencil and
    // selected browser icons take R.color.q.
    tintWithPrimary(
      normalModeDrawable,
      clueBrowserModeUnselected,
      overflowIcon,
      settingsIcon,
      puzzleInfoIcon
    )
    tintWithSecondary(
      pencilModeDrawable,
      clueBrowserModeSelected
    )
  }

  private fun tintWithPrimary(vararg drawable: Drawable) {
    drawable.forEach { tintDrawable(it, R.color.r) }
  }

  private fun tintWithSecondary(vararg drawable: Drawable) {
    drawable.forEach { tintDrawable(it, R.color.q) }
  }

  private fun bindClickListeners() {

    gameContentBinding.clueBarExtra.root.setOnClickListener { onAcrossClick(it) }
    gameContentBinding.clueBar?.root?.setOnClickListener { onDownClicked(this, it) }
  }

  private fun onAcrossClick(view: View) {
    // Selection happens only when the manager allows it. Otherwise the click does nothing.
    if (crosswordManager.canSelectClue()) {
      crosswordManager.selectClue(
        crosswordManager.getCurrentCell(),
        "Across"
      )
    }
  }

  private fun applyClueBackground(clueTextLayout: LinearLayout?) {
    clueTextLayout?.setBackgroundColor(highlightColor)
  }

  private var highlightColor = 0

  private fun bindNextCellClick(selectedCell: PublishSubject<Square>) {
    // This replaces the across click listener that bindClickListeners set on clueBarExtra.
    gameContentBinding.clueBarExtra.root.setOnClickListener { onClueBrowserClick(selectedCell) }
  }

  private fun onSkipFilledPrimaryClick(activity: GameActivity, view: View) {
    activity.crosswordManager.moveToNextClue(activity.prefs.shouldSkipFilledSquares())
  }

  private fun onSkipFilledSecondaryClick(activity: GameActivity, view: View) {
    activity.crosswordManager.moveToPreviousClue(activity.prefs.shouldSkipFilledSquares())
  }

  private fun onShowKeyboardClick(activity: GameActivity, view: View) {
    activity.setRebusMode(true)
  }

  private fun onClueBrowserClick(selectedCell: PublishSubject<Square>) {
    // The selection is refreshed before the current cell is read, so the emitted square reflects
    // the refreshed state.
    crosswordManager.refreshSelection()
    selectedCell.onNext(crosswordManager.getCurrentCell())
  }

  private fun onEditorAction(
    activity: GameActivity,
    textView: TextView,
    actionId: Int,
    event: KeyEvent?
  ): Boolean {
    // Rebus mode is turned off before the text is read and entered. Returning false lets the
    // default editor action handling continue.
    activity.setRebusMode(false)
    val rebusBinding = activity.gameContentBinding.rebusInput
    val contents = rebusBinding.text.toString()
    activity.crosswordManager.enterRebus(contents)
    return false
  }

  private suspend fun setupCrosswordManager(
    firstTimeOpening: Boolean,
    game: Game
  ) {
    // Image fetching runs in its own coroutine, so loadGame and the subject wiring below do not
    // wait on it.
    lifecycleScope.launch { clueImageLoader.fetchImagesForGame(game, clueTextParser) }

    // The game is loaded before the subjects and views are attached, and initialize runs only
    // after the overlay and viewUpdated hooks are set.
    crosswordManager.loadGame(game)
    crosswordManager.setDialogSubject(dialogSubject)
    crosswordManager.setCellSelectSubject(cellSelectSubject)
    crosswordManager.setCompleteSubject(completeSubject)
    crosswordManager.setAnimationSubject(animationSubject)
    disposables.add(animationSubject.subscribe({ (index, animationType) ->
      gameContentBinding.crossword.playAnimation(
        animationType,
        index
      )
    }, { it.printStackTrace() }))

    gameContentBinding.clueList?.setCrosswordManager(crosswordManager)

    crosswordLayoutBinding.grid.setCrosswordManager(crosswordManager)

    crosswordManager.setOverlayDisplay(gameContentBinding.crossword.overlayDisplay)
    crosswordManager.setViewUpdated(crosswordLayoutBinding.grid.viewUpdated)
    crosswordManager.initialize(firstTimeOpening)

    // A failure while reading or applying the rebus state is dropped, so loading still reaches
    // logPuzzleLoaded.
    runCatching { setRebusMode(crosswordManager.isRebusActive()) }
    // Defers one more refreshDisplay by 50 ms, so it runs after the calls queued by initialize and
    // setRebusMode. The Handler is bound to the thread that builds it.
    Handler().postDelayed({
      crosswordManager.refreshDisplay()
    }, 50)
    logPuzzleLoaded(crosswordManager, firstTimeOpening)
  }

  private fun isRingerModeNormal(): Boolean =
    (getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode == AudioManager.RINGER_MODE_NORMAL

  private fun updateChronometer(timerBase: Long, puzzleNotCompleted: Boolean) {
    // The base is set back by timerBase from startTime, so the elapsed time shown includes time
    // already played. For example, startTime 10000 and timerBase 3000 give a base of 7000.
    mChronometer.base = startTime - timerBase
    startChronometer()
    if (puzzleNotCompleted) {
      if (newFeaturePromoter.canStartTimer()) {
        // Game state is restored only while the puzzle is unfinished, the promoter allows the
        // timer, and the chronometer reports it is not running after startChronometer.
        if (!mChronometer.isRunning) {
          restoreGameState()
        }
      }
    }
  }

}
