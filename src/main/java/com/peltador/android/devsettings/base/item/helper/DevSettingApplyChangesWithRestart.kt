/*
 * A process-wide restart flag: items raise it, and observers collect the read-only
 * restartRequiredFlow.
 */
package com.peltador.android.devsettings.base.item.helper

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal object DevSettingApplyChangesWithRestart {
    private val restartRequiredState = MutableStateFlow(false)
    val restartRequiredFlow: StateFlow<Boolean> = restartRequiredState

    fun requestRestart() {
        // Repeat calls emit nothing new, because StateFlow skips equal values.
        restartRequiredState.value = true
    }
}
