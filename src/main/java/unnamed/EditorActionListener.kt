/*
 * On an editor action, turns input off, hands the text field's contents to the crossword manager,
 * and returns false, leaving the action unconsumed.
 */
package unnamed

import android.view.KeyEvent
import android.widget.TextView

import com.peltador.games.core.activity.GameActivity

class EditorActionListener(val activity: GameActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        activity.setInputActive(false)
        val unhandled = activity.gameContentBinding.textInput.text.toString()
        activity.crosswordManager().enterText(unhandled)
        return false
    }
}
