package com.peltador.crosswordlib.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleClearAction
import com.peltador.games.common.CrosswordType
import com.peltador.crossword.PublishDate
import com.peltador.crossword.PuzzleReference
import com.peltador.crossword.data.library.networking.models.value
import com.peltador.crosswordlib.ClearAlertDialog
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.ResetAlertDialog
import com.peltador.crosswordlib.WarnOrCheatAlertDialog
import com.peltador.crosswordlib.databinding.ContentGameBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GameActivity() : CrosswordBaseActivityKt(), WarnOrCheatAlertDialog.CheatDialogListener,
    ResetAlertDialog.ResetDialogListener,
    ClearAlertDialog.ClearDialogListener {
    
    private var wasVictoryShown: Boolean = false
    private lateinit var pencilMenuItem: MenuItem
    private lateinit var clueBrowserMenuItem: MenuItem
    private var clueBrowserSelected: Boolean = false
    private lateinit var autoCheckMenuItem: MenuItem
    private lateinit var gameContentBinding: ContentGameBinding
    lateinit var keyboardSkipNext: View
    lateinit var keyboardSkipPrev: View
    private lateinit var normalModeDrawable: Drawable
    private lateinit var autoCheckDrawable: Drawable
    private lateinit var clueBrowserModeUnselected: Drawable
    private lateinit var clueBrowserModeSelected: Drawable
    private lateinit var pencilModeDrawable: Drawable
    private var fontSize: Float = 1.0F
    private var gameId: Int = 0
    
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val puzzleLocked = crosswordManager.isPuzzleLocked()
        // Only a positive gameId counts as a stored game; 0 is what newDefaultIntent and a missing
        // extra both produce.
        if (gameId > 0 && puzzleLocked) {
            menu.setGroupEnabled(R.id.O, false)
            menu.setGroupEnabled(R.id.E2, false)
            menu.setGroupEnabled(R.id.U, false)
            
            // A locked puzzle with a stored game leaves group B2 enabled, unlike the not-ready
            // branch below, which disables all four groups.
            autoCheckMenuItem.isEnabled = false
        } else if (!crosswordManager.isPuzzleReady()) {
            menu.setGroupEnabled(R.id.O, false)
            menu.setGroupEnabled(R.id.E2, false)
            menu.setGroupEnabled(R.id.U, false)
            menu.setGroupEnabled(R.id.B2, false)
            
            autoCheckMenuItem.isEnabled = false
        } else {
            menu.setGroupEnabled(R.id.O, true)
            menu.setGroupEnabled(R.id.E2, true)
            menu.setGroupEnabled(R.id.U, true)
            menu.setGroupEnabled(R.id.B2, true)
            
            // Auto-check disables group O even though the puzzle is ready, so its items are only
            // usable while auto-check is off.
            if (prefs.autoCheck(gameId)) {
                autoCheckMenuItem.icon = autoCheckDrawable
                
                menu.setGroupEnabled(R.id.O, false)
            } else {
                autoCheckMenuItem.icon = null
                
                menu.setGroupEnabled(R.id.O, true)
            }
            autoCheckMenuItem.isEnabled = true
        }
        
        val pencilMode = crosswordManager.isPencilMode()
        pencilMenuItem.icon = if (pencilMode) pencilModeDrawable
        else normalModeDrawable
        
        clueBrowserMenuItem.icon =
            if (clueBrowserSelected) clueBrowserModeSelected
            else clueBrowserModeUnselected
        
        // The icons are refreshed on every prepare pass, so pencil mode and clue browser changes
        // show up after the menu is invalidated.
        return super.onPrepareOptionsMenu(menu)
    }
    
    override fun onResume() {
        super.onResume()

        performanceTracer.onActivityResumed()
        updateTextSizes()
        // gameId starts at 0, not -1, so this branch runs whenever the field was never changed;
        // loadPuzzleFromGameId then receives 0.
        if (gameId != -1) {
            loadPuzzleFromGameId(gameId)
        } else {
            loadGameFromIntent()
        }

        setupRevealClickListener()
        
        refreshGameState()
        
        updateClockVisibility()
        updateOverlayVisibility()
        // The soft keyboard is shown again after resume only when rebus mode is already active.
        if (crosswordManager.isRebusMode()) {
            showSoftKeyboard()
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back when the state is restored, or the victory and
        // rebus flags are lost.
        outState.putBoolean("was_victory_shown", wasVictoryShown)
        outState.putBoolean("rebus_mode", crosswordManager.isRebusMode())
    }
    
    override fun onClearCancelled() {
        sendPuzzleClearEvent(PuzzleClearAction.Canceled)
    }
    
    private inner class CancelDialogCallback : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    fun isClueListVisible(): Boolean {
        // A null clueList (the view may be absent from some layouts) counts as not visible instead
        // of throwing.
        val clueListLayout = gameContentBinding.clueList ?: return false
        return gameContentBinding.clueList?.visibility == View.VISIBLE
    }

    fun loadGameFromIntent() {
        val inGameId = intent.getIntExtra("EXTRA_GAME_ID_GameActivity", 0)
        val inPuzzleDate = intent.getStringExtra("EXTRA_PRINT_DATE_GameActivity")
        val inPuzzleType = intent.getStringExtra("EXTRA_PUBLISH_TYPE_GameActivity")
        
        // Do we load a specific puzzle?
        if (inGameId != 0) {
            loadPuzzleFromGameId(inGameId)
        } else if (inPuzzleDate != null && inPuzzleDate.length != 0 && inPuzzleType != null && inPuzzleType.length != 0) {
            loadPuzzleByPublishDate(inPuzzleDate, inPuzzleType)
        } else {
            // This is the fallback when the intent names neither a game id nor a complete date and
            // type pair.
            loadTodaysMini()
        }
    }
    
    private inner class ReloadPuzzleFromIntentDialogCallback : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            
            // The dialog is dismissed before loading so the reload path starts with no dialog on
            // screen.
            loadGameFromIntent()
        }
    }
    
    private inner class ReturnToHomeActivityDialogCallback : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            
            navigateUp()
        }
    }
    
    companion object {
        // intent(s) generators
        fun newIntentForGameId(context: Context, gameId: Int): Intent {
            val intent = Intent(context, GameActivity::class.java)
            intent.putExtra("EXTRA_GAME_ID_GameActivity", gameId)
            return intent
        }
        
        fun newIntentForPuzzleReference(context: Context, puzzleReference: PuzzleReference): Intent {
            // The when covers both PuzzleReference subtypes, so it needs no else branch while the
            // type has only these two.
            return when (puzzleReference) {
                is PuzzleReference.PublishDateAndType -> newIntentForPublishDate(context,
                    puzzleReference.publishDate,
                    puzzleReference.crosswordType)
                is PuzzleReference.Id -> newIntentForGameId(context, puzzleReference.id)
            }
        }
        
        fun newIntentForPublishDate(
            context: Context, printDate: PublishDate, publishType: CrosswordType,
        ): Intent {
            val intent = Intent(context, GameActivity::class.java)
            // The type is stored as its value string, not the enum, and loadGameFromIntent reads
            // it as a string.
            intent.putExtra("EXTRA_PUBLISH_TYPE_GameActivity", publishType.value)
            // The date is stored as the string form of PublishDate, so loadGameFromIntent reads it
            // back with getStringExtra.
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
            return newIntentForGameId(context, 0)
        }
    }
    
}
