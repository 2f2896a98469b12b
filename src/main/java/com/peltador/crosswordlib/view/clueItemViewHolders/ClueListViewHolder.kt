/*
 * Base view holder for one clue row: bind styles the clue number and text, colours the row, and
 * rebuilds a strip of answer cells from the clue's squares. Row taps and cell taps both push a
 * (direction, square index) pair to the shared observer, so selection is decided outside the
 * holder and comes back through a later bind call. Subclasses only supply the three views and add
 * their own setters for the clue text.
 */
package com.peltador.crosswordlib.view.clueItemViewHolders

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.peltador.games.data.library.xwdgame.ClueModel
import com.peltador.crossword.data.library.xwdgame.Direction
import com.peltador.games.data.library.xwdgame.Square
import com.peltador.crosswordlib.R
import com.peltador.games.core.databinding.ListViewPuzzleCellBinding
import com.peltador.games.core.view.SquareViewHelper
import io.reactivex.Observer
import java.util.Locale

internal abstract class ClueListViewHolder(
    private val rootView: View,
    private val selectedCellObserver: Observer<Pair<Direction?, Int>>
) :
    RecyclerView.ViewHolder(rootView) {
    /**
     * Plain style of the clue text's first typeface, captured once so that unselected rows can
     * return to it, because a recycled view may still carry the bold face of an earlier selected
     * row.
     */
    private var typeface: Typeface? = null
    private val cellBackground: Drawable? =
        AppCompatResources.getDrawable(rootView.context, R.drawable.k)
    private val blackCellBackground: Drawable? =
        AppCompatResources.getDrawable(rootView.context, R.drawable.f)
    private val specialCellBackground: Drawable? =
        AppCompatResources.getDrawable(rootView.context, R.drawable.o)
    private val cellTextColor = ContextCompat.getColor(rootView.context, R.color.m)
    private val selectedRowColor = ContextCompat.getColor(rootView.context, R.color.c)
    private val defaultRowColor = ContextCompat.getColor(rootView.context, R.color.e)
    private val relatedRowColor = ContextCompat.getColor(rootView.context, R.color.d)
    private val selectedCellColor = ContextCompat.getColor(rootView.context, R.color.l)
    private val cellBorderColor = ContextCompat.getColor(rootView.context, R.color.k)

    private val layoutInflater = LayoutInflater.from(rootView.context)
    private val squareViewHelper = SquareViewHelper()

    abstract fun getCellHolder(): LinearLayout
    abstract fun getClueTextView(): TextView
    abstract fun getClueNumberView(): TextView

    private fun onClueClicked(
        clueModel: ClueModel,
        holder: ClueListViewHolder,
        view: View
    ) {
        // Goes to the first empty or modified square and otherwise to the first square, so the
        // clue is expected to have at least one square.
        val index = clueModel.firstEmptyOrModifiedSquare?.index ?: clueModel.squares[0].index
        holder.selectedCellObserver.onNext(Pair(clueModel.direction, index))
    }

    private fun bindSquares(clueModel: ClueModel, selectedCell: Int) {
        // The holder is recycled across clues, so the old cells are removed first; otherwise cells
        // from the previous clue would pile up.
        getCellHolder().removeAllViews()
        for (square in clueModel.squares) {
            val puzzleCellBinding = ListViewPuzzleCellBinding.inflate(layoutInflater)
            // Zero size with weight 1 makes the holder split its space evenly among the cells,
            // e.g. five squares each get a fifth.
            val layoutParams = LinearLayout.LayoutParams(0, 0)
            layoutParams.weight = 1.0f
            puzzleCellBinding.root.layoutParams = layoutParams
            // Resolves the theme's selectable background and uses it as the touch foreground,
            // leaving the background free for the cell type.
            val outValue = TypedValue()
            rootView.context.theme.resolveAttribute(
                androidx.appcompat.R.attr.selectableItemBackground,
                outValue, true
            )
            puzzleCellBinding.root.foreground =
                ContextCompat.getDrawable(rootView.context, outValue.resourceId)
            // Layout type 3 gets the black background, 9 the special one, and any other value the
            // plain one.
            when (square.layoutType) {
                3 -> puzzleCellBinding.root.background = blackCellBackground
                9 -> puzzleCellBinding.root.background = specialCellBackground
                else -> puzzleCellBinding.root.background = cellBackground
            }
            // The circle marks only the cell whose index equals selectedCell; if that index is not
            // in this clue, no cell shows it.
            puzzleCellBinding.circleImage.visibility =
                if (square.index == selectedCell) View.VISIBLE else View.GONE
            squareViewHelper.bindSquare(
                square, puzzleCellBinding.root, cellBorderColor,
                selectedCellColor, cellTextColor
            )
            puzzleCellBinding.root.setOnClickListener { v ->
                onSquareClicked(
                    this,
                    clueModel,
                    square,
                    v
                )
            }
            getCellHolder().addView(puzzleCellBinding.root)
            val text = puzzleCellBinding.numberText
            // Auto-sizes the number text from its current size down to 1 in steps of 1; unit 0 is
            // pixels, which matches the pixel value textSize returns.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                text, 1, text.textSize.toInt(),
                1, 0
            )
        }
    }

    private fun onSquareClicked(
        holder: ClueListViewHolder,
        clueModel: ClueModel,
        square: Square,
        view: View
    ) {
        // Unlike a row tap, a cell tap selects exactly this square, in the clue's direction.
        holder.selectedCellObserver.onNext(Pair(clueModel.direction, square.index))
    }

    private fun applyRowTypeface(isRowSelected: Boolean) {
        if (isRowSelected) {
            getClueTextView().setTypeface(getClueTextView().typeface, Typeface.BOLD)
            getClueNumberView().setTypeface(getClueNumberView().typeface, Typeface.BOLD)
        } else {
            getClueTextView().setTypeface(typeface, Typeface.NORMAL)
            getClueNumberView().setTypeface(typeface, Typeface.NORMAL)
        }
    }

    fun bind(
        clueModel: ClueModel,
        selectedCell: Int,
        selectedRow: Boolean,
        relatedRow: Boolean
    ) {
        // Only the first bind captures it, before this holder has applied any bold.
        if (typeface == null) {
            typeface = Typeface.create(getClueTextView().typeface, Typeface.NORMAL)
        }
        applyRowTypeface(selectedRow)
        getClueNumberView().text =
            String.format(Locale.US, "%s. ", clueModel.clueNum)
        rootView.setOnClickListener { v ->
            onClueClicked(
                clueModel,
                this,
                v
            )
        }
        when {
            // Selected wins over related when both flags are true.
            selectedRow -> rootView.setBackgroundColor(selectedRowColor)
            relatedRow -> rootView.setBackgroundColor(relatedRowColor)
            else -> rootView.setBackgroundColor(defaultRowColor)
        }
        bindSquares(clueModel, selectedCell)
    }
}
