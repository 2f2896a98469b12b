/*
 * Gives each subclass activity its own coroutine scope, made from one job plus the dispatcher the
 * subclass supplies, and ends that scope when the activity is destroyed.
 */
package com.peltador.crosswordlib.activity

import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@AndroidEntryPoint
abstract class CoroutineScopedActivity : Hilt_CoroutineScopedActivity(), CoroutineScope {

    abstract val dispatcher: CoroutineDispatcher

    override val coroutineContext: CoroutineContext
        get() = coroutineJob + dispatcher

    private val coroutineJob: CompletableJob = Job()

    override fun onDestroy() {
        // Cancelling the job before the superclass teardown stops coroutines launched from this
        // scope while the activity still exists.
        coroutineJob.cancel()
        super.onDestroy()
    }
}
