/*
 * Hilt-injected fragment that inflates the hybrid view layout and serves as its own coroutine
 * scope, cancelling every coroutine it launched once it is destroyed.
 */
package com.peltador.games.integrations.hybrid.view

import androidx.fragment.app.Fragment
import com.peltador.crossword.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@AndroidEntryPoint(Fragment::class)
abstract class CoroutineScopedSBFragment : Hilt_CoroutineScopedSBFragment(R.layout.hybrid_view), CoroutineScope {
    protected val job: CompletableJob = Job()
    abstract fun getDispatcher(): CoroutineDispatcher

    /**
     * Rebuilt on each access, so getDispatcher() is called every time, while the single job stays
     * the parent of all launched coroutines.
     */
    override val coroutineContext: CoroutineContext
        get() = job + getDispatcher()

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }
}
