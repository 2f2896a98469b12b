/*
 * Binds one card of the daily strip either as a puzzle card or as the archive card, switching
 * between two sub-layouts of the same binding. Holders are recycled, so each bind sets every
 * visibility it relies on. A puzzle card fills in the badge, dates, byline, editor and a status
 * icon, and opens the game screen when tapped; the archive card opens the archive. Both clicks
 * send an analytics event only when page meta is present, and both cast their context to
 * MainActivity.
 */
package com.peltador.crosswordlib.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.events.home.OnGoToArchiveClickEvent
import com.peltador.analytics.base.events.home.OnPuzzleClickEvent
import com.peltador.android.utils.AppPreferences
import com.peltador.games.common.CrosswordType
import com.peltador.games.data.library.networking.models.games.Badge
import com.peltador.crossword.data.library.repositories.models.GameDataModel
import com.peltador.crossword.integrations.et2.models.PageMetaHolder
import com.peltador.games.core.DateTextHelper
import com.peltador.crosswordlib.R
import com.peltador.games.core.activity.GameActivity
import com.peltador.crosswordlib.activity.MainActivity
import com.peltador.crosswordlib.databinding.FeaturedGameCardBinding
import com.peltador.crosswordlib.models.RGBAtoARGBConverter
import com.peltador.crosswordlib.view.calendar.getGoldStarDrawable
import com.peltador.crosswordlib.view.calendar.getPercentageDrawable
import com.peltador.crosswordlib.view.calendar.getStarDrawable

import dagger.hilt.android.scopes.ActivityScoped

import java.util.Locale

@ActivityScoped
open class FeaturedDailyViewHolder(
    private val binding: FeaturedGameCardBinding,
    private val dateTextHelper: DateTextHelper,
    private val pageMetaHolder: PageMetaHolder,
    private val analyticsEventObserver: AnalyticsEventSink,
    private val appPreferences: AppPreferences
) : RecyclerView.ViewHolder(binding.root) {

    private val res: Resources = binding.root.context.resources
    /**
     * The format strings are read once per holder, not on every bind.
     */
    private val editorFormat: String = res.getString(R.string.T)
    private val bylineFormat: String = res.getString(R.string.J)
    private val colorConverter = RGBAtoARGBConverter()

    private var showingArchive: Boolean = false

    /**
     * The checks run in order, and star names match case-insensitively. Gold wins regardless of
     * solved state, blue needs the puzzle solved, and anything else, including a null star, shows
     * progress. For example, a star of "Blue" with isSolved false and percentage 57 falls through
     * to the percentage drawable for 57.
     */
    private fun getIconResource(puzzle: GameDataModel): Int = when {
        puzzle.star?.equals("gold", true) == true -> {
            CrosswordType.DAILY.getGoldStarDrawable(false)
        }

        puzzle.star?.equals("blue", true) == true && puzzle.isSolved -> {
            CrosswordType.DAILY.getStarDrawable(false)
        }

        else -> {
            CrosswordType.DAILY.getPercentageDrawable(res, puzzle.percentage.toInt(), false)
        }
    }

    /**
     * The badge pill and its container are always shown or hidden together.
     */
    private fun setBadgeVisibility(visibility: Int) {
        binding.secondaryContainer.visibility = visibility
        binding.containerLayout.visibility = visibility
    }

    private fun bindBadge(puzzle: GameDataModel) {
        val badge = puzzle.badge
        // Hiding the badge on null matters because a recycled holder may still show the previous
        // puzzle's badge.
        if (badge == null) {
            setBadgeVisibility(View.GONE)
        } else {
            setBadgeVisibility(View.VISIBLE)
            binding.titleText.text = badge.badgeName

            applyBadgeColors(badge)
        }
    }

    private fun applyBadgeColors(badge: Badge) {
        // The secondary container's background must be a GradientDrawable, or this cast throws
        // ClassCastException. The drawable is recolored in place.
        val drawable = binding.secondaryContainer.background as GradientDrawable
        // Badge colors go through colorConverter first. Color.parseColor throws
        // IllegalArgumentException if the result is not a form it accepts, such as #RRGGBB or
        // #AARRGGBB.
        val bgColor = Color.parseColor(colorConverter.convert(badge.backgroundColor))
        val textColor = Color.parseColor(colorConverter.convert(badge.stringColor))
        // The 3-pixel stroke uses the fill color, so the outline does not stand out from the fill.
        drawable.setStroke(3, bgColor)
        drawable.setColor(bgColor)
        binding.titleText.setTextColor(textColor)
    }

    fun bindPuzzle(puzzle: GameDataModel) {
        // Resets the state and visibilities that an earlier archive binding of this recycled
        // holder may have left.
        showingArchive = false
        binding.dailyDetails.root.visibility = View.VISIBLE
        binding.archiveView.root.visibility = View.GONE
        bindBadge(puzzle)
        binding.dailyDetails.primaryDateText.text = dateTextHelper.formatPrimaryDate(puzzle.printDate)
        binding.dailyDetails.secondaryDateText.text = dateTextHelper.formatSecondaryDate(puzzle.printDate)
        // Names are uppercased and formatted with Locale.US, so the output does not change with
        // the device locale, as it would for the Turkish dotted and dotless i.
        binding.dailyDetails.bylineText.text = String.format(
            Locale.US, bylineFormat, puzzle.author.uppercase(Locale.US)
        )
        binding.dailyDetails.editorText.text = String.format(
            Locale.US, editorFormat, puzzle.editor.uppercase(Locale.US)
        )
        binding.dailyDetails.statusIcon.setImageResource(getIconResource(puzzle))
        // The listener captures this puzzle and replaces any earlier listener on the root, so a
        // tap opens the puzzle that is currently bound. The host context must be a MainActivity,
        // or the cast below throws ClassCastException.
        binding.root.setOnClickListener { view: View ->
            val context: Context = binding.root.context
            val intent = GameActivity.createIntent(context, puzzle.puzzleId)
            // Analytics is skipped when no page meta is set, but the puzzle still opens.
            val pageMeta = pageMetaHolder.pageMeta
            val puzzleID = puzzle.puzzleId.toString()
            val subSection = context.resources.getString(R.string.O)
            if (pageMeta != null) {
                analyticsEventObserver.send(
                    OnPuzzleClickEvent.forDailyPage(
                        pageMeta,
                        puzzleID,
                        subSection
                    )
                )
            }
            (context as MainActivity).startActivityForResult(intent, 7834)
        }
    }

    fun bindArchiveCard() {
        // Hides the puzzle details and the badge and shows the archive view in their place.
        showingArchive = true
        binding.dailyDetails.root.visibility = View.GONE
        val context: Context = binding.root.context
        setBadgeVisibility(View.GONE)
        binding.archiveView.root.visibility = View.VISIBLE
        // Archive taps are handled on the archive view itself, not on the card root.
        binding.archiveView.root.setOnClickListener { view: View ->
            val pageMeta = pageMetaHolder.pageMeta
            if (pageMeta != null) {
                // Uses the same string resource as the puzzle click, so both events carry the same
                // subSection.
                val subSection = context.resources.getString(R.string.O)
                analyticsEventObserver.send(
                    OnGoToArchiveClickEvent.createFromBanner(
                        pageMeta,
                        subSection
                    )
                )
            }
            // The preference is written before the archive opens, so the stored value is already
            // false when openArchive is called.
            appPreferences.putBoolean("DAILY_MINI_SWITCH_PREF", false)
            (view.context as MainActivity).openArchive()
        }
    }
}
