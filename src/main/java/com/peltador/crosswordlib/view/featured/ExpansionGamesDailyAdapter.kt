/*
 * Shows the featured expansion games as cards, one ExpansionGamesViewHolder per
 * ExpansionGameDisplay. Every holder gets the shared presenter, Glide checker and the current
 * pageMeta. pageMeta is lateinit, so setCurrentPageMeta must run before the first holder is
 * created. setPuzzles reorders the incoming games by the HybridGame positions and then refreshes
 * the whole list.
 */
package com.peltador.crosswordlib.view.featured

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.analytics.base.PageMeta
import com.peltador.crossword.data.library.networking.models.games.ExpansionGameDisplay
import com.peltador.crossword.integrations.et2.models.ET2InnerView
import com.peltador.crosswordlib.databinding.ExpansionGameCardBinding
import com.peltador.games.core.models.GlideContextChecker
import dagger.hilt.android.scopes.ActivityScoped

@ActivityScoped
open class ExpansionGamesDailyAdapter constructor(
    private val presenter: ExpansionGamesPresenter,
    private val glideContextChecker: GlideContextChecker
) : RecyclerView.Adapter<ExpansionGamesViewHolder>(), ET2InnerView {

    private var puzzles: List<ExpansionGameDisplay> = listOf()
    /**
     * Set only through setCurrentPageMeta. It is captured by each holder when the holder is
     * created.
     */
    override lateinit var pageMeta: PageMeta

    override fun onBindViewHolder(holder: ExpansionGamesViewHolder, position: Int) {
        return holder.bind(puzzles[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpansionGamesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ExpansionGameCardBinding.inflate(inflater, parent, false)
        binding.root.measure(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY)
        return ExpansionGamesViewHolder(binding, presenter, glideContextChecker, pageMeta)
    }

    override fun setCurrentPageMeta(pageMeta: PageMeta) {
        this.pageMeta = pageMeta
    }

    override fun getItemCount(): Int = puzzles.size

    fun setPuzzles(items: List<ExpansionGameDisplay>) {
        val gameOrder = HybridGame.values()
        // Games without a matching HybridGame are placed last
        puzzles = items.map {
            gameOrder.find { order -> order.title == it.title } to it
        }.sortedBy { it.first?.position ?: Int.MAX_VALUE }.map { it.second }
        // The order can change completely, so the whole data set is marked changed and every card
        // is rebound.
        notifyDataSetChanged()
    }

    /**
     * Only the position field sets the display order. The declaration order of the constants plays
     * no part.
     */
    private enum class HybridGame(val title: String, val position: Int) {
        SPELLING_BEE("Spelling Bee", 0),
        WORDLE("Wordle", 1),
        SUDOKU("Sudoku", 5),
        TILES("Tiles", 4),
        LETTER_BOXED("Letter Boxed", 3),
        CONNECTIONS("Connections", 2)
    }
}
