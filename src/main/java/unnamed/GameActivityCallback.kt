/*
 * Runs one of many reactions of a game activity, picked by the integer fixed at construction, on a
 * value passed in as an untyped argument. Each branch casts that argument to the type it expects:
 * a loaded game, an error, a milestone pair, a back-press callback, timer values, square indexes
 * or optional clues. It then updates the activity's views, timer, crossword manager or analytics.
 * Most branches return Unit, while branches 6, 9, 11 and 12 return a value the caller can use. A
 * caller must pass the argument type its branch casts to, or the cast throws.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import com.google.common.base.Optional
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.R
import com.peltador.games.core.GameNotCompleteDialog
import com.peltador.games.core.activity.AnimationType
import com.peltador.games.core.activity.GameActivity
import com.peltador.games.core.view.ClueListTile
import com.peltador.games.core.view.bindClue
import com.peltador.games.data.library.xwdgame.ClueModel
import com.peltador.games.data.library.xwdgame.PuzzleCompletion
import com.peltador.games.data.library.xwdgame.Square
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleCompletionProgress
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.data.library.networking.models.games.Game

/**
 * Shared callback for [GameActivity]; [branch] selects which reaction runs.
 */

class GameActivityCallback(
    val activity: GameActivity,
    val branch: Int,
) : Function1<Any?, Any> {

    /**
     * The argument's type depends on branch. A mismatched type throws at the cast, and so does
     * null everywhere except branches 1 and 3, which cast to a nullable Throwable.
     */
    override fun invoke(p1: Any?): Any {

        return when (branch) {
            // The game goes to the activity before the loading view is hidden, so the spinner
            // stays visible until onGameLoaded returns.
            0 -> {
                val gameModel = p1 as Game
                activity.onGameLoaded(gameModel)
                activity.mainBinding.loadingView.visibility = View.GONE
                Unit
            }
            1 -> {
                (p1 as Throwable?)?.let { NYTLogger.logThrowable(it) }
                activity.mainBinding.loadingView.visibility = View.GONE

                // The wording depends only on connectivity, so a failure while offline always
                // shows the no-network message, whatever the throwable was.
                val errorMessage =
                    if (!activity.networkStatus.isConnected()) activity.getString(R.string.no_network_message) else "An error occurred loading this puzzle"

                val contentFrame = activity.findViewById<View>(R.id.content_frame)
                // The snackbar is anchored on the content frame only when that frame is a
                // CoordinatorLayout; otherwise it falls back to the window's content view.
                // LENGTH_INDEFINITE keeps it on screen until the user acts on it or it is
                // dismissed.
                val ac = Snackbar.make(
                    if (contentFrame is CoordinatorLayout) contentFrame
                    else activity.window.decorView.findViewById<View>(android.R.id.content),
                    errorMessage,
                    Snackbar.LENGTH_INDEFINITE
                )

                (ac.view.findViewById<View>(R.id.snackbar_text) as TextView?)?.maxLines = 3
                ac.setAction("Go Back", GameClickListener(activity, 5))
                    .show()
                Unit
            }
            2 -> {
                // The first value is the index of a child cell in the grid, and the second is the
                // milestone being reached.
                val (col, type) = p1 as Pair<Int, AnimationType>
                with(activity) {
                    val root = activity.gameContentBinding
                    val crosswordLayout = root.crosswordLayout
                    val grid = crosswordLayout.binding
                    val announcement = when (type) {
                        AnimationType.HALFWAY -> crosswordLayout.context.getString(
                            R.string.a11y_milestone_halfway
                        )
                        AnimationType.THREE_QUARTERS -> crosswordLayout.context.getString(
                            R.string.a11y_milestone_three_quarters
                        )
                    }
                    // The announcement is made even when animations are disabled, so screen-reader
                    // users still hear each milestone.
                    crosswordLayout.announceForAccessibility(announcement)

                    if (crosswordLayout.animationsEnabled) {
                        val crosswordGrid = grid.grid
                        val clue = grid.animationAnchor
                        val clueText = grid.halfwayAnimation
                        val view = crosswordGrid.getChildAt(col)
                        // Cells are laid out row by row. With 15 columns, col 37 gives column 2,
                        // row 2 and nextRow 3.
                        val column = col % crosswordGrid.columnCount
                        val row = col / crosswordGrid.columnCount
                        val nextRow = row + 1
                        // true when the animation would not fit above the cell, so it is shown below it
                        val hw = view.width * nextRow < clueText.height
                        // Despite its name, this is the horizontal offset: the centre of the cell
                        // minus half the animation's width. With a cell width of 40, column 2 and
                        // an animation width of 100, it is 20 + 80 - 50 = 50.
                        val top: Int = view.width / 2 + view.width * column - clueText.width / 2
                        val height: Int =
                            if (hw) view.width * row else view.width * nextRow - clueText.height / 4 * 3
                        // Grid left padding is added only when it is positive, keeping the anchor
                        // aligned with the cells.
                        val start = if (crosswordGrid.paddingLeft > 0) top + crosswordGrid.paddingLeft else top

                        // update position of the image
                        if (clue.layoutParams is ViewGroup.MarginLayoutParams) {
                            val p = clue.layoutParams as ViewGroup.MarginLayoutParams
                            // Positioning works through the anchor's margins, so the move happens
                            // only when its layout params support margins.
                            p.setMargins(start, height, 0, 0)
                            clue.requestLayout()
                        }
                        // Each of the four hw and milestone pairs plays its own animation view,
                        // but halfwayAnimation's size is used to place all of them.
                        if (!hw && type == AnimationType.HALFWAY) {
                            clueText.playAnimation()
                        } else if (!hw && type == AnimationType.THREE_QUARTERS) {
                            grid.threeQuartersAnimation.playAnimation()
                        } else if (hw && type == AnimationType.HALFWAY) {
                            grid.halfwayAnimationBelow.playAnimation()
                        } else if (hw && type == AnimationType.THREE_QUARTERS) {
                            grid.threeQuartersAnimationBelow.playAnimation()
                        }
                    }
                }
                Unit
            }
            3 -> {
                // The activity is told about the failure before logging, and the log step is
                // skipped when no throwable is given.
                activity.onLoadError()
                (p1 as Throwable?)?.let {
                    NYTLogger.logError(
                        "Error loading puzzle",
                        arrayOf<Any>(),
                        it
                    )
                }
                Unit
            }
            4 -> {
                // Checked in order: an empty back stack finishes the activity, then a visible
                // keyboard is closed, and only otherwise is the normal back handling run.
                val callback = p1 as OnBackPressedCallback
                activity.run {
                    when {
                        backStackHasZero -> finish()
                        isKeyboardVisible -> {
                            with(activity.gameContentBinding) {
                                keyboard.visibility = View.GONE
                                keyboardText.setText("")
                            }
                            with(activity) {
                                // The manager's keyboard flag is cleared to match the hidden
                                // keyboard view before the back stack is adjusted.
                                crosswordManager().keyboardShown = false
                                finalBackStackFrag()
                            }
                        }
                        else -> handleBackPressed()
                    }
                }
                Unit
            }

            5 -> {
                val twt = p1 as Pair<Long, Boolean>
                activity.run {
                    // Setting the base to the start time minus the first value makes the
                    // chronometer show that amount as already elapsed. For example, a start of
                    // 100000 and an elapsed time of 30000 give a base of 70000.
                    mChronometer.base = startRealtime - twt.first
                    refreshTimer()
                    // The game is paused only when asked and not already paused, so pauseGame is
                    // never run twice in a row.
                    if (twt.second && !mChronometer.isPaused) pauseGame()
                }
                Unit
            }

            6 -> {
                val (type, clue) = p1 as Pair<Int, String>
                // Unlike branch 17, this passes true to updateSquare. It also returns the string
                // it was given, so the caller can reuse it.
                activity.crosswordManager().updateSquare(type, clue, true)
                clue
            }

            7 -> {
                val type = p1 as String
                // Every clue list adapter is refreshed, whatever string was passed.
                for (tile in activity.clueListTiles as ArrayList<ClueListTile>) {
                    tile.adapter?.notifyDataSetChanged()
                }
                Unit
            }

            8 -> {
                activity.run {
                    val xw = p1 as Int
                    val gameHelper = crosswordManager().gameHelper
                    // Each clue list takes the square's clue index for its direction as its
                    // selection, or -1 when the square has no clue in that direction.
                    val square = gameHelper.squares[xw] as Square
                    val clues = square.clues

                    gameHelper.clueLists.forEach {
                        val clue = (clues as Map<String, ClueModel>)[it]
                        val gameClue = gameHelper.getCluesForDirection(it)
                        gameClue.currentDirection = crosswordManager().currentDirection()
                        if (clue == null) {
                            gameClue.selected = -1
                        } else {
                            gameClue.selected = clue.index
                        }
                    }
                    val clueLists = gameHelper.clueLists
                    if (clues.isEmpty()) clueLists.forEach {
                        gameHelper.getCluesForDirection(it).selected = -1
                    }

                    // find, cast, and update
                    clueLists.forEachIndexed { index, s ->
                        val tile = clueListTiles[index] as ClueListTile
                        val clueInDirection = square.getClueInDirection(s)
                        tile.adapter?.notifyDataSetChanged()
                        clueInDirection?.let {
                            // Scrolling to the clue is posted 50 ms later, so it runs after the
                            // adapter refresh has been requested.
                            tile.binding.list.postDelayed(JUDASKISS(it.index, 1, tile), 50L)
                        }
                    }
                }
                Unit
            }

            9 -> {
                val puzzle = p1 as Int
                val manager = activity.crosswordManager()
                // The result is absent when the manager has no current clue in the current
                // direction.
                Optional.fromNullable(
                    manager.currentClue(
                        manager.currentDirection()
                    )
                )
            }
            10 -> {
                val clue = p1 as Optional<*>
                activity.run {
                    (clue.orNull() as ClueModel?)?.let { gameClue ->
                        gameContentBinding.clueBar.bindClue(
                            clueImageLoader,
                            clueBarStyle(),
                            gameClue
                        )
                    }
                }
                Unit
            }
            11 -> {
                val gameClue = p1 as Int
                activity.run {
                    var dir = crosswordManager().currentDirection()
                    // The direction falls back to Across when no primary direction is set or the
                    // current direction differs from the primary one.
                    if (crosswordManager().primaryDirection() == null || dir != crosswordManager().primaryDirection()) {
                        dir = "Across"
                    }
                    // The result is absent when there is no current square, or when that square
                    // has no clue in the chosen direction.
                    Optional.fromNullable(crosswordManager().currentSquare()?.getClueInDirection(dir))
                }
            }

            12 -> {
                val down = p1 as Int
                activity.run {
                    Optional.fromNullable(
                        crosswordManager().currentSquare()?.getClueInDirection(
                            "Down"
                        )
                    )
                }
            }

            13 -> {
                val clue = p1 as Optional<*>
                activity.run {
                    // An absent clue clears the across bar and a present one fills it. The second
                    // argument to clearClueBar is false here but true for the down bar.
                    val model = clue.orNull() as ClueModel?
                    if (model == null) {
                        clearClueBar(gameContentBinding.acrossClueView, false)
                    } else {
                        showClueBar(gameContentBinding.acrossClueView, model)
                    }
                }
                Unit
            }

            14 -> {
                val game = p1 as Boolean
                activity.run {
                    // The not-complete dialog appears only when the flag is true, under the
                    // fragment tag failure_dialog.
                    if (game) GameNotCompleteDialog()
                        .show(supportFragmentManager, "failure_dialog")
                }
                Unit
            }
            15 -> {
                val clue = p1 as Optional<*>
                activity.run {
                    val model = clue.orNull() as ClueModel?
                    if (model == null) {
                        clearClueBar(gameContentBinding.downClueView, true)
                    } else {
                        showClueBar(gameContentBinding.downClueView, model)
                    }
                }
                Unit
            }
            16 -> {
                val error = p1 as Int
                activity.run {
                    // The comparison ignores case, and any other direction, including null,
                    // highlights the across view instead.
                    val current = "Down".equals(
                        crosswordManager().direction,
                        ignoreCase = true
                    )
                    (if (current) gameContentBinding.downClueView else gameContentBinding.acrossClueView)?.setBackgroundColor(selectedClueColor)
                    (if (current) gameContentBinding.acrossClueView else gameContentBinding.downClueView)?.setBackgroundColor(unselectedClueColor)
                }
                Unit
            }
            17 -> {
                val (clueIndex, dir) = p1 as Pair<String, Int>
                activity.crosswordManager().updateSquare(dir, clueIndex, false)
                Unit
            }
            else -> {
                val completion = p1 as PuzzleCompletion
                // A zero-percent completion sends nothing and returns at once.
                val progressEvent = when (completion) {
                    PuzzleCompletion.PERCENT_0 -> return Unit
                    else -> completion
                }
                // Elapsed time is reported in whole seconds, converted to Int when the event is
                // built.
                val progressSeconds = activity.elapsedTime().seconds
                val etPageMeta = ET2PageMeta.fromActivity(activity)
                // The game type's ordinal picks the event source. Ordinal 0 and ordinal 2 send the
                // puzzle identifier, ordinal 1 sends null in its place, and any other ordinal
                // throws.
                val progress = when (activity.crosswordManager().gameType().ordinal) {
                    0 -> PuzzleCompletionProgress(progressEvent.threshold,
                        activity.gameplayMeta(),
                        EventSource.DAILY_GAME,
                        progressSeconds.toInt(),
                        etPageMeta,
                        activity.puzzleIdentifier())
                    1 -> PuzzleCompletionProgress(progressEvent.threshold,
                        activity.gameplayMeta(),
                        EventSource.MIDI_GAME,
                        progressSeconds.toInt(),
                        etPageMeta,
                        null)
                    2 -> PuzzleCompletionProgress(progressEvent.threshold,
                        activity.gameplayMeta(),
                        EventSource.MINI_GAME,
                        progressSeconds.toInt(),
                        etPageMeta,
                        activity.puzzleIdentifier())
                    else -> throw NoWhenBranchMatchedException()
                }
                // The event is sent only after all of its fields have been computed, so a failure
                // while building it sends nothing.
                activity.analytics().send(progress)
                Unit
            }
        }
    }
}
