/*
 * Shows a horizontal row of archive puzzle cards followed by one trailing card that opens the
 * archive. submitPuzzles wraps each AlternatePuzzle in an AlternatePuzzleModel, copies progress
 * from the stored game state where the commit log holds uncommitted data for that puzzle, then
 * replaces the list and redraws everything. getItemCount reports one more item than there are
 * puzzles, and onBindViewHolder treats that final position as the switch card. All positions share
 * one view holder type, and the holder chooses which half of the card to show.
 */
package com.peltador.crosswordlib.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.events.home.OnGoToArchiveClickEvent
import com.peltador.android.utils.AppPreferences
import com.peltador.crossword.data.library.database.dao.CommitLogDao
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.networking.models.games.AlternatePuzzle
import com.peltador.games.integrations.et2.provider.ET2View
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.databinding.FromTheArchiveCardBinding
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
open class FromTheArchiveItemAdapter @Inject constructor(
    context: Activity,
    private val commitLogDao: CommitLogDao,
    private val gameStateDao: GameStateDao,
    private val appPreferences: AppPreferences,
    private val analyticsEventObserver: AnalyticsEventSink,
) : RecyclerView.Adapter<FromTheArchiveViewHolder>() {
    private var puzzleModels: List<AlternatePuzzleModel> = listOf()

    private val inflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: FromTheArchiveViewHolder, position: Int) {
        // Positions below the list size are puzzles; with 3 puzzles, position 3 is the switch
        // card, and with an empty list the switch card sits alone at position 0.
        if (position == puzzleModels.size) {
            holder.bindSwitchCard {
                // The injected activity must implement ET2View, or this cast fails when the card
                // is clicked.
                val et2View = (inflater.context as ET2View).et2View
                val checkAlternate = inflater.context.resources.getString(R.string.go_to_archive)
                // This runs last in the holder's click handler, after the preference is written
                // and the archive is opened.
                analyticsEventObserver.send(OnGoToArchiveClickEvent.create(et2View, checkAlternate))
            }
        } else {
            holder.bind(puzzleModels[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FromTheArchiveViewHolder {
        val binding = FromTheArchiveCardBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.measure(
            View.MeasureSpec.EXACTLY,
            View.MeasureSpec.EXACTLY)
        return FromTheArchiveViewHolder(binding, appPreferences)
    }

    fun submitPuzzles(items: List<AlternatePuzzle>) {
        val list: MutableList<AlternatePuzzleModel> = ArrayList()
        for (puzzle in items) {
            val alternateCrosswordModel = AlternatePuzzleModel(puzzle)
            // Puzzles without uncommitted data keep whatever AlternatePuzzleModel(puzzle) set; for
            // the others, a game state with non-null status and percentComplete must exist, or the
            // !! checks throw.
            if (commitLogDao.hasUncommitedDataForPuzzle(puzzle.puzzleId)) {
                val gameState = gameStateDao.getGameStateForPuzzle(puzzle.puzzleId)!!
                alternateCrosswordModel.star = gameState.status!!
                alternateCrosswordModel.isSolved = gameState.solved
                alternateCrosswordModel.percentage = gameState.percentComplete!!
            }
            list.add(alternateCrosswordModel)
        }
        puzzleModels = list
        // The whole list is replaced, so every card, including the trailing switch card, is
        // rebound.
        notifyDataSetChanged()
    }

    // One extra item for the switch card after the puzzles
    override fun getItemCount(): Int {
        return puzzleModels.size + 1
    }

}
