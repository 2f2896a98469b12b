/*
 * Dagger assisted factory that builds a CrosswordProgressSyncWorker: the context and
 * WorkerParameters are passed at call time, and the worker's other dependencies are injected.
 */
package com.peltador.games.data.library.sync

import android.content.Context
import androidx.work.WorkerParameters
import dagger.assisted.AssistedFactory

@AssistedFactory
interface Factory {

    fun create(appContext: Context, params: WorkerParameters): CrosswordProgressSyncWorker
}
