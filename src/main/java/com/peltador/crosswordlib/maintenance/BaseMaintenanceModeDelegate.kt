/*
 * Opens or closes a maintenance screen through the given Context. Showing maps an integer message
 * style to a MaintenanceType and starts MaintenanceActivity with it, while hiding relaunches the
 * app's launch activity.
 */
package com.peltador.crosswordlib.maintenance

import android.content.Context
import android.content.Intent

import com.peltador.games.features.maintenance.MaintenanceActivity
import com.peltador.games.features.maintenance.MaintenanceType

internal class BaseMaintenanceModeDelegate(
    private val context: Context,
) : MaintenanceModeDelegate {
    /**
     * The first enum constant with a matching messageStyle wins, and an unmatched style falls back
     * to UNLINKED.
     */
    private fun findMaintenanceType(messageStyle: Int): MaintenanceType {
        MaintenanceType.values().forEach { maintenanceType ->
            if (maintenanceType.messageStyle == messageStyle) {
                return maintenanceType
            }
        }
        return MaintenanceType.UNLINKED
    }

    override fun showMaintenanceMessage(messageStyle: Int) {
        val intent = MaintenanceActivity.createIntent(context, findMaintenanceType(messageStyle))
        context.startActivity(intent)
    }

    override fun hideMaintenanceMessage() {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // Together these flags start a fresh task and clear the old one, so the maintenance screen
        // leaves the back stack.
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        context.startActivity(intent)
    }
}
