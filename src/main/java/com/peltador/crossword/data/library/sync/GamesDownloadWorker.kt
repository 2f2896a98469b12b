/*
 * Downloads and persists, in the background, the puzzles whose ids the scheduler put in its input
 * data. WorkManager constructs the worker itself, so the preloader is filled in through a Hilt
 * entry point during construction, before doWork runs.
 */
package com.peltador.crossword.data.library.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.peltador.crossword.data.library.repositories.PuzzlePreloader
import com.peltador.crossword.PuzzleReference
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

class GamesDownloadWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    @Inject
    lateinit var gamePreloader: PuzzlePreloader

    init {
        EntryPointAccessors
            .fromApplication(appContext, GamesPreloadWorkerInjector::class.java)
            .inject(this)
    }

    override suspend fun doWork(): Result {
        // Missing input ends the work as failed, with no retry.
        val ids = inputData.getIntArray(GAMES_IDS_INPUT_KEY) ?: return Result.failure()
        return try {
            val puzzleIds = ids.map { PuzzleReference.Id(it) }
            gamePreloader.downloadAndPersistGames(puzzleIds)
            Result.success()
        } catch (e: Throwable) {
            Result.retry()
        }
    }

    companion object {
        const val GAMES_IDS_INPUT_KEY = "games_ids"
    }
}
