/*
 * Shows crossword clues as a vertical list grouped by direction, keeps the current clue and square
 * highlighted, and reports taps on clue rows. setCrosswordManager subscribes to the manager's
 * selected-cell stream. Each emission that arrives while the view is visible and inflated, and
 * that has a current clue, calls refreshClues. refreshClues rebuilds the items with
 * buildClueItems, hands the selection to the adapter and scrolls to it. Taps go from the adapter
 * into clickSubject and come out of getSelectionObservable as direction and number pairs, and
 * destroy disposes the subscriptions.
 */
package com.peltador.games.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.games.base.Destroyable
import com.peltador.games.data.library.clues.ClueImageLoader
import com.peltador.games.data.library.xwdgame.ClueList
import com.peltador.games.data.library.xwdgame.ClueText
import com.peltador.games.data.library.xwdgame.ClueTextParser
import com.peltador.crossword.R
import com.peltador.games.core.models.CrosswordManager
import com.peltador.games.core.view.CrosswordClueItemAdapter.HeaderClueViewItem
import com.peltador.games.core.view.CrosswordClueItemAdapter.InternalHtmlTextClueItem
import com.peltador.games.core.view.CrosswordClueItemAdapter.InternalImageClueItem
import com.peltador.games.core.view.CrosswordClueItemAdapter.InternalNotSupportedFormatClueItem
import com.peltador.games.core.view.CrosswordClueItemAdapter.InternalRegularTextClueItem
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@AndroidEntryPoint(RecyclerView::class)
class CrosswordClueRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_CrosswordClueRecyclerView(context, attributeSet, defStyleAttr), Destroyable {

    @Inject
    lateinit var clueImageLoader: ClueImageLoader

    @Inject
    lateinit var clueTextParser: ClueTextParser

    /**
     * The taps on clue rows and their squares. PublishSubject does not replay, so subscribers see
     * only selections made after they subscribe.
     */
    private val clickSubject = PublishSubject.create<CrosswordGameEvent>()
    /**
     * Stays false until onFinishInflate runs, so the filter in setCrosswordManager drops selection
     * changes that arrive before the adapter and layout manager are attached.
     */
    private var isInflated: Boolean = false
    /**
     * Collects the subscriptions made in setCrosswordManager so that destroy can dispose them all
     * at once.
     */
    private val disposables = CompositeDisposable()
    private val clueAdapter = CrosswordClueItemAdapter(clickSubject, clueImageLoader)
    private val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(context)
    private var crosswordManager: CrosswordManager? = null

    override fun destroy() {
        disposables.dispose()
    }

    /**
     * Must be called before refreshClues, which dereferences crosswordManager with !! and would
     * throw if no manager has been set.
     */
    fun setCrosswordManager(crosswordManager: CrosswordManager) {
        this.crosswordManager = crosswordManager
        // Only react to selection changes while the list is shown and inflated
        disposables.add(
            crosswordManager
                .selectedCellSubject
                .filter { visibility == View.VISIBLE }
                .filter { isInflated }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // With no current clue the refresh is skipped, so the list keeps its previous
                    // items and highlight.
                    if (crosswordManager.getCurrentClue() != null) {
                        refreshClues()
                    }
                }, { ignored -> })
        )
    }

    fun refreshClues() {
        // Each refresh rebuilds the whole item list from the manager's clue lists, not just the
        // changed rows.
        clueAdapter.clueItems = crosswordManager!!.getDirectionClueLists().buildClueItems(clueTextParser)

        val clue = crosswordManager!!.getCurrentClue()
        // When there is no current clue, -1 is passed as the selected square index.
        val selected = if (clue != null) crosswordManager!!.selectedCellIndex else -1
        // Header items are not clue info items and are never matched. For two directions of three
        // clues each, the items are a header at 0, clues at 1 to 3, a header at 4 and clues at 5
        // to 7, so the second clue of the second direction gives 6. If no item matches, the result
        // is -1.
        val index = clueAdapter.clueItems.indexOfFirst {
            it is CrosswordClueItemAdapter.InternalClueInfoItem && it.getClueModel() == clue
        }
        clueAdapter.selectedPosition = index
        clueAdapter.selectedSquareIndex = selected
        clueAdapter.notifyDataSetChanged()
        scheduleScrollTo(index)
    }

    /**
     * The direction and number of the clue of each tap on a clue row or on one of its squares.
     */
    fun getSelectionObservable(): Observable<Pair<String, Int>> = clickSubject.map { event ->
        val clue = when (event) {
            is ClueClickedEvent -> event.clue
            is ClueSquareClickedEvent -> event.clue
        }
        // Both event kinds carry a clue, so every tap maps to the same pair shape: the clue's
        // direction and its number converted with toInt.
        Pair(clue.direction, clue.clueNum.toInt())
    }

    /**
     * isInflated is set last, so selection updates pass the filter only after the item animator,
     * layout manager, divider and adapter are in place.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        itemAnimator = DefaultItemAnimator()
        layoutManager = LinearLayoutManager(context)
        // The divider decoration is added only when the drawable resolves; otherwise rows are
        // shown without dividers.
        ContextCompat.getDrawable(context, R.drawable.clue_divider)?.let {
            addItemDecoration(DividerItemDecoration(it))
        }
        adapter = clueAdapter
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        isInflated = true
    }

    private fun scheduleScrollTo(index: Int) {
        // The 25 ms post defers the scroll to a later main-thread pass, after the clues and the
        // selection have been handed to the adapter.
        postDelayed({ runScrollTo(this, index) }, 25)
    }

    private fun runScrollTo(crosswordClueRecyclerView: CrosswordClueRecyclerView, index: Int) {
        crosswordClueRecyclerView.scrollToPosition(index)
    }

    companion object
}

// Builds the adapter items: a header per direction followed by its clues
fun List<ClueList>.buildClueItems(clueTextParser: ClueTextParser) =
    flatMap { clueList ->
        val res = mutableListOf<CrosswordClueItemAdapter.InternalClueListItem>()
        // Each direction's clues are preceded by one header item, and currentDirection!! throws if
        // the list has no direction.
        res.add(HeaderClueViewItem(clueList.currentDirection!!))

        clueList.indices.forEach { index ->
            val clueModel = clueList[index]
            // The related flag is looked up by the clue's index within this direction's list, not
            // by its position in the combined item list.
            val isRelatedClue = clueList.getRelatedClueIndexes().contains(index)
            val clueParsed = clueTextParser.fromClue(clueList[index].clue)
            // The parsed form of the clue text decides the item type. Every branch keeps the clue
            // model and related flag, and the HTML, image and unsupported branches also carry the
            // HTML, URL or raw text.
            when (clueParsed) {
                is ClueText.RegularText -> res.add(
                    InternalRegularTextClueItem(
                        clueModel, isRelatedClue
                    )
                )
                is ClueText.HtmlClue -> res.add(
                    InternalHtmlTextClueItem(
                        clueModel,
                        isRelatedClue,
                        clueParsed.html
                    )
                )
                is ClueText.ImageClue -> res.add(
                    InternalImageClueItem(
                        clueModel,
                        isRelatedClue,
                        clueParsed.url
                    )
                )
                is ClueText.NotSupportingFormattedValue -> res.add(
                    InternalNotSupportedFormatClueItem(
                        clueModel,
                        isRelatedClue,
                        clueParsed.clueText
                    )
                )
            }
        }
        // flatMap concatenates each direction's header and clues in the order of the input lists.
        res
    }
