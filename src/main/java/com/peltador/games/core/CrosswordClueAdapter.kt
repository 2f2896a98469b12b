/*
 * Shows a crossword clue list in a RecyclerView, choosing one of four row layouts per clue from
 * how clueTextParser classifies the clue text. getItemViewType and bindClueText each call fromClue
 * on the same clue, so the holder created for a view type must match the kind bindClueText
 * expects, or the safe casts skip binding. Row colors come from the selection state held in
 * clueList, which the adapter reads on each bind and never changes. Click listeners are attached
 * once per holder in onCreateViewHolder and read the holder's fields at click time.
 */
package com.peltador.games.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.games.data.library.clues.ClueImageLoader
import com.peltador.games.data.library.xwdgame.ClueList
import com.peltador.games.data.library.xwdgame.ClueModel
import com.peltador.games.data.library.xwdgame.ClueText
import com.peltador.games.data.library.xwdgame.ClueTextParser
import com.peltador.games.core.databinding.ClueImageItemBinding
import com.peltador.games.core.databinding.ClueLayoutBinding
import com.peltador.games.core.view.crosswordClueViewHolders.ClueHtmlTextViewHolder
import com.peltador.games.core.view.crosswordClueViewHolders.ClueImageViewHolder
import com.peltador.games.core.view.crosswordClueViewHolders.ClueRegularTextViewHolder
import com.peltador.games.core.view.crosswordClueViewHolders.ClueUnsupportedTextViewHolder
import com.peltador.games.core.view.crosswordClueViewHolders.ClueViewHolder
import io.reactivex.subjects.PublishSubject

/**
 * Adapter over clueList. A row click publishes the row's first square index and its text (the
 * clue's direction) as a pair.
 */
class CrosswordClueAdapter(
    private val clueList: ClueList,
    private val clueImageLoader: ClueImageLoader,
    private val clueTextParser: ClueTextParser,
    private val listItemClickedSubject: PublishSubject<Pair<Position, String>>
) : RecyclerView.Adapter<ClueViewHolder>() {

    /**
     * The background uses color c for the selected clue, d for clues related to the selection and
     * e otherwise.
     */
    override fun onBindViewHolder(holder: ClueViewHolder, position: Int) {
        clueList[position].let { clueModel ->
            val selectedIndex = clueList.selected
            val isSelected = clueModel.index == selectedIndex
            val inSelectedClue = clueList.getRelatedClueIndexes().contains(clueModel.index)

            val backgroundColor = when {
                isSelected -> R.color.c
                inSelectedClue -> R.color.d
                else -> R.color.e
            }

            // Text gets color c only when the clue is selected and its direction equals the
            // current direction; a selected clue in the other direction falls through to d if it
            // is related, else e.
            val textColor = when {
                clueList.currentDirection != null &&
                    clueList.currentDirection == clueModel.direction && isSelected -> R.color.c
                inSelectedClue -> R.color.d
                else -> R.color.e
            }

            holder.apply {
                // The clue's first square; an empty squareIndexes would throw here.
                this.selectedIndex = clueModel.squareIndexes[0].toInt()
                // text holds the clue's direction. The click listener sends it together with
                // selectedIndex.
                text = clueModel.direction
                // Both colors are passed as resource ids, not resolved color values.
                applyColorsAndNumber(
                    highlightColor = textColor,
                    bgColor = backgroundColor,
                    clueNumber = clueModel.clueNum
                )
            }
            // Text binding runs after colors and number, and it depends on the holder subtype
            // created for this position's view type.
            bindClueText(holder, clueModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClueViewHolder {
        // The three text kinds share ClueLayoutBinding and differ only in holder class; image rows
        // use their own binding and receive the image loader.
        val clueViewHolder = when (viewType) {
            PLAIN_TEXT_CLUE_VIEW_TYPE -> ClueRegularTextViewHolder(
                ClueLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            HTML_CLUE_VIEW_TYPE -> ClueHtmlTextViewHolder(
                ClueLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            IMAGE_CLUE_VIEW_TYPE -> ClueImageViewHolder(
                ClueImageItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), clueImageLoader
            )
            UNSUPPORTED_CLUE_VIEW_TYPE -> ClueUnsupportedTextViewHolder(
                ClueLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            else -> throw IllegalArgumentException("Unsupported clue view type") // Never happens
        }.also { viewHolder ->
            viewHolder.itemView.setOnClickListener {
                // Because the values are read when the click happens, a recycled holder sends the
                // index and direction from its latest bind.
                listItemClickedSubject.onNext(viewHolder.selectedIndex to viewHolder.text)
            }
        }

        return clueViewHolder
    }

    /**
     * Row count follows clueList directly, so changes to clueList need a matching notify call to
     * be shown.
     */
    override fun getItemCount() = clueList.size

    /**
     * Any ClueText kind not listed, including RegularText, gets the plain text view type.
     */
    override fun getItemViewType(position: Int) = clueList[position].run {
        when (clueTextParser.fromClue(clue)) {
            is ClueText.ImageClue -> IMAGE_CLUE_VIEW_TYPE
            is ClueText.HtmlClue -> HTML_CLUE_VIEW_TYPE
            is ClueText.NotSupportingFormattedValue -> UNSUPPORTED_CLUE_VIEW_TYPE
            else -> PLAIN_TEXT_CLUE_VIEW_TYPE
        }
    }

    private fun bindClueText(clueViewHolder: ClueViewHolder, clueModel: ClueModel) {
        // When the holder's class does not match the parsed kind, the safe cast yields null and
        // nothing is bound; every holder also receives whether the clue still has empty squares.
        when (val parsedClue = clueTextParser.fromClue(clueModel.clue)) {
            is ClueText.RegularText -> {
                (clueViewHolder as? ClueRegularTextViewHolder)?.bindText(
                    parsedClue.value,
                    clueModel.hasEmptySquares()
                )
            }
            is ClueText.HtmlClue -> {
                (clueViewHolder as? ClueHtmlTextViewHolder)?.bindHtmlText(
                    parsedClue.html,
                    clueModel.hasEmptySquares()
                )
            }
            is ClueText.ImageClue -> {
                (clueViewHolder as? ClueImageViewHolder)
                    ?.bindImage(parsedClue.url, clueModel.clueRawText, clueModel.hasEmptySquares())
            }
            is ClueText.NotSupportingFormattedValue -> {
                (clueViewHolder as? ClueUnsupportedTextViewHolder)
                    ?.bindUnsupportedText(parsedClue.clueText, clueModel.hasEmptySquares())
            }
        }
    }

    /**
     * These ids link getItemViewType to onCreateViewHolder, so each kind needs a distinct value
     * and a matching branch in both.
     */
    companion object {
        private const val PLAIN_TEXT_CLUE_VIEW_TYPE = 0

        private const val HTML_CLUE_VIEW_TYPE = 1

        private const val IMAGE_CLUE_VIEW_TYPE = 2

        private const val UNSUPPORTED_CLUE_VIEW_TYPE = 3
    }
}

/**
 * Names the square index sent in the click pair.
 */
private typealias Position = Int
