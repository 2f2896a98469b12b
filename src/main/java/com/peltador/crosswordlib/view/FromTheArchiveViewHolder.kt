/*
 * Binds one archive card layout that holds two halves: archiveView for a puzzle and
 * viewArchiveView for the link to the archive. bind shows the puzzle half and bindSwitchCard shows
 * the link half, and each call hides the other half so a recycled holder shows only one. The
 * puzzle icon comes from the model's star, solved flag and percentage. A puzzle click starts
 * GameActivity for a result through MainActivity; a switch click writes a preference, opens the
 * archive and then reports the event.
 */
package com.peltador.crosswordlib.view

import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.utils.AppPreferences
import com.peltador.games.common.CrosswordType
import com.peltador.crossword.designsystem.utils.blueStarIcon
import com.peltador.crossword.designsystem.utils.defaultIcon
import com.peltador.crossword.designsystem.utils.goldStarIcon
import com.peltador.crossword.designsystem.utils.progressIcon
import com.peltador.games.core.activity.GameActivity
import com.peltador.crosswordlib.activity.MainActivity
import com.peltador.crosswordlib.databinding.FromTheArchiveCardBinding
import dagger.hilt.android.scopes.ActivityScoped

@ActivityScoped
open class FromTheArchiveViewHolder(
    private val binding: FromTheArchiveCardBinding,
    private val appPreferences: AppPreferences,
) : RecyclerView.ViewHolder(binding.root) {
    private val res: Resources = itemView.resources

    /**
     * Precedence: a star containing "gold" in any case wins even when unsolved; "blue" counts only
     * when solved; anything else, such as "blue" while unsolved, gets a progress icon for the
     * percentage converted with toInt, falling back to the default DAILY icon.
     */
    private fun getIconResource(puzzle: AlternatePuzzleModel): Int {
        var iconResId: Int
        val status: String = puzzle.star
        val solved: Boolean = puzzle.isSolved
        val percentComplete: Int = puzzle.percentage.toInt()
        iconResId = if (status.contains("gold", true)) {
            goldStarIcon(CrosswordType.DAILY)
        } else if (status.contains("blue", true) && solved) {
            blueStarIcon(CrosswordType.DAILY)
        } else {
            progressIcon(res, percentComplete, defaultResId = defaultIcon(CrosswordType.DAILY))
        }
        return iconResId
    }

    fun bind(puzzle: AlternatePuzzleModel) {
        binding.archiveView.root.visibility = View.VISIBLE
        binding.viewArchiveView.root.visibility = View.GONE
        binding.archiveView.dayOfWeek.text = puzzle.dayOfWeek
        binding.archiveView.printDate.text = puzzle.printDate
        binding.archiveView.byline.text = puzzle.byline
        binding.archiveView.puzzleIcon.setImageResource(getIconResource(puzzle))
        binding.root.setOnClickListener {
            // The item's context must be MainActivity for the cast below to succeed.
            val intent: Intent? = GameActivity.createIntent(context = itemView.context, model = puzzle)
            (itemView.context as MainActivity).startActivityForResult(intent, 7832)
        }

    }

    fun bindSwitchCard(reportEvent: () -> Unit) {
        binding.archiveView.root.visibility = View.GONE
        binding.viewArchiveView.root.visibility = View.VISIBLE
        binding.viewArchiveView.root.setOnClickListener {
            // The preference is written before the archive opens, and the event is reported only
            // afterwards.
            appPreferences.putBoolean("DAILY_MINI_SWITCH_PREF", false)
            (it.context as MainActivity).openArchive()
            reportEvent()
        }
    }
}
