/*
 * Tests that GamesDownloadScheduler enqueues one unique piece of work named "WORKER_TAG" for
 * GamesDownloadWorker. WorkManager is initialized with a single-thread task executor only if no
 * earlier test in the process has done so, because initializing it a second time throws.
 */
package com.peltador.games.data.library.sync

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import java.util.concurrent.Executors
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GamesDownloadSchedulerTest {

    @Test
    fun theDownloadOfTheHomePuzzlesIsEnqueued() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, Configuration.Builder().setTaskExecutor(Executors.newSingleThreadExecutor()).build())
        }

        GamesDownloadScheduler(context).scheduleDownloading(listOf(101, 202))

        val works = WorkManager.getInstance(context).getWorkInfosForUniqueWork("WORKER_TAG").get()
        // single() fails unless exactly one work is enqueued under that name, and WorkManager tags
        // each work with its worker's class name.
        assertTrue(GamesDownloadWorker::class.java.name in works.single().tags)
    }
}
