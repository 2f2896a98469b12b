/*
 * Holds nullable targeting data and a suspend refresh whose removeSavedData flag defaults to true.
 */
package com.peltador.android.subauth.common.providers

import com.peltador.android.subauth.common.models.TargetingData

interface TargetingServiceProvider {
    val targetingData: TargetingData?
    suspend fun refreshTargetingData(removeSavedData:Boolean = true)
}
