/*
 * Drives the forced-update flow. It listens to activity lifecycle callbacks, remembers the latest
 * resumed activity that carries the marker, and asks Google Play for update info whenever the repo
 * yields a pill, either on resume or from the pill flow. An available update starts the Play
 * update flow on that activity with REQUEST_CODE, and handleActivityResult takes that flow's
 * result to ask again after an abandoned immediate update. No update opens PoisonPillActivity as a
 * cleared new task. Each Play answer is published in appUpdateInfoFlow, and its staleness days are
 * stored through InAppUpdateRepo.
 */
package com.peltador.android.poisonpill

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.peltador.android.poisonpill.di.PoisonPillInternal
import com.peltador.android.poisonpill.model.InAppUpdateInfo
import com.peltador.android.poisonpill.model.InAppUpdateRepo
import com.peltador.android.poisonpill.model.Pill
import com.peltador.android.poisonpill.model.PoisonPillRepo
import com.peltador.android.poisonpill.ui.PoisonPillActivity
import com.peltador.android.poisonpill.ui.PoisonPillUIConfig
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Forces an update when the remote config holds a pill for this app version. Activities marked
 * with [PoisonPillActivityMarker] are tracked while resumed; when a pill applies, Google Play is
 * asked for the update: a flexible update while the pill may still be dismissed, an immediate one
 * after that. With no update available the blocking [PoisonPillActivity] replaces the task.
 */
@Singleton
class PoisonPillImpl @Inject constructor(
    application: Application,
    private val repo: PoisonPillRepo,
    private val inAppUpdateRepo: InAppUpdateRepo,
    val appUpdateManager: AppUpdateManager,
    override val config: PoisonPillUIConfig,
    @PoisonPillInternal val scope: CoroutineScope,
) : PoisonPill, Application.ActivityLifecycleCallbacks {

    /**
     * Weak so that a destroyed activity can still be collected. It is set on each marked resume
     * and cleared on destroy only when it still points at that activity.
     */
    var activityReference: WeakReference<AppCompatActivity>? = null

    /** The last answer of Google Play about an update. */
    val appUpdateInfoFlow = MutableStateFlow<AppUpdateInfo?>(null)

    /**
     * The same flow object as appUpdateInfoFlow under a second name, so writing either one updates
     * both.
     */
    val appUpdateInfoState: MutableStateFlow<AppUpdateInfo?>
        get() = appUpdateInfoFlow

    init {
        // Registering in init means callbacks start once the singleton is built; activities
        // resumed earlier are not seen.
        application.registerActivityLifecycleCallbacks(this)
        scope.launch {
            // Runs for the life of the internal scope. A new pill triggers a check only while a
            // marked activity is held; otherwise the next marked resume picks it up.
            repo.poisonPillRepoFlow.collect { pill ->
                val activity = activityReference?.get()
                if (pill != null && activity != null) {
                    checkForUpdates(activity)
                }
            }
        }
    }

    suspend fun getPill(): Pill? = repo.getPill()

    private suspend fun checkForUpdates(activity: AppCompatActivity) {
        // Once the dismissible days have passed, IMMEDIATE is used and the update can no longer be
        // postponed; before that, FLEXIBLE is used.
        val updateType =
            if (repo.isPillPassedDismissedDays()) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
        checkForUpdates(activity, updateType)
    }

    fun checkForUpdates(activity: AppCompatActivity, updateType: Int) {
        // This is an asynchronous Play task whose listeners run later, so the activity passed in
        // may be gone by then. That is why the host is chosen again on success.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { result ->
                val availability = result.updateAvailability()
                val name = when (availability) {
                    UpdateAvailability.UPDATE_NOT_AVAILABLE -> "UPDATE_NOT_AVAILABLE"
                    UpdateAvailability.UPDATE_AVAILABLE -> "UPDATE_AVAILABLE"
                    UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ->
                        "DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS"
                    else -> "UNKNOWN"
                }
                Timber.tag(TAG).i("Google Play App Update Check Complete: $name")
                appUpdateInfoFlow.value = result
                scope.launch {
                    // Stored on the internal scope; a null staleness is saved as 0 days.
                    inAppUpdateRepo.storeInAppUpdateInfo(InAppUpdateInfo(result.clientVersionStalenessDays() ?: 0))
                }
                val current = activityReference?.get()
                // Prefers the currently held activity and falls back to the one passed in when the
                // held one is gone, finishing or destroyed.
                val host =
                    if (current == null || current.isFinishing || current.isDestroyed) activity else current
                if (availability == UpdateAvailability.UPDATE_AVAILABLE) {
                    Timber.tag(TAG).i("App Update available. Starting Poison Pill Update Flow.")
                    startUpdateFlow(appUpdateManager, result, host, AppUpdateOptions.defaultOptions(updateType))
                        .onFailure { e ->
                            Timber.tag(TAG).e(e, "Failed to start update flow in checkForUpdates: ${e.message}")
                        }
                } else if (availability != UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // Reached for UPDATE_NOT_AVAILABLE and any unknown availability. An update
                    // already in progress shows nothing here, because resumeUpdate handles that
                    // state.
                    Timber.tag(TAG).w("no update available $availability. Showing no update available screen")
                    val intent = Intent(host, PoisonPillActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK clears the existing task, so back
                    // navigation does not return to the app's screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    host.startActivity(intent)
                }
            }
            .addOnFailureListener { e ->
                Timber.tag(TAG).e(e, "Unable to get Google Play App Info for Update: ${e.message}")
            }
            .addOnCanceledListener {
                Timber.tag(TAG).i("Get Google Play App Info for Update Cancelled")
            }
    }

    /**
     * An immediate update that the user left without installing is asked for again while a pill
     * past its dismissible days applies.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, activity: AppCompatActivity) {
        // Only the result of this class's own update request counts, and RESULT_OK needs nothing
        // more. Example: requestCode 4711 with RESULT_CANCELED goes on to the check.
        if (requestCode != REQUEST_CODE || resultCode == Activity.RESULT_OK) return
        Timber.tag(TAG).w("Update flow ended with result $resultCode")
        activity.lifecycleScope.launch {
            // The pill is read again because it may have been lifted meanwhile. While the pill is
            // still dismissible, leaving the flow is accepted without asking again.
            if (repo.getPill() != null && repo.isPillPassedDismissedDays()) {
                checkForUpdates(activity, AppUpdateType.IMMEDIATE)
            }
        }
    }

    /** Resumes an immediate update that was already under way when the activity came back. */
    private fun resumeUpdate(activity: AppCompatActivity) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            appUpdateInfoState.value = appUpdateInfo
            // Only an update already in progress is resumed; other states are left to the check
            // started from onActivityResumed.
            if (appUpdateInfo.updateAvailability() != UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                return@addOnSuccessListener
            }
            Timber.tag(TAG).i("Starting Update Poison Pill Flow from Developer Trigger Update In Progress")
            startUpdateFlow(
                appUpdateManager,
                appUpdateInfo,
                activity,
                AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
            ).onFailure { e ->
                Timber.tag(TAG).e(e, "Failed to start update flow in onResume: ${e.message}")
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // The marker opts an activity in, and AppCompatActivity is required for lifecycleScope and
        // for starting the update flow.
        if (activity is PoisonPillActivityMarker && activity is AppCompatActivity) {
            activityReference = WeakReference(activity)
            // Runs alongside the pill check. For any one answer only one of them acts:
            // resumeUpdate handles an update in progress, and checkForUpdates handles the rest.
            resumeUpdate(activity)
            // Tied to the activity's lifecycle, so the check is cancelled if the activity is
            // destroyed before the pill is read.
            activity.lifecycleScope.launch {
                if (repo.getPill() != null) checkForUpdates(activity)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check, so destroying an older activity does not clear a newer one that resumed
        // since.
        if (activityReference?.get() === activity) activityReference = null
    }

    companion object {
        private const val TAG = "PoisonPill"
        /**
         * Shared by startUpdateFlow and handleActivityResult so that the result of the Play update
         * flow can be recognised.
         */
        const val REQUEST_CODE = 4711

        /**
         * Wraps startUpdateFlowForResult so that a thrown exception becomes a failed Result for
         * the caller to log.
         */
        fun startUpdateFlow(
            appUpdateManager: AppUpdateManager,
            appUpdateInfo: AppUpdateInfo,
            activity: AppCompatActivity,
            options: AppUpdateOptions,
        ): Result<Boolean> = runCatching {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity, options, REQUEST_CODE)
        }
    }
}
