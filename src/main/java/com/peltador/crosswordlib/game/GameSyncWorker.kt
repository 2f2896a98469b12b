/*
 * Runs the game sync as a WorkManager RxWorker. It builds a GameSyncHelper, runs its suspend
 * syncGames inside rxSingle, and maps the outcome to a work result. A true result also notifies
 * PuzzleSyncRepository before Result.c() is returned.
 */
package com.peltador.crosswordlib.game

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.data.library.repositories.PuzzleSyncRepository
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class GameSyncWorker(private val appContext: Context, workerParams: WorkerParameters): RxWorker(appContext, workerParams) {

    @Inject
    lateinit var puzzleSyncRepository: PuzzleSyncRepository

    init {
        EntryPointAccessors.fromApplication(appContext, GameSyncWorkerInjector::class.java).inject(this)
    }

    override fun createWork(): Single<Result> {
        val gameSyncHelper = GameSyncHelper(appContext)
        return rxSingle {
            try {
                NYTLogger.w("Beginning sync in GameSyncWorker")
                // A false result from the helper, or any thrown error, yields Result.b().
                // onPuzzleSyncCompleted runs only after a fully successful pass.
                if (gameSyncHelper.syncGames()) {
                    puzzleSyncRepository.onPuzzleSyncCompleted()
                    Result.c()
                }
                else
                    Result.b()
            } catch (t: Throwable) {
                NYTLogger.e(t, "Error syncing")
                Result.b()
            }
        }
    }
}
