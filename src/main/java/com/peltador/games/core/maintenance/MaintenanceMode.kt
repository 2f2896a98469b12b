/*
 * Gson-mapped maintenance switch, plus the message style used to choose a MaintenanceType.
 */
package com.peltador.games.core.maintenance

import com.google.gson.annotations.SerializedName

data class MaintenanceMode(
    @SerializedName("messageStyle") val messageStyle: Int,
    @SerializedName("enableMaintenanceMode") val enableMaintenanceMode: Boolean
)
