/*
 * Feeds a RecyclerView with header rows and clue rows from a list given to setClues, using one of
 * five view holders for each row type. getItemViewType maps each sealed item type to a code from 0
 * to 4, and onCreateViewHolder turns that code into a holder. onBindViewHolder binds the shared
 * clue state first and then the content for that format. selectedIndexFor and setSelectedCell hold
 * the highlight state that all rows read. setClues and setSelectedCell redraw the whole list, but
 * selectedIndexFor does not.
 */
package com.peltador.crosswordlib.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.crossword.data.library.images.clues.ClueImageLoader
import com.peltador.games.data.library.xwdgame.ClueModel
import com.peltador.games.core.databinding.ClueListHeaderItemBinding
import com.peltador.games.core.databinding.ClueListImageItemBinding
import com.peltador.games.core.databinding.ClueListTextItemBinding
import com.peltador.crosswordlib.view.clueItemViewHolders.ClueListViewHolder
import com.peltador.crosswordlib.view.clueItemViewHolders.HeaderClueListViewHolder
import com.peltador.crosswordlib.view.clueItemViewHolders.HtmlTextClueListViewHolder
import com.peltador.crosswordlib.view.clueItemViewHolders.ImageClueListViewHolder
import com.peltador.crosswordlib.view.clueItemViewHolders.RegularTextClueListViewHolder
import com.peltador.crosswordlib.view.clueItemViewHolders.UnsupportedFormatClueListViewHolder
import io.reactivex.Observer

/*
 * Adapter to display a list of InternalClueListItem: header rows and clue rows.
 **/
internal class CrosswordClueItemAdapter(
    private val selectedCellObserver: Observer<Cell>,
    private val clueImageLoader: ClueImageLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Flat row list indexed directly by adapter position, so header rows take positions too.
     */
    private var clues: List<InternalClueListItem> = listOf()
    /**
     * Position of the row drawn as selected; after selectedIndexFor finds no match it is -1, and
     * then no row is highlighted.
     */
    private var selectedIndex: Int = 0
    /**
     * Cell number handed to every clue holder on bind; it stays -1 until setSelectedCell is
     * called.
     */
    private var selectedCell = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These codes must match getItemViewType; text, HTML and unsupported rows share the text
        // item layout but get different holders.
        return when (viewType) {
            0 -> {
                val clueListHeaderItemBinding = ClueListHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderClueListViewHolder(clueListHeaderItemBinding)
            }
            1 -> {
                val clueListTextItemBinding = ClueListTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RegularTextClueListViewHolder(clueListTextItemBinding, selectedCellObserver)
            }
            2 -> {
                val clueListTextItemBinding = ClueListTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HtmlTextClueListViewHolder(clueListTextItemBinding, selectedCellObserver)
            }
            3 -> {
                val clueListImageItemBinding = ClueListImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ImageClueListViewHolder(clueImageLoader, clueListImageItemBinding, selectedCellObserver)
            }
            4 -> {
                val clueListTextItemBinding = ClueListTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UnsupportedFormatClueListViewHolder(selectedCellObserver, clueListTextItemBinding)
            }
            else -> throw IllegalArgumentException("unsupported clue view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val isSelected = position == selectedIndex
        val clueListItem = clues[position]
        // Header holders only get text; each other holder is a ClueListViewHolder, and its row is
        // cast to InternalClueInfoItem because getItemViewType gives code 0 only to headers.
        when (holder) {
            is HeaderClueListViewHolder -> {
                holder.bindHeaderText((clueListItem as HeaderClueViewItem).headerText)
            }
            is ClueListViewHolder -> {
                val clueInfoItem = clueListItem as InternalClueInfoItem
                // Binds the state shared by all clue rows before the content for the row's format.
                holder.bind(clueInfoItem.clueModel, selectedCell, isSelected, clueInfoItem.related)
                bindClueItem(holder, clueInfoItem)
            }
        }
    }

    private fun bindClueItem(
        clueListViewHolder: ClueListViewHolder,
        clueListItem: InternalClueInfoItem
    ) {
        // Each branch uses a safe cast, so if the row type does not fit the holder, the content
        // setter is simply skipped.
        when (clueListViewHolder) {
            is RegularTextClueListViewHolder -> clueListViewHolder.setRegularText(clueListItem.clueModel.clueRawText)
            is HtmlTextClueListViewHolder -> (clueListItem as? InternalHtmlTextClueItem)?.html?.let { html -> clueListViewHolder.setHtmlText(html) }
            is ImageClueListViewHolder -> (clueListItem as? InternalImageClueItem)?.url?.let { url -> clueListViewHolder.bindImageUrl(url, clueListItem.clueModel.clueRawText) }
            is UnsupportedFormatClueListViewHolder -> (clueListItem as? InternalNotSupportedFormatClueItem)?.text?.let { text -> clueListViewHolder.setUnsupportedText(text) }
        }
    }

    override fun getItemCount() = clues.size

    /**
     * Stores and returns the position of the first clue row whose model equals the given one. For
     * example, with rows [header, clue A, clue B], passing B gives 2, null gives 0 and an absent
     * clue gives -1. The list is not redrawn here, so the highlight changes only when rows are
     * bound again.
     */
    fun selectedIndexFor(clueModel: ClueModel?): Int {
        selectedIndex = if (clueModel == null) {
            0
        } else {
            this.clues.indexOfFirst {
                (it as? InternalClueInfoItem)?.clueModel == clueModel
            }
        }

        return selectedIndex
    }

    fun setSelectedCell(selectedCell: Int) {
        this.selectedCell = selectedCell
        // Every row is rebound because every clue holder receives the selected cell.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch and covers every sealed row type; a new row type needs a
        // code here and a branch in onCreateViewHolder.
        return when (clues[position]) {
            is HeaderClueViewItem -> 0
            is InternalRegularTextClueItem -> 1
            is InternalHtmlTextClueItem -> 2
            is InternalImageClueItem -> 3
            is InternalNotSupportedFormatClueItem -> 4
        }
    }

    fun setClues(clues: List<InternalClueListItem>) {
        // selectedIndex is not recomputed, so after new rows arrive it may point at a different
        // row until selectedIndexFor runs again.
        this.clues = clues
        notifyDataSetChanged()
    }

    sealed interface InternalClueListItem

    data class HeaderClueViewItem(val headerText: String) : InternalClueListItem

    /**
     * Base of every non-header row; both the model and the related flag go to the holder's bind
     * call.
     */
    sealed class InternalClueInfoItem : InternalClueListItem {
        abstract val clueModel: ClueModel
        abstract val related: Boolean
    }

    /**
     * Regular text rows take their text from the model's clueRawText, while the other three kinds
     * carry their own html, url or text field.
     */
    data class InternalRegularTextClueItem(override val clueModel: ClueModel, override val related: Boolean) : InternalClueInfoItem()
    data class InternalHtmlTextClueItem(override val clueModel: ClueModel, override val related: Boolean, val html: String) : InternalClueInfoItem()
    data class InternalImageClueItem(override val clueModel: ClueModel, override val related: Boolean, val url: String) : InternalClueInfoItem()
    data class InternalNotSupportedFormatClueItem(override val clueModel: ClueModel, override val related: Boolean, val text: String) : InternalClueInfoItem()
}
