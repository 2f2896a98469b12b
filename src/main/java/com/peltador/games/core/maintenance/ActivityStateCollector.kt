/*
 * Reacts to each maintenance mode value by moving the app between its normal screens and
 * MaintenanceActivity. It uses the activity reference and context held by the observer that
 * started the collection. A value changes nothing when the activity is gone or the screen already
 * matches the mode.
 */
package com.peltador.games.core.maintenance

import android.content.Intent
import com.peltador.games.features.maintenance.MaintenanceActivity
import com.peltador.games.features.maintenance.MaintenanceType
import kotlinx.coroutines.flow.FlowCollector

internal class ActivityStateCollector<T>(
    private val observer: BaseMaintenanceModeObserver
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val maintenanceMode = value as MaintenanceMode
        val reference = observer.activityReference
        val delegate = observer.delegate
        // The reference is weak, so an activity that has been collected yields null and the value
        // is ignored.
        val activity = reference.get()
        if (activity != null) {
            // The type check keeps an enabled value from opening a second maintenance screen on
            // top of the one already shown.
            if (maintenanceMode.enableMaintenanceMode && activity !is MaintenanceActivity) {
                val env = maintenanceMode.messageStyle
                val context = (delegate as BaseMaintenanceModeDelegate).context
                // Unknown message styles fall back to UNLINKED
                val type = MaintenanceType.values().firstOrNull { it.messageStyle == env }
                context.startActivity(MaintenanceActivity.createIntent(context, type ?: MaintenanceType.UNLINKED))
            } else if (!maintenanceMode.enableMaintenanceMode && activity is MaintenanceActivity) {
                val context = (delegate as BaseMaintenanceModeDelegate).context
                // Relaunch the app from its launcher activity in a fresh task
                val launchIntentForPackage = context.packageManager.getLaunchIntentForPackage(context.packageName)
                // Together these flags start the launcher activity as the root of a cleared task.
                launchIntentForPackage?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(launchIntentForPackage)
            }
        }
    }
}
