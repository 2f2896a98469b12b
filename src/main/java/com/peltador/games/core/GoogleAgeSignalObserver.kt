/*
 * Runs a Google Play age signals check once, the first time the observed lifecycle resumes while
 * the Statsig flag googleAgeApiEnabled is on. The request runs in a coroutine on Dispatchers.IO
 * under a SupervisorJob. The outcome is only logged as success, timeout or failure, and no result
 * is kept.
 */
package com.peltador.games.core

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.agesignals.AgeSignalsManagerFactory
import com.google.android.play.agesignals.AgeSignalsRequest
import com.peltador.android.logging.NYTLogger
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

class GoogleAgeSignalObserver @Inject constructor(private val application: Application) : DefaultLifecycleObserver {
    /**
     * Set before the coroutine starts, so a failure or timeout still blocks any retry. A resume
     * while the flag is off leaves it false, so a later resume with the flag on still runs the
     * check.
     */
    private var checkStarted = false
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onResume(owner: LifecycleOwner) {
        if (checkStarted || !StatsigGamesParameterStore.googleAgeApiEnabled) return
        checkStarted = true

        scope.launch {
            try {
                // Give up on the age signal check after three seconds.
                withTimeout(3000) {
                    val manager = AgeSignalsManagerFactory.create(application.applicationContext)
                    manager.checkAgeSignals(AgeSignalsRequest.builder().build()).await()
                }
                NYTLogger.log("Age Signal Checked Success")
            } catch (timeout: TimeoutCancellationException) {
                // Caught ahead of the CancellationException clause because a timeout is itself a
                // CancellationException and would otherwise be rethrown.
                NYTLogger.logError("Age Signal Check Timed Out", throwable = timeout)
            } catch (cancelled: CancellationException) {
                throw cancelled // Let cancellation propagate
            } catch (e: Exception) {
                // Log the failure without crashing the app.
                NYTLogger.logError("Age Signal API Failed", throwable = e)
            }
        }
    }
}
