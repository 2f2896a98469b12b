/*
 * Binds one Square's state onto a cell view: the checked and revealed indicators, a marker view
 * and the guess text. Each call first hides both indicators and then turns them on from the
 * square's flags, so a reused view never keeps earlier state. The text color is chosen by
 * priority: pencil, then confirmed, then standard, with all three color ints passed in by the
 * caller.
 */
package com.peltador.games.core.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.peltador.games.data.library.xwdgame.Square
import com.peltador.crossword.R

class SquareViewHelper {

    fun bindSquare(square: Square, view: View?, mode_pencil: Int, mode_revealed: Int, mode_standard: Int) {
        // A null view makes the call a no-op.
        if (view == null) {
            return
        }
        // These three children must exist in the layout; the !! operator throws if any is missing.
        val checkedIndicator = view.findViewById<ImageView>(R.id.S)!!
        val revealedIndicator = view.findViewById<ImageView>(R.id.J2)!!
        val guess = view.findViewById<TextView>(R.id.N)!!
        checkedIndicator.visibility = View.GONE
        revealedIndicator.visibility = View.GONE
        // Squares of layout type 3 show an extra marker view
        if (square.layoutType == 3) {
            // This marker is made visible here and hidden for other layout types, so a recycled
            // view does not keep it shown.
            view.findViewById<View>(R.id.T)!!.visibility = View.VISIBLE
        } else {
            // The safe call here, unlike the !! above, tolerates layouts that lack the marker when
            // it only needs hiding.
            view.findViewById<View>(R.id.T)?.visibility = View.GONE
        }
        if (square.isChecked) {
            checkedIndicator.visibility = View.VISIBLE
        }
        // Order matters: a modified or confirmed square hides the checked indicator even when
        // isChecked is set, so a checked and modified square shows neither indicator.
        if (square.isModified) {
            checkedIndicator.visibility = View.GONE
        }
        if (square.isConfirmed) {
            checkedIndicator.visibility = View.GONE
            // A confirmed square in pencil mode still ends with the pencil color, because the
            // color chain below runs after this line.
            guess.setTextColor(mode_revealed)
        }
        if (square.isRevealed) {
            revealedIndicator.visibility = View.VISIBLE
        }
        if (square.isPencilMode) {
            guess.setTextColor(mode_pencil)
        } else if (square.isConfirmed) {
            guess.setTextColor(mode_revealed)
        } else {
            guess.setTextColor(mode_standard)
        }
        guess.text = square.guess
    }
}
