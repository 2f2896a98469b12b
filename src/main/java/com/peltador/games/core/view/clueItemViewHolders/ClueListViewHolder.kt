/*
 * Base RecyclerView holder for clue-list rows. It resolves drawables and colors once, from the
 * row's own context, when the holder is built. It keeps the observer that row events go to.
 * Subclasses supply the three views it works with from their view bindings.
 */
package com.peltador.games.core.view.clueItemViewHolders

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.crossword.R
import com.peltador.games.core.view.SquareViewHelper
import com.peltador.games.core.view.CrosswordGameEvent
import io.reactivex.Observer

abstract class ClueListViewHolder(
    val rootView: View,
    val clickSubject: Observer<CrosswordGameEvent>,
) : RecyclerView.ViewHolder(rootView) {

    val squareViewHelper = SquareViewHelper()
    /**
     * AppCompatResources.getDrawable returns a nullable type, so these three fields are nullable
     * and callers must handle null.
     */
    val boxDrawable = AppCompatResources.getDrawable(rootView.context, R.drawable.crossword_box_full)
    val circleBoxDrawable = AppCompatResources
        .getDrawable(rootView.context, R.drawable.crossword_box_circle_full)
    val shadedBoxDrawable = AppCompatResources
        .getDrawable(rootView.context, R.drawable.crossword_box_shaded_full)

    /**
     * Resolved as color ints at construction, so a holder keeps the colors of the context it was
     * created with.
     */
    val pencilColor: Int = ContextCompat.getColor(rootView.context, R.color.mode_pencil)
    val standardColor: Int = ContextCompat.getColor(rootView.context, R.color.mode_standard)
    val revealedColor: Int = ContextCompat.getColor(rootView.context, R.color.mode_revealed)

    val bgPrimaryColor: Int = ContextCompat.getColor(rootView.context, R.color.clueListBgPrimary)
    val bgUnselectedColor: Int = ContextCompat.getColor(rootView.context, R.color.clueListBgUnselected)
    val bgRelatedColor: Int = ContextCompat.getColor(rootView.context, R.color.clueListBgRelated)

    val layoutInflater: LayoutInflater = LayoutInflater.from(rootView.context)

    init {
        // Lets accessibility services reach ClickableSpan links inside this row's text.
        ViewCompat.enableAccessibleClickableSpanSupport(rootView)
    }

    /**
     * Subclasses implement these either as stored fields or as getters that read the binding.
     */
    abstract val backgroundLayout: LinearLayout
    abstract val textView: TextView
    abstract val emojiTextView: EmojiAppCompatTextView

    /**
     * Stays null until something assigns it; nothing in this class sets it.
     */
    var typeface: Typeface? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
