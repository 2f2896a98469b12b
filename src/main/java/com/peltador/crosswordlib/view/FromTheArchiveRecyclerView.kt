/*
 * Horizontal RecyclerView that hosts the injected archive adapter and passes puzzle lists straight
 * to it. Hilt injects the adapter when the view is constructed, and onFinishInflate then attaches
 * the animator, a horizontal LinearLayoutManager and the adapter, so the view only becomes usable
 * after XML inflation. destroy clears the view's CompositeDisposable.
 */
package com.peltador.crosswordlib.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.games.base.Destroyable
import com.peltador.crossword.data.library.networking.models.games.AlternatePuzzle
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class FromTheArchiveRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) :
        RecyclerView(context, attrs, defStyleAttr), Destroyable {

    @Inject lateinit var archiveGameItemAdapter: FromTheArchiveItemAdapter

    private var isInflated = false
    private val disposables = CompositeDisposable()

    override fun onFinishInflate() {
        super.onFinishInflate()
        itemAnimator = DefaultItemAnimator()
        layoutManager = LinearLayoutManager(context,
                                            RecyclerView.HORIZONTAL,
                                            false)
        // The adapter is activity scoped, so every such view in one activity gets the same adapter
        // instance.
        this.adapter = archiveGameItemAdapter
        isInflated = true
    }

    override fun destroy() {
        disposables.clear()
    }

    fun setPuzzles(puzzles: List<AlternatePuzzle>) {
        // This calls the adapter directly, so puzzles submitted before inflation are shown once
        // the adapter is attached.
        archiveGameItemAdapter.submitPuzzles(puzzles)
    }
}
