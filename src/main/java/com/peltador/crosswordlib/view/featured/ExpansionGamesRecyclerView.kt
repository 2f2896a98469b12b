/*
 * A horizontal list of expansion game cards that gets its adapter from Hilt. onFinishInflate sets
 * up the animator, a horizontal LinearLayoutManager and the injected adapter. Page metadata and
 * puzzles are passed on to that adapter, so holders created later carry the current page context.
 */
package com.peltador.crosswordlib.view.featured

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.peltador.analytics.base.PageMeta
import com.peltador.games.base.Destroyable
import com.peltador.crossword.data.library.repositories.models.FeaturedGamesModel
import com.peltador.crossword.integrations.et2.models.ET2InnerView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class ExpansionGamesRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), Destroyable, ET2InnerView {

    @Inject lateinit var expansionGamesDailyAdapter: ExpansionGamesDailyAdapter

    private val disposables: CompositeDisposable = CompositeDisposable()
    private var inflated: Boolean = false
    /**
     * clear() disposes any held subscriptions but leaves the container usable for new ones.
     */
    override fun destroy() = disposables.clear()

    override lateinit var pageMeta: PageMeta

    override fun onFinishInflate() {
        super.onFinishInflate()
        itemAnimator = DefaultItemAnimator()
        layoutManager = LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false)
        adapter = expansionGamesDailyAdapter
        inflated = true
    }

    override fun setCurrentPageMeta(pageMeta: PageMeta) {
        this.pageMeta = pageMeta
        // This has to run before the adapter creates its first holder, because the adapter's
        // pageMeta is lateinit.
        expansionGamesDailyAdapter.setCurrentPageMeta(pageMeta)
    }

    fun setPuzzles(featuredGamesModel: FeaturedGamesModel) {
        val puzzles = featuredGamesModel.expansionGames
        // An empty list is ignored, so the cards already shown stay in place.
        if (puzzles.isNotEmpty()) {
            expansionGamesDailyAdapter.setPuzzles(puzzles)
        }
    }
}
