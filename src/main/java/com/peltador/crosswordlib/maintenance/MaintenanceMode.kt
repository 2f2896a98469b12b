/*
 * Maintenance status read through Gson, carrying an integer message style and an on/off switch.
 */
package com.peltador.crosswordlib.maintenance

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class MaintenanceMode(
    @SerializedName("messageStyle") val messageStyle: Int,
    @SerializedName("enableMaintenanceMode") val enableMaintenanceMode: Boolean
)
