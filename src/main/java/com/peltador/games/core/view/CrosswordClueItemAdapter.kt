/*
 * Backs a RecyclerView that shows a crossword clue list made of section headers and clue rows,
 * where a clue's text arrives as plain text, HTML, an image, or a fallback string. The caller
 * fills clueItems, selectedPosition and selectedSquareIndex; getItemViewType turns each sealed
 * item into an integer code, onCreateViewHolder inflates the holder for that code, and
 * onBindViewHolder fills the row. Each bind rebuilds one cell view per square of the clue. Taps on
 * a row or on one cell go into the shared clickSubject as ClueClickedEvent or
 * ClueSquareClickedEvent. Nothing here calls a notify method, so changing the public fields does
 * not redraw rows by itself.
 */
package com.peltador.games.core.view

import android.graphics.Typeface
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.R
import com.peltador.games.core.databinding.ClueListHeaderItemBinding
import com.peltador.games.core.databinding.ClueListImageItemBinding
import com.peltador.games.core.databinding.ClueListTextItemBinding
import com.peltador.games.core.databinding.ListViewPuzzleCellBinding
import com.peltador.games.core.view.clueItemViewHolders.ClueListViewHolder
import com.peltador.games.core.view.clueItemViewHolders.HeaderClueListViewHolder
import com.peltador.games.core.view.clueItemViewHolders.HtmlTextClueListViewHolder
import com.peltador.games.core.view.clueItemViewHolders.ImageClueListViewHolder
import com.peltador.games.core.view.clueItemViewHolders.RegularTextClueListViewHolder
import com.peltador.games.core.view.clueItemViewHolders.UnsupportedFormatClueListViewHolder
import com.peltador.games.data.library.clues.ClueImageLoader
import com.peltador.games.data.library.xwdgame.ClueModel

import io.reactivex.subjects.PublishSubject

import java.util.Locale

class CrosswordClueItemAdapter(
    val clickSubject: PublishSubject<CrosswordGameEvent>,
    val imageLoader: ClueImageLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount and every bind read rows from this list by adapter position, so the list must
     * not change between a notify and the binds that follow it.
     */
    var clueItems: List<InternalClueListItem> = emptyList()

    /**
     * Adapter position of the highlighted row, compared directly with the bound position; header
     * rows ignore it, so selecting a header's position highlights nothing.
     */
    var selectedPosition = 0

    /**
     * Compared with each square's index during bind; the default of -1 shows no selected-cell
     * overlay as long as square indices are not negative.
     */
    var selectedSquareIndex = -1

    /**
     * Sealed, so the when in getItemViewType covers every row kind without an else branch.
     */
    sealed interface InternalClueListItem

    /**
     * Common base for every row that carries a clue; onBindViewHolder casts to it for any
     * ClueListViewHolder and reads only getClueModel and isRelated through it.
     */
    sealed class InternalClueInfoItem : InternalClueListItem {
        public abstract fun getClueModel(): ClueModel
        public abstract fun isRelated(): Boolean
    }

    /**
     * Equality and hash use only headerText, so two headers with the same text compare equal.
     */
    class HeaderClueViewItem(
        public val headerText: String
    ) : InternalClueListItem {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            return if (other is HeaderClueViewItem) {
                this.headerText == other.headerText
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            return headerText.hashCode()
        }

        override fun toString(): String {
            return "HeaderClueViewItem(headerText=" + headerText + ")"
        }
    }

    /**
     * Row whose clue is shown as an image loaded from url, with the clue's raw text as the
     * fallback content.
     */
    class InternalImageClueItem(
        private val clueModel: ClueModel,
        private val related: Boolean,
        public val url: String
    ) : InternalClueInfoItem() {
        public override fun getClueModel(): ClueModel {
            return clueModel
        }

        public override fun isRelated(): Boolean {
            return related
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            return if (other is InternalImageClueItem) {
                if (clueModel != other.clueModel) {
                    return false
                } else if (related != other.related) {
                    return false
                } else {
                    if (url != other.url) {
                        return false
                    }
                }
                true
            } else {
                false
            }
        }

        public override fun hashCode(): Int {
            var result = clueModel.hashCode()
            // Same 31-based mix a data class would produce: with a clueModel hash of 2, related
            // false (Boolean hash 1237) and a url hash of 5, the result is (2*31+1237)*31+5 =
            // 40274.
            result = (result * 31 + related.hashCode()) * 31 + url.hashCode()
            return result
        }

        public override fun toString(): String {
            return "InternalImageClueItem(clueModel=$clueModel, related=$related, url=$url)"
        }
    }

    /**
     * Row whose clue text is HTML markup, parsed into styled text only when the row is bound.
     */
    class InternalHtmlTextClueItem(
        private val clueModel: ClueModel,
        private val related: Boolean,
        public val html: String
    ) : InternalClueInfoItem() {
        public override fun getClueModel(): ClueModel {
            return clueModel
        }

        public override fun isRelated(): Boolean {
            return related
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            return if (other is InternalHtmlTextClueItem) {
                if (clueModel != other.clueModel) {
                    return false
                } else if (related != other.related) {
                    return false
                } else {
                    if (html != other.html) {
                        return false
                    }
                }
                true
            } else {
                false
            }
        }

        public override fun hashCode(): Int {
            var result = clueModel.hashCode()
            result = (result * 31 + related.hashCode()) * 31 + html.hashCode()
            return result
        }

        public override fun toString(): String {
            return "InternalHtmlTextClueItem(clueModel=$clueModel, related=$related, html=$html)"
        }
    }

    /**
     * Carries no text of its own; the bind reads clueRawText from the clue model.
     */
    class InternalRegularTextClueItem(
        private val clueModel: ClueModel,
        private val related: Boolean
    ) : InternalClueInfoItem() {
        public override fun getClueModel(): ClueModel {
            return clueModel
        }

        public override fun isRelated(): Boolean {
            return related
        }

        /**
         * Two items are equal only when both the clue model and the related flag match.
         */
        public override fun equals(other: Any?): Boolean {

            return if (this === other) {
                true
            } else if (other is InternalRegularTextClueItem) {
                if (clueModel != other.clueModel) {
                    false
                } else {
                    related == other.related
                }
            } else {
                false
            }
        }

        public override fun hashCode(): Int {
            var result = clueModel.hashCode()
            result = result * 31 + related.hashCode()
            return result
        }

        public override fun toString(): String {
            return "InternalRegularTextClueItem(clueModel=$clueModel, related=$related)"
        }
    }

    /**
     * Row for a clue format the list cannot render; text is shown as-is in the text layout.
     */
    class InternalNotSupportedFormatClueItem(
        private val clueModel: ClueModel,
        private val related: Boolean,
        public val text: String
    ) : InternalClueInfoItem() {
        public override fun getClueModel(): ClueModel {
            return clueModel
        }

        public override fun isRelated(): Boolean {
            return related
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            return if (other is InternalNotSupportedFormatClueItem) {
                if (clueModel != other.clueModel) {
                    return false
                } else if (related != other.related) {
                    return false
                } else {
                    if (text != other.text) {
                        return false
                    }
                }
                true
            } else {
                false
            }
        }

        public override fun hashCode(): Int {
            var result = clueModel.hashCode()
            result = (result * 31 + related.hashCode()) * 31 + text.hashCode()
            return result
        }

        public override fun toString(): String {
            return "InternalNotSupportedFormatClueItem(clueModel=$clueModel, related=$related, text=$text)"
        }
    }

    public override fun getItemCount(): Int {
        return clueItems.size
    }

    /**
     * These codes must match the cases in onCreateViewHolder: a code with no case there throws,
     * and a code mapped to the wrong holder makes the casts in onBindViewHolder fail.
     */
    public override fun getItemViewType(position: Int): Int {
        val clueItem = clueItems[position]
        return when (clueItem) {
            is HeaderClueViewItem -> 0
            is InternalRegularTextClueItem -> 1
            is InternalHtmlTextClueItem -> 2
            is InternalImageClueItem -> 3
            is InternalNotSupportedFormatClueItem -> 4
        }
    }

    /**
     * Headers only get their text. Clue rows first get shared work: typeface, number,
     * accessibility text, click listener, background and one cell per square. A second dispatch on
     * the concrete holder then fills the clue text or image.
     */
    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val selected: Int
        if (position == selectedPosition) {
            selected = 1
        } else {
            selected = 0
        }
        val clueItem = clueItems[position]
        when (holder) {
            is HeaderClueListViewHolder -> {
                // The cast holds because type code 0 produces both a HeaderClueViewItem and a
                // HeaderClueListViewHolder.
                holder.binding.listHeader.text = (clueItem as HeaderClueViewItem).headerText
            }
            is ClueListViewHolder -> {
                // Every non-header holder is a ClueListViewHolder, so this cast throws
                // ClassCastException only if the type codes and holders get out of step.
                clueItem as InternalClueInfoItem
                val clueModel = clueItem.getClueModel()
                // Read once so that every cell built in this bind is compared against the same
                // index.
                val currentSelectedSquareIndex = selectedSquareIndex
                val isRelated = clueItem.isRelated()

                val root = holder.itemView

                // On a holder's first bind, caches a normal-weight version of the emoji view's
                // typeface. Selected binds derive bold from the views' current typeface, so later
                // unselected binds need this cached one to restore normal weight.
                if (holder.typeface == null) {
                    holder.typeface = Typeface.create(holder.emojiTextView.typeface, Typeface.NORMAL)
                }
                if (selected != 0) {
                    // Selected
                    holder.emojiTextView.setTypeface(holder.emojiTextView.typeface, Typeface.BOLD)
                    holder.textView.setTypeface(holder.textView.typeface, Typeface.BOLD)
                } else {
                    holder.emojiTextView.setTypeface(holder.typeface, Typeface.NORMAL)
                    holder.textView.setTypeface(holder.typeface, Typeface.NORMAL)
                }
                val clueNum = clueModel.clueNum
                // Locale.US keeps the number format fixed regardless of device locale, e.g.
                // clueNum 12 gives "12. ", with the trailing space separating it from the clue
                // text.
                holder.textView.text = String.format(Locale.US, "%s. ", clueNum)

                val clueAccessibilityText = clueModel.clueAccessibilityText
                // An empty or whitespace-only accessibility text picks the no-text string; both
                // variants still include the clue number, the square count and the direction.
                val clueItemA11YText = if (!clueAccessibilityText.isBlank()) {
                    root.context.getString(
                        R.string.a11y_clue_item_description,
                        clueNum,
                        clueAccessibilityText,
                        clueModel.squares.size,
                        clueModel.direction
                    )
                } else {
                    root.context.getString(
                        R.string.a11y_clue_item_description_no_text,
                        clueNum,
                        clueModel.squares.size,
                        clueModel.direction
                    )
                }
                val a11yLettersContentDescription = clueModel.filledLettersAccessibilityText
                // When filled-letter text exists it is appended after a comma; when it is null the
                // clue description is used alone.
                val finalA11yText = a11yLettersContentDescription?.let {
                    "$clueItemA11YText, $it"
                } ?: clueItemA11YText
                root.contentDescription = finalA11yText

                // The child text views are hidden from accessibility so a screen reader announces
                // the root's combined contentDescription once instead of each fragment.
                holder.textView.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                holder.emojiTextView.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                holder.backgroundLayout.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_AUTO

                // Set on every bind so a recycled row reports this item's clue model and not the
                // one it showed before.
                root.setOnClickListener {
                    holder.clickSubject.onNext(ClueClickedEvent(clueModel))
                }

                // Background priority is selected, then related, then unselected.
                if (selected != 0) {
                    root.setBackgroundColor(holder.bgPrimaryColor)
                } else {

                    if (isRelated) {
                        root.setBackgroundColor(holder.bgRelatedColor)
                    } else {
                        root.setBackgroundColor(holder.bgUnselectedColor)
                    }
                }

                // Cells are rebuilt on every bind; without clearing, a recycled row would keep the
                // previous clue's cells and add new ones after them.
                holder.backgroundLayout.removeAllViews()
                for (squareModel in clueModel.squares) {
                    val cellBinding =
                        ListViewPuzzleCellBinding.inflate(holder.layoutInflater, null, false)
                    val textView = cellBinding.cellValue
                    val selectedCell = cellBinding.selectedCellOverlay
                    val crosswordSquare = cellBinding.root

                    // Zero size with weight 1 splits the layout's space equally among the cells,
                    // e.g. five squares each get one fifth.
                    crosswordSquare.layoutParams =
                        LinearLayout.LayoutParams(0, 0).also {
                            it.weight = 1f
                        }

                    // Resolves the theme's selectableItemBackground so each cell gets touch
                    // feedback drawn as its foreground; resolveRefs true follows attribute
                    // references to a resource id.
                    val typedValue = TypedValue().apply {
                        root.context.theme.resolveAttribute(
                            R.attr.selectableItemBackground,
                            this,
                            true
                        )
                    }
                    val foreground =
                        ContextCompat.getDrawable(root.context, typedValue.resourceId)
                    crosswordSquare.foreground = foreground

                    // Layout types other than 3 and 9, null included, fall back to the plain
                    // boxDrawable.
                    val squareType = squareModel.layoutType

                    // Layout types 3 and 9 get their own cell backgrounds
                    if (squareType != null && squareType == 3) {
                        crosswordSquare.background = holder.circleBoxDrawable
                    } else if (squareType != null && squareType == 9) {
                        crosswordSquare.background = holder.shadedBoxDrawable
                    } else {
                        crosswordSquare.background = holder.boxDrawable
                    }

                    // The overlay shows only on the cell whose index equals the snapshot taken
                    // above, and is GONE on all others.
                    if (squareModel.index == currentSelectedSquareIndex) {
                        selectedCell.visibility = View.VISIBLE
                    } else {
                        selectedCell.visibility = View.GONE
                    }

                    val binding = holder.squareViewHelper
                    val pencilColor = holder.pencilColor
                    val revealedColor = holder.revealedColor
                    val standardColor = holder.standardColor

                    // squareViewHelper puts the square's content into the cell, with the pencil,
                    // revealed and standard colors from the holder available for styling it.
                    binding.bindSquare(
                        squareModel,
                        crosswordSquare,
                        pencilColor,
                        revealedColor,
                        standardColor
                    )

                    // The event carries both the clue and the square so a receiver knows which
                    // cell was tapped. Since the cell has its own listener, taps on it go to this
                    // listener rather than the row's ClueClickedEvent.
                    crosswordSquare.setOnClickListener {
                        holder.clickSubject.onNext(
                            ClueSquareClickedEvent(
                                clueModel,
                                squareModel
                            )
                        )
                    }

                    holder.backgroundLayout.addView(crosswordSquare)

                    // Uniform autosize from 1 px up to the cell's current text size in 1 px steps:
                    // the letter shrinks to fit a small cell but never grows past its starting
                    // size.
                    textView.setAutoSizeTextTypeUniformWithConfiguration(
                        1,
                        textView.textSize.toInt(), 1, TypedValue.COMPLEX_UNIT_PX
                    )
                }

                // Second dispatch on the concrete holder, which fills the clue text area that
                // differs between row kinds.
                when (holder) {
                    is RegularTextClueListViewHolder -> {
                        val clueRawText = clueItem.getClueModel().clueRawText
                        holder.binding.clueText.text = clueRawText
                    }
                    is HtmlTextClueListViewHolder -> {
                        // Safe cast: if the item is not an HTML item, this branch sets nothing and
                        // the row keeps its previous clue text.
                        val htmlClue = clueItem as? InternalHtmlTextClueItem?
                        if (htmlClue != null) {
                            val html = htmlClue.html

                            if (html == null) {
                                return
                            }
                            try {

                                val clueText = holder.binding.clueText
                                // FROM_HTML_MODE_COMPACT separates block elements with single line
                                // breaks. A parse failure is only logged at debug level, which
                                // leaves the text view's content and visibility as they were.
                                clueText.text =
                                    Html.fromHtml(
                                        html,
                                        Html.FROM_HTML_MODE_COMPACT
                                    )
                                clueText.visibility = View.VISIBLE
                            } catch (e: Exception) {

                                NYTLogger.d(e)
                            }
                        }

                    }
                    is ImageClueListViewHolder -> {
                        // Safe cast as in the HTML branch; a mismatched item leaves the image row
                        // untouched.
                        val imageClue = clueItem as? InternalImageClueItem?
                        if (imageClue != null) {
                            val url = imageClue.url

                            if (url == null) {
                                return
                            }
                            // Read before the load call so the second callback can use the raw
                            // text directly.
                            val clueRawText = imageClue.getClueModel().clueRawText

                            // The first callback shows the image container and hides the text
                            // view; the second puts the clue's raw text into the text view and
                            // shows it instead.
                            holder.binding.clueImage.loadClueImageAutoCancellable(
                                holder.clueImageLoader,
                                url,
                                {
                                    holder.binding.clueImageContainer.visibility = View.VISIBLE
                                    holder.binding.clueText.visibility = View.GONE
                                },
                                {
                                    holder.binding.clueText.text = clueRawText
                                    holder.binding.clueText.visibility = View.VISIBLE
                                }
                            )


                        }

                    }
                    is UnsupportedFormatClueListViewHolder -> {
                        // A mismatched item type or missing text leaves the text view with its
                        // previous content.
                        val unsupportedFormatClue = clueItem as? InternalNotSupportedFormatClueItem?
                        unsupportedFormatClue?.let {
                            val text = unsupportedFormatClue.text
                            if (text != null) {
                                holder.binding.clueText.text = text
                            }
                        }


                    }
                }
            }
        }
    }

    /**
     * Builds holders for the codes from getItemViewType. Types 1, 2 and 4 share the text item
     * layout but get different holder classes so the bind can tell them apart. Unknown codes throw
     * IllegalStateException through error().
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> {
                val binding =
                    ClueListHeaderItemBinding.inflate(inflater, parent, false)
                HeaderClueListViewHolder(binding)
            }
            1 -> {
                val binding =
                    ClueListTextItemBinding.inflate(inflater, parent, false)
                // Every clue holder gets clickSubject, which the bind uses for both row and cell
                // click events.
                RegularTextClueListViewHolder(
                    binding,
                    clickSubject
                )
            }
            2 -> {
                val binding =
                    ClueListTextItemBinding.inflate(inflater, parent, false)
                HtmlTextClueListViewHolder(
                    binding,
                    clickSubject
                )
            }
            3 -> {
                val binding =
                    ClueListImageItemBinding.inflate(inflater, parent, false)
                // The image holder is the only one given the image loader.
                ImageClueListViewHolder(
                    imageLoader,
                    binding,
                    clickSubject
                )
            }
            4 -> {
                val binding =
                    ClueListTextItemBinding.inflate(inflater, parent, false)
                UnsupportedFormatClueListViewHolder(
                    binding,
                    clickSubject
                )
            }
            else -> error("unsupported clue view type")
        }
    }
}
