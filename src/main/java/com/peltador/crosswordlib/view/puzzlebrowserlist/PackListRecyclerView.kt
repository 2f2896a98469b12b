/*
 * Shows the puzzles of one pack as a vertical list with dividers and acts as the view of an
 * injected BrowserPresenter. Once inflated, it attaches to the presenter and installs its
 * BrowserItemAdapter. The presenter then pushes rows, the title and game launches back through the
 * view methods. Page metadata from setPageMeta goes to both the presenter and the adapter, and
 * leaving the window detaches the presenter.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crosswordlib.R
import com.peltador.games.core.activity.GameActivity
import com.peltador.games.core.activity.PackDetailsActivity
import com.peltador.crosswordlib.models.PuzzleBrowserItem
import com.peltador.games.core.view.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
internal class PackListRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : RecyclerView(context, attrs, defStyle), PackListMVPView {

    @Inject
    lateinit var browserPresenter: BrowserPresenter

    private val adapter = BrowserItemAdapter()

    /**
     * The ID must be non-null; otherwise the !! throws NullPointerException before the presenter
     * is reached.
     */
    fun loadPuzzles(puzzlePackId: String?): Observable<List<PuzzleBrowserItem>> =
        browserPresenter.getPuzzleItems(puzzlePackId!!)

    /**
     * Does nothing when activity is null. Otherwise the presenter gets the activity only through a
     * WeakReference, and puzzlePackId must then be non-null.
     */
    fun attachPack(puzzlePackId: String?, activity: Activity?) {
        activity?.let {
            val weakReference = WeakReference(it)
            browserPresenter.attachPack(puzzlePackId!!, weakReference)
        }
    }

    override fun showError(throwable: Throwable?) {
        throwable?.let {
            NYTLogger.logError(it)
        }
    }

    /**
     * Sets PackDetailsActivity.gameLaunched before starting GameActivity for the given puzzle ID
     * from this view's context.
     */
    override fun openGame(puzzleID: Int) {
        PackDetailsActivity.gameLaunched = true
        context.startActivity(GameActivity.newIntentForGameId(context, puzzleID))
    }

    override fun showItems(items: List<PuzzleBrowserItem>) {
        adapter.setItems(items)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        browserPresenter.detach()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The presenter is attached once inflation finishes and released again in
        // onDetachedFromWindow.
        browserPresenter.attach(this)
        setHasFixedSize(true)
        setItemAnimator(DefaultItemAnimator())
        layoutManager = LinearLayoutManager(this.context)
        val dividerDrawable = ContextCompat.getDrawable(context, R.drawable.list_divider)
        dividerDrawable?.let {
            this.addItemDecoration(DividerItemDecoration(it))
        }
        setAdapter(adapter)
    }

    fun setPageMeta(pageMeta: ET2PageMeta) {
        browserPresenter.setPageMeta(pageMeta)
        adapter.setPageMeta(pageMeta)
    }

    /**
     * Requires the view's context to be a PackDetailsActivity; any other context makes the cast
     * throw ClassCastException.
     */
    override fun setTitle(name: String?) {
        (context as PackDetailsActivity).updateTitle(name)
    }
}
