package com.peltador.android.devsettings.common

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.peltador.android.devsettings.base.composables.DevSettingUI
import com.peltador.android.devsettings.base.composables.PreferenceSwitch
import com.peltador.android.devsettings.base.item.DevSettingComposeItem
import com.peltador.android.devsettings.base.item.DevSettingSection
import com.peltador.android.devsettings.base.item.helper.DevSettingApplyChangesWithRestart
import kotlinx.coroutines.launch

/**
 * This dev setting creates a switch with a title and a summary that depends on the switch state.
 *
 * The [lazyChecked] function should not perform long running or blocking actions.
 *
 * The [onCheckedChange] function runs on the main thread but can dispatch other long running or blocking actions.
 */
public data class DevSettingSwitchItem(
    override val title: String,
    val lazyChecked: Context.() -> Boolean,
    val onCheckedChange: suspend Context.(Boolean) -> Boolean,
    val summaryOn: String?,
    val summaryOff: String?,
    val iconStart: DevSettingUI = DevSettingUI.EMPTY,
    override var section: DevSettingSection?,
    override val sortKey: String,
    override var requestRestart: Boolean = false,
) : DevSettingComposeItem {

    @Composable
    override fun Compose() {
        val context = LocalContext.current
        // lazyChecked is read once, on first composition, and remembered without keys; later
        // changes from elsewhere are not picked up until this item is recomposed from scratch.
        val isChecked = remember { mutableStateOf(lazyChecked.invoke(context)) }
        val coroutineScope = rememberCoroutineScope()

        PreferenceSwitch(
            preferenceTitle = title,
            summary = if (isChecked.value) summaryOn else summaryOff,
            onValueChange = remember<(Boolean) -> Unit>(coroutineScope, this, context) {
                {
                    // The visible state changes only after onCheckedChange completes, and it takes
                    // the handler's return value rather than the requested state, so a handler can
                    // reject a toggle by returning the old value.
                    coroutineScope.launch {
                        val updateCheck = onCheckedChange.invoke(context, it)
                        if (requestRestart) {
                            // The restart request comes before the switch state is updated, yet
                            // still after the handler has finished.
                            DevSettingApplyChangesWithRestart.requestRestart()
                        }
                        isChecked.value = updateCheck
                    }
                }
            },
            checked = isChecked.value,
            icon = iconStart.content
        )
    }
}
