/*
 * Drives PoisonPillImpl.checkForUpdates against Play Core's FakeAppUpdateManager under
 * Robolectric. The pill repo stands in with no pill and dismissed days always passed. The in-app
 * update repo keeps what it is given in stored, so a test can read back what a check saved. Each
 * check runs on an unconfined scope, and the main looper is then idled so the fake's callbacks and
 * any activity start finish before the assertions. With an update the immediate flow shows;
 * without one PoisonPillActivity starts over a cleared task; an update already downloading starts
 * no blocking screen.
 */
package com.peltador.android.poisonpill

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.peltador.android.poisonpill.model.InAppUpdateInfo
import com.peltador.android.poisonpill.model.InAppUpdateRepo
import com.peltador.android.poisonpill.model.Pill
import com.peltador.android.poisonpill.model.PoisonPillRepo
import com.peltador.android.poisonpill.ui.PoisonPillActivity
import com.peltador.android.poisonpill.ui.PoisonPillApp
import com.peltador.android.poisonpill.ui.PoisonPillUIConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PoisonPillImplTest {

    private val application: Application = ApplicationProvider.getApplicationContext()
    private val updates = FakeAppUpdateManager(application)
    /**
     * Last InAppUpdateInfo stored through inAppUpdateRepo; null until a check stores one.
     */
    private var stored: InAppUpdateInfo? = null

    private val repo = object : PoisonPillRepo {
        override val poisonPillRepoFlow: Flow<Pill?> = emptyFlow()
        override suspend fun getPill(): Pill? = null
        override suspend fun isPillPassedDismissedDays() = true
    }
    private val inAppUpdateRepo = object : InAppUpdateRepo {
        // Before any store, reads fall back to InAppUpdateInfo(0).
        override suspend fun getInAppUpdateInfo() = stored ?: InAppUpdateInfo(0)
        override suspend fun storeInAppUpdateInfo(updateInfo: InAppUpdateInfo) {
            stored = updateInfo
        }
    }
    /**
     * Dispatchers.Unconfined runs launched work at once on the calling thread, so each check's
     * coroutine begins inside the checkForUpdates call.
     */
    private val poisonPill = PoisonPillImpl(
        application, repo, inAppUpdateRepo, updates, PoisonPillUIConfig(PoisonPillApp.Games), CoroutineScope(Dispatchers.Unconfined),
    )
    /**
     * The AppCompat theme is set before create, because AppCompatActivity needs an AppCompat theme
     * to be created.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }
        .create().get()

    @Test
    fun withAnUpdateOnGooglePlayTheUpdateFlowStarts() {
        updates.setUpdateAvailable(1234)
        // The staleness of 9 days is what the check stores, as the expected InAppUpdateInfo(9)
        // below shows.
        updates.setClientVersionStalenessDays(9)

        poisonPill.checkForUpdates(activity, AppUpdateType.IMMEDIATE)
        // Lets the fake manager's task callbacks run before anything is asserted.
        ShadowLooper.idleMainLooper()

        assertTrue(updates.isImmediateFlowVisible)
        assertEquals(InAppUpdateInfo(9), stored)
        // No activity is started, because the update flow takes the place of the blocking screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun withNoUpdateTheBlockingScreenReplacesTheTask() {
        updates.setUpdateNotAvailable()

        poisonPill.checkForUpdates(activity, AppUpdateType.IMMEDIATE)
        ShadowLooper.idleMainLooper()

        assertFalse(updates.isImmediateFlowVisible)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PoisonPillActivity::class.java.name, started.component?.className)
        // NEW_TASK together with CLEAR_TASK makes the blocking screen the only activity in a fresh
        // task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags)
    }

    @Test
    fun anUpdateAlreadyInProgressKeepsItsTask() {
        updates.setUpdateAvailable(1234)
        poisonPill.checkForUpdates(activity, AppUpdateType.IMMEDIATE)
        ShadowLooper.idleMainLooper()
        // Accepting and starting the download puts the fake into the developer-triggered
        // in-progress state that the second check then receives.
        updates.userAcceptsUpdate()
        updates.downloadStarts()

        poisonPill.checkForUpdates(activity, AppUpdateType.IMMEDIATE)
        ShadowLooper.idleMainLooper()

        assertEquals(
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS,
            poisonPill.appUpdateInfoFlow.value?.updateAvailability(),
        )
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
