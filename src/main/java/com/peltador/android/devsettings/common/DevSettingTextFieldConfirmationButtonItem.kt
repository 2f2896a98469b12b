/*
 * Renders a developer-setting row with a text field seeded from the Context, and passes the typed
 * text to onSubmit. Both the Enter action and the Ok button launch submitAndRequestRestart in the
 * composable's coroutine scope. That function runs the suspend callback and may then raise the
 * shared restart flag in DevSettingApplyChangesWithRestart. The field stays disabled until the row
 * is clicked, which flips the showDialog state.
 */
package com.peltador.android.devsettings.common

import android.content.Context
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.runtime.Composable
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

/**
 * On submit it runs onSubmit, then requests a restart only when requestRestart is set.
 */
class DevSettingTextFieldConfirmationButtonItem(
    override val title: String,
    private val initialTextProvider: Context.() -> String = { "" },
    private val onSubmit: suspend Context.(String) -> Unit,
    section: DevSettingSection.Custom,
    private val summary: String = title,
    override var requestRestart: Boolean = false,
) : DevSettingComposeItem {
    // Nullable and mutable, so the section can be reassigned or cleared after construction.
    override var section: DevSettingSection? = section

    // Sorting uses summary, which falls back to title.
    override val sortKey: String
        get() = summary

    private val submitLabel = "Ok"
    private val prefixUi = DevSettingUI.EMPTY
    private val iconUi = DevSettingUI.wrapIcon(Icons.Filled.TextFields)
    private val keyboardOptions = KeyboardOptions.Default

    @Composable
    override fun Compose() {
        val context = LocalContext.current
        // remember keeps the typed text across recompositions, and the provider runs only on first
        // composition.
        val textState = remember { mutableStateOf(initialTextProvider.invoke(context)) }
        // Starts false, so the field stays disabled until onClick sets it.
        val showDialog = remember { mutableStateOf(false) }
        // This scope is tied to the composable, so leaving composition cancels a pending submit.
        val coroutineScope = rememberCoroutineScope()

        // The Enter key submits the current text directly, skipping the dialog.
        PreferenceTextField(
            preferenceTitle = title,
            value = textState.value,
            onValueChange = { textState.value = it },
            enabled = showDialog.value,
            onClick = { showDialog.value = true },
            onAction = { coroutineScope.launch { context.submitAndRequestRestart(textState.value) } },
            leading = prefixUi.content,
            trailing = iconUi.content,
            keyboardOptions = keyboardOptions,
            content = {
                TextButton(onClick = { coroutineScope.launch { context.submitAndRequestRestart(textState.value) } }) {
                    Text(text = submitLabel)
                }
            },
        )
    }

    private suspend fun Context.submitAndRequestRestart(text: String) {
        onSubmit.invoke(this, text)
        // requestRestart is read only after onSubmit returns; if onSubmit throws, no restart is
        // requested.
        if (requestRestart) {
            DevSettingApplyChangesWithRestart.requestRestart()
        }
    }
}
