/*
 * Feeds the horizontal daily strip with one card per puzzle, followed by a single archive card at
 * the end. updatePuzzles merges each puzzle's saved game state from the DAO into the models,
 * stores the list and triggers a full rebind. onBindViewHolder then sends each position to
 * bindPuzzle, or the extra last slot to bindArchiveCard.
 */
package com.peltador.crosswordlib.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.android.utils.AppPreferences
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.repositories.models.GameDataModel
import com.peltador.crossword.integrations.et2.models.PageMetaHolder
import com.peltador.games.core.DateTextHelper
import com.peltador.crosswordlib.databinding.FeaturedGameCardBinding

import dagger.hilt.android.scopes.ActivityScoped

@ActivityScoped
open class FeaturedDailyAdapter(
    context: Activity,
    private val dateTextHelper: DateTextHelper,
    private val gameStateDao: GameStateDao,
    private val analyticsEventObserver: AnalyticsEventSink,
    private val pageMetaHolder: PageMetaHolder,
    private val appPreferences: AppPreferences
) : RecyclerView.Adapter<FeaturedDailyViewHolder>() {
    private var gameDataModels: List<GameDataModel> = listOf()
    override fun onBindViewHolder(holder: FeaturedDailyViewHolder, i: Int) {
        // The position equal to the list size is the extra slot added by getItemCount. With 3
        // puzzles, positions 0 to 2 are puzzles and 3 is the archive card.
        if (i == gameDataModels.size) {
            holder.bindArchiveCard()
        } else {
            holder.bindPuzzle(gameDataModels[i])
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): FeaturedDailyViewHolder {
        val viewBinding =
            FeaturedGameCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        viewBinding.root.measure(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY)
        return FeaturedDailyViewHolder(
            viewBinding,
            dateTextHelper,
            pageMetaHolder,
            analyticsEventObserver,
            appPreferences
        )
    }

    fun updatePuzzles(gameDataModels: List<GameDataModel>) {
        // Changes the caller's models in place. Status and percentComplete replace the existing
        // values only when they are non-null, while solved is always overwritten. For example, a
        // stored percentComplete of 80 sets percentage to 80 whatever it held before.
        for (puzzle in gameDataModels) {
            val gameState = gameStateDao.getGameStateForPuzzle(puzzle.puzzleId)
            if (gameState != null) {
                puzzle.star = gameState.status ?: puzzle.star
                puzzle.isSolved = gameState.solved
                puzzle.percentage = gameState.percentComplete?.toLong() ?: puzzle.percentage
            }
        }
        // The list is stored before notifying, so the rebind reads the new list.
        this.gameDataModels = gameDataModels
        notifyDataSetChanged()
    }

    /**
     * Always at least 1, so an empty list still shows the archive card on its own.
     */
    override fun getItemCount(): Int = gameDataModels.size + 1
}
