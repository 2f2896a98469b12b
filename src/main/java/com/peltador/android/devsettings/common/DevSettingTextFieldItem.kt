/*
 * Shows a text preference inside the settings list and passes edits back to the caller. Compose
 * seeds a state from lazyText once and hands it to PreferenceTextField, launching changeText in a
 * remembered coroutine scope for each edit. changeText stores whatever onTextChange returns into
 * that state, then requests a restart when requestRestart is set. A click toggles showDialog,
 * which also decides whether the field accepts input.
 */
package com.peltador.android.devsettings.common

import android.content.Context
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.peltador.android.devsettings.base.composables.DevSettingUI
import com.peltador.android.devsettings.base.composables.PreferenceTextField
import com.peltador.android.devsettings.base.item.DevSettingComposeItem
import com.peltador.android.devsettings.base.item.DevSettingSection
import com.peltador.android.devsettings.base.item.helper.DevSettingApplyChangesWithRestart
import kotlinx.coroutines.launch

data class DevSettingTextFieldItem(
    override val title: String,
    private val lazyText: Context.() -> String,
    private val onTextChange: suspend Context.(newText: String) -> String,
    private val lazySummary: (String) -> String,
    private val iconStart: DevSettingUI,
    private val iconEnd: DevSettingUI = DevSettingUI.wrapIcon(Icons.Default.TextFields),
    private val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    override var section: DevSettingSection? = null,
    override val sortKey: String,
    override var requestRestart: Boolean = false,
) : DevSettingComposeItem {

    @Composable
    override fun Compose() {
        val context = LocalContext.current
        // This state is remembered without keys, so lazyText runs only on the first composition,
        // and later changes to the underlying value are not picked up while the item stays
        // composed.
        val text = remember { mutableStateOf(lazyText(context)) }
        val showDialog = remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()

        PreferenceTextField(
            preferenceTitle = title,
            value = text.value,
            onValueChange = remember(coroutineScope, this, context) {
                { newText: String ->
                    coroutineScope.launch {
                        changeText(context, newText, text)
                    }
                }
            },
            enabled = showDialog.value,
            onClick = remember { { showDialog.value = !showDialog.value } },
            summary = lazySummary(text.value),
            leading = iconStart.content,
            trailing = iconEnd.content,
            keyboardOptions = keyboardOptions,
        )
    }

    private suspend fun changeText(
        context: Context,
        newValue: String,
        text: MutableState<String>,
    ) {
        // The field shows the callback's return value rather than the raw input, so a callback can
        // normalise or replace what was typed.
        text.value = context.onTextChange(newValue)
        if (requestRestart) {
            DevSettingApplyChangesWithRestart.requestRestart()
        }
    }
}
