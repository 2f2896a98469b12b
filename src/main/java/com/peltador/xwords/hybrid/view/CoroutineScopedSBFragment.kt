package com.peltador.xwords.hybrid.view

import androidx.annotation.LayoutRes
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@AndroidEntryPoint
internal abstract class CoroutineScopedSBFragment(
    @LayoutRes private val contentLayoutId: Int
) : SBFragment(contentLayoutId), CoroutineScope {
    /**
     * One job per fragment, so cancelling it stops every coroutine launched in this scope at once.
     */
    protected val job: CompletableJob = Job()
    abstract fun getDispatcher(): CoroutineDispatcher

    /**
     * Rebuilt on each read, so launches always pair the same job with the current dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = job + getDispatcher()

    override fun v1() {
        // Cancels the child coroutines before the superclass teardown runs.
        job.cancel()
        super.v1()
    }
}
