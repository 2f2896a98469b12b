/*
 * Shows one Statsig parameter override as a developer-settings row, looked up by its title in the
 * shared StatsigLocalOverrides.overrides map. Tapping sets a flag that opens the edit dialog.
 * Saving hands the new value to applyOverrideUpdate in a coroutine, and cancelling removes the
 * override; both paths close the dialog and rebuild the summary from the map. Long-pressing copies
 * a deeplink built from the scheme, the title and the current value. localOverrides must be a
 * StatsigLocalOverrides, since every use casts it and any other implementation throws
 * ClassCastException.
 */
package com.peltador.android.statsig.devsettings

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.peltador.android.devsettings.base.composables.DevSettingUI
import com.peltador.android.devsettings.base.composables.PreferenceTextItem
import com.peltador.android.devsettings.base.item.DevSettingComposeItem
import com.peltador.android.devsettings.base.item.DevSettingSection
import com.peltador.android.statsig.devsettings.ui.showLocalOverrideDialog
import com.peltador.android.statsig.override.LocalOverrides
import com.peltador.android.statsig.override.ParameterOverride
import com.peltador.android.statsig.override.StatsigLocalOverrides
import kotlinx.coroutines.launch

/**
 * Dev setting item that displays the current override value.
 * Tap opens a dialog to view or modify the override value; long-press copies its deeplink.
 */
data class DevSettingLocalOverride(
    override val title: String,
    val localOverrides: LocalOverrides,
    val deepLinkScheme: String = "nytxwd",
    val iconStart: DevSettingUI = DevSettingUI.EMPTY,
    val iconEnd: DevSettingUI = iconStart,
    override var section: DevSettingSection? = DevSettingSection.Extras.EXTRAS,
    override val sortKey: String = title,
    override var requestRestart: Boolean = false,
) : DevSettingComposeItem {

    @Composable
    override fun Compose() {
        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current
        val showDialog = remember { mutableStateOf(false) }
        // Read on every recomposition; when the title has no entry this is null, and the dialog
        // never opens even if showDialog is true.
        val parameterOverride =
            StatsigLocalOverrides.overrides[title]
        // Computed once, then changed only by the save and cancel paths, which write the refreshed
        // text into it.
        val summary = remember { mutableStateOf(buildSummary(parameterOverride)) }

        if (showDialog.value && parameterOverride != null) {
            showLocalOverrideDialog(
                onDismissRequest = { showDialog.value = false },
                onSave = { updatedValue ->
                    coroutineScope.launch {
                        // applyOverrideUpdate is a suspend function, so it runs in the
                        // composition-bound scope rather than directly in the callback.
                        applyOverrideUpdate(
                            parameterOverride = parameterOverride,
                            updatedValue = updatedValue,
                            context = context,
                            showDialog = showDialog,
                            summary = summary,
                        )
                    }
                },
                onCancel = {
                    (localOverrides as StatsigLocalOverrides).removeOverride(title)
                    showDialog.value = false
                    summary.value = buildSummary(
                        StatsigLocalOverrides.overrides[title],
                    )
                    Toast.makeText(context, "$title override cleared", Toast.LENGTH_SHORT).show()
                },
                override = parameterOverride,
                title = title,
            )
        }

        PreferenceTextItem(
            title = title,
            modifier = Modifier.combinedClickable(
                onClick = {
                    showDialog.value = true
                },
                onLongClick = {
                    val clipboard = context.getSystemService(ClipboardManager::class.java)
                    clipboard?.setPrimaryClip(
                        ClipData.newPlainText(
                            title,
                            "$deepLinkScheme://statsig/$title?value=${parameterOverride?.value}",
                        ),
                    )
                },
            ),
            summary = summary.value,
            icon = iconStart.content,
            trailing = iconEnd.content,
        )
    }

    fun buildSummary(parameterOverride: ParameterOverride?): String {
        // A non-null value gives, for example, "✅ 42"; otherwise the row shows 🚫 followed by
        // whatever getOverrideValue returns for the title.
        return if (parameterOverride?.value != null) {
            "✅ ${parameterOverride.value}"
        } else {
            "🚫 ${(localOverrides as StatsigLocalOverrides).getOverrideValue(title)}"
        }
    }
}
