/*
 * Renders a month of archive puzzles as calendar cells in a RecyclerView, driven by the
 * CalendarItem list in items. getItemViewType sorts each item into an ArchivePresenter.CellType
 * and returns its ordinal. onCreateViewHolder maps that ordinal back to one of four holder
 * classes, all inflated from the same cell layout. onBindViewHolder then branches on the holder
 * class to set images, streak connectors, the disk indicator and accessibility text. Live puzzle
 * cells pass taps and long presses to the presenter by position.
 */
package com.peltador.games.core.archive

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.peltador.crossword.R
import com.peltador.games.core.gamestate.CalendarItem
import com.peltador.games.designsystem.models.crosswordTypeBlueStar
import com.peltador.games.designsystem.models.crosswordTypeGoldStar
import com.peltador.games.designsystem.models.crosswordTypeIcon
import com.peltador.games.designsystem.models.crosswordTypeProgressImages
import com.peltador.games.designsystem.models.getProgressImageResource
import com.peltador.games.integrations.et2.models.ET2PageMeta

import java.time.LocalDate
import java.util.Locale

class ArchiveCalendarAdapter(private val context: Context, private val presenter: ArchivePresenter, private val pageMeta: ET2PageMeta) : RecyclerView.Adapter<ArchiveCalendarAdapter.CalendarViewHolder>() {

    /**
     * A plain var with no setter, so assigning a new list does not refresh the view by itself;
     * every callback and bind read this list by adapter position.
     */
    var items : List<CalendarItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v : View = inflater.inflate(R.layout.archive_calendar_cell, parent, false)
        // Unmatched values fall through to a blank cell, so a new CellType renders empty until it
        // is handled here.
        if (viewType == ArchivePresenter.CellType.PUZZLE.ordinal) {
            return PuzzleCellViewHolder(v)
        } else if (viewType == ArchivePresenter.CellType.BLANK_DAY.ordinal) {
            return BlankDayCellViewHolder(v)
        } else if (viewType == ArchivePresenter.CellType.FUTURE_OR_DISABLED.ordinal) {
            return FutureOrDisabledCellViewHolder(v)
        } else if (viewType == ArchivePresenter.CellType.FRESHEST_PUZZLE.ordinal) {
            return FreshestCellViewHolder(v)
        }
        return BlankDayCellViewHolder(v)
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        val item = items[position]
        if (holder is PuzzleCellViewHolder) {
            val viewHolder = holder
            // bind sets the content description and the click handlers; the day number and disk
            // indicator are filled in after it.
            holder.bind(position)
            viewHolder.dayNumberText.text = item.dayOfMonth.toString()
            // The indicator shows only when the puzzle is not on disk, matching the "not
            // downloaded" text that bind adds.
            viewHolder.diskIndicator.visibility = if (!item.onDisk) View.VISIBLE else View.GONE
            val star = item.star ?: ""
            val percentComplete = item.percentComplete
            val crosswordType = item.crosswordType
            val isLastItem = position == items.lastIndex
            // A connector is drawn only when both neighbours are in a streak; with items 3, 4 and
            // 5 all partOfStreak, item 3 gets a begin view, item 4 gets both views and item 5 gets
            // only a continue view. The lastIndex and zero checks keep the neighbour lookups in
            // range.
            val beginStreak = !isLastItem && item.partOfStreak && items[position+1].partOfStreak
            val continueStreak = position != 0 && item.partOfStreak && items[position-1].partOfStreak

            // The star is matched case-insensitively under a fixed US locale, so "Gold" and "GOLD"
            // both match; a null star becomes an empty string and falls to the progress image.
            if (star.lowercase(Locale.US) == "gold") {
                holder.cellImage!!.setBackgroundResource(crosswordTypeGoldStar(crosswordType))
                // Both outcomes are set because holders are recycled and may still carry a
                // previous cell's visibility; INVISIBLE keeps the connector's layout space.
                when (beginStreak) {
                    true -> holder.streakBeginView.visibility = View.VISIBLE
                    false -> holder.streakBeginView.visibility = View.INVISIBLE
                }
                when (continueStreak) {
                    true -> holder.streakContinueView.visibility = View.VISIBLE
                    false -> holder.streakContinueView.visibility = View.INVISIBLE
                }
            } else {
                // Without a gold or blue star, the image comes from this crossword type's progress
                // set, indexed by the completion percentage truncated to Int.
                val starDrawable: Int = if (star.lowercase(Locale.US) == "blue")
                    crosswordTypeBlueStar(crosswordType)
                else
                    getProgressImageResource(
                        context.resources,
                        percentComplete.toInt(),
                        crosswordTypeProgressImages(crosswordType)
                    )
                holder.cellImage!!.setBackgroundResource(starDrawable)
                when (beginStreak) {
                    true -> holder.streakBeginView.visibility = View.VISIBLE
                    false -> holder.streakBeginView.visibility = View.INVISIBLE
                }
                when (continueStreak) {
                    true -> holder.streakContinueView.visibility = View.VISIBLE
                    false -> holder.streakContinueView.visibility = View.INVISIBLE
                }
            }
        } else if (holder is BlankDayCellViewHolder) {
            // blank cells need no binding
        } else if (holder is FutureOrDisabledCellViewHolder) {
            val crosswordType = item.crosswordType
            val icon = holder.cellImage
            icon!!.setBackgroundResource(crosswordTypeIcon(crosswordType))
            // The faded icon marks the day as unavailable, and the description announces it with
            // the day number.
            icon.alpha = 0.25f
            holder.itemView.contentDescription = context.getString(R.string.a11y_archive_cell_not_available,item.dayOfMonth)
        } else if (holder is FreshestCellViewHolder) {
            val viewHolder = holder
            holder.cellImage!!.setBackgroundResource(R.drawable.archive_calendar_freshest_cell_background)
            val lp : ViewGroup.MarginLayoutParams = viewHolder.diskIndicator.layoutParams as ViewGroup.MarginLayoutParams
            // The right margin is set on every bind, so a recycled holder always has the freshest
            // cell's offset.
            lp.rightMargin = holder.itemView.context.resources.getDimension(R.dimen.archive_calendar_cell_on_disk_offset).toInt()
            holder.bind(position)
            viewHolder.dayNumberText.text = items[position].dayOfMonth.toString()
            viewHolder.diskIndicator.visibility = if (!items[position].onDisk) View.VISIBLE else View.GONE
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item: CalendarItem? = items[position]
        return when {
            // Order matters: a non-empty star wins over every other flag, so a starred item is
            // always a PUZZLE cell even if it is also freshest or future. A dayOfMonth of -1 marks
            // a blank padding day.
            !item!!.star.isNullOrEmpty() -> ArchivePresenter.CellType.PUZZLE
            item.dayOfMonth == -1 -> ArchivePresenter.CellType.BLANK_DAY
            item.futureOrDisabled -> ArchivePresenter.CellType.FUTURE_OR_DISABLED
            item.freshest -> ArchivePresenter.CellType.FRESHEST_PUZZLE
            else -> {ArchivePresenter.CellType.PUZZLE}
        }.ordinal
    }

    override fun getItemCount(): Int {
        return items.size
    }


    inner class PuzzleCellViewHolder(itemView: View) : LivePuzzleCellViewHolder(itemView) {
        val streakBeginView: View = itemView.requireViewById<View>(R.id.calendarCellStreakBeginView)
        val streakContinueView: View = itemView.requireViewById<View>(R.id.calendarCellStreakContinueView)
    }

    inner class FreshestCellViewHolder(itemView: View) : LivePuzzleCellViewHolder(itemView)

    abstract inner class LivePuzzleCellViewHolder(itemView: View) : CalendarViewHolder(itemView) {
        /**
         * If printDate fails to parse, only the day number is announced. Otherwise, for example,
         * unsolved at 40 percent and not on disk gives "<full date>, 40 percent complete. Not
         * solved, not downloaded".
         */
        fun bind(position: Int) {
            val item = items[position]
            val date  = try {
                LocalDate.parse(item.printDate as CharSequence)
            } catch (ex : Throwable) {
                null
            }
            val contentDescriptionString : String = if (date == null) {
                item.dayOfMonth.toString()
            } else {
                val solvedStatus : String = if (item.solved) "solved" else if (item.percentComplete > 0L) "${item.percentComplete} percent complete. Not solved" else "Not solved"
                val onDiskStatus : String = if (item.onDisk) "" else ", not downloaded"
                "${date.format(dateFormatter.value)}, $solvedStatus$onDiskStatus"
            }
            itemView.contentDescription = contentDescriptionString
            // The listeners capture the position passed to bind, not the holder's current adapter
            // position, and they are replaced on each bind.
            itemView.setOnClickListener { presenter.onLivePuzzleClicked(position) }
            itemView.setOnLongClickListener{presenter.onLivePuzzleLongPressed(position)}
        }
    }

    inner class BlankDayCellViewHolder(itemView: View) : CalendarViewHolder(itemView)

    inner class FutureOrDisabledCellViewHolder(itemView: View) : CalendarViewHolder(itemView)

    /**
     * The three shared views are looked up once per holder; requireViewById throws if the layout
     * lacks any of them.
     */
    abstract inner class CalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dayNumberText: TextView = itemView.requireViewById<TextView>(R.id.calendarCellDayNumberTextView)
        val cellImage: ImageView = itemView.requireViewById<ImageView>(R.id.calendarCellImageView)
        val diskIndicator: ImageView = itemView.requireViewById<ImageView>(R.id.onDiskIndicator)
    }
}
