package com.peltador.games.data.library.sync

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.peltador.android.performancetrackerclient.event.AppLaunchPerformanceTracker
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PublishType
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepository
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrosswordProgressSyncWorkerTest {

    private class SyncingRepository(val result: Result<Unit>) : CrosswordPuzzleProgressRepository {
        /**
         * The number of sync calls, which the test reads to show that a failure was not synced
         * again within the run.
         */
        var syncs = 0
        /**
         * Counts the call, then returns the fixed result unchanged.
         */
        override suspend fun syncCrosswordPuzzleProgresses(): Result<Unit> = result.also { syncs++ }
        override fun observeCrosswordProgress(puzzleId: Int): Flow<CrosswordPuzzleProgress?> = TODO()
        override fun observeCrosswordProgress(puzzleIds: List<Int>): Flow<List<CrosswordPuzzleProgress?>> = TODO()
        override suspend fun fetchCrosswordPuzzleProgress(puzzleId: Int, crosswordType: CrosswordType, publishType: PublishType): Result<Unit> = TODO()
        override suspend fun setPuzzleInfoSeen(puzzleId: Int) = TODO()
        override suspend fun fetchCrosswordPuzzleProgress(puzzleIds: Set<Int>, crosswordType: CrosswordType, publishType: PublishType): Result<Unit> = TODO()
        override suspend fun updateCrosswordPuzzleProgress(
            puzzleId: Int,
            printDate: LocalDate,
            crosswordType: CrosswordType,
            publishType: PublishType,
            lastModifiedTimestamp: Instant,
            crosswordPuzzleProgress: CrosswordPuzzleProgress,
        ): Result<Unit> = TODO()
        override suspend fun getCompletedPuzzlesCountByCrosswordType(crosswordType: CrosswordType): Long = TODO()
        override suspend fun clearCrosswordPuzzleProgress(puzzleId: Int) = TODO()
        override suspend fun clearAllCrosswordProgress() = TODO()
    }

    /**
     * Returns null for every class name, so this factory builds no workers; the worker under test
     * is constructed directly.
     */
    private val noWorkers = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
    }

    private fun runWorker(repository: CrosswordPuzzleProgressRepository): ListenableWorker.Result {
        // A fresh single-thread executor for each run, shut down once doWork returns.
        val executor = Executors.newSingleThreadExecutor()
        // A random id, empty input, no tags, default runtime extras, and a run attempt count and
        // generation of 0. Progress and foreground updates complete at once with null.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(executor), noWorkers,
            ProgressUpdater { _, _, _ -> Futures.immediateFuture(null) },
            ForegroundUpdater { _, _, _ -> Futures.immediateFuture(null) },
        )
        // Built directly with the fake repository and an Unconfined dispatcher rather than through
        // the factory.
        val worker = CrosswordProgressSyncWorker(
            ApplicationProvider.getApplicationContext<Context>(), params, repository, Dispatchers.Unconfined,
            AppLaunchPerformanceTracker(),
        )
        return runBlocking { worker.doWork() }.also { executor.shutdown() }
    }

    @Test
    fun aFailedSyncIsRetriedAndASuccessfulOneSucceeds() {
        val failing = SyncingRepository(Result.failure(IllegalStateException("offline")))
        // The failure result is not rethrown; the worker reports retry instead.
        assertEquals(ListenableWorker.Result.retry(), runWorker(failing))
        // Exactly one sync, so the worker does not retry within a single run.
        assertEquals(1, failing.syncs)

        assertEquals(ListenableWorker.Result.success(), runWorker(SyncingRepository(Result.success(Unit))))
    }
}
