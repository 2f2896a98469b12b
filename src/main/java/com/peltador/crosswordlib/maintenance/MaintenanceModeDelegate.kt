/*
 * Displays or removes the maintenance message on request.
 */
package com.peltador.crosswordlib.maintenance

interface MaintenanceModeDelegate {

    fun showMaintenanceMessage(messageStyle: Int)

    fun hideMaintenanceMessage()
}
