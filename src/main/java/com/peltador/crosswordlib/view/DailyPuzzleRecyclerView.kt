/*
 * A horizontal list view that shows daily puzzle cards through an injected FeaturedDailyAdapter.
 * Hilt supplies the adapter, and onFinishInflate attaches it with a horizontal linear layout.
 * After that, setPuzzles hands new data to the adapter, and destroy clears the view's RxJava
 * container.
 */
package com.peltador.crosswordlib.view

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peltador.games.base.Destroyable
import com.peltador.crossword.data.library.repositories.models.GameDataModel

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

@AndroidEntryPoint
@StabilityInferred(parameters = 1)
class DailyPuzzleRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), Destroyable {

    @Inject
    lateinit var featuredDailyAdapter: FeaturedDailyAdapter
    private val disposables = CompositeDisposable()
    private var inflated = false

    override fun destroy() {
        // clear() disposes every subscription held and leaves the container usable, unlike
        // dispose().
        disposables.clear()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        itemAnimator = DefaultItemAnimator()
        layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        // Uses the instance Hilt injected into the lateinit field. Reading it before injection
        // throws UninitializedPropertyAccessException.
        adapter = featuredDailyAdapter
        inflated = true
    }

    /**
     * Forwards straight to the adapter, which also merges saved game state into these models
     * before redrawing.
     */
    fun setPuzzles(puzzles: List<GameDataModel>) {
        featuredDailyAdapter.updatePuzzles(puzzles)
    }


}
