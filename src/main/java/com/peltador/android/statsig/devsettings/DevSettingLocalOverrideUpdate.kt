/*
 * Saves an edited override value for a DevSettingLocalOverride. It stores a copy of the override
 * that carries the new value under the item's title and asks for an app restart when the item
 * requires one. It then closes the dialog, refreshes the summary and shows a toast.
 */
package com.peltador.android.statsig.devsettings

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.peltador.android.devsettings.base.item.helper.DevSettingApplyChangesWithRestart
import com.peltador.android.statsig.override.ParameterOverride
import com.peltador.android.statsig.override.StatsigLocalOverrides

internal suspend fun DevSettingLocalOverride.applyOverrideUpdate(
    parameterOverride: ParameterOverride,
    updatedValue: String,
    context: Context,
    showDialog: MutableState<Boolean>,
    summary: MutableState<String>,
) {
    val newOverride = parameterOverride.copy(value = updatedValue)
    (localOverrides as StatsigLocalOverrides).putOverride(newOverride, title)
    if (requestRestart) {
        DevSettingApplyChangesWithRestart.requestRestart()
    }
    showDialog.value = false
    // Read back from the map after putOverride so the summary shows the stored value.
    summary.value = buildSummary(
        StatsigLocalOverrides.overrides[title],
    )
    Toast.makeText(context, "$title updated: $updatedValue", Toast.LENGTH_SHORT).show()
}
