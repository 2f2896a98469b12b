package com.peltador.android.statsig.devsettings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import com.peltador.android.statsig.override.ParameterOverride

/**
 * Display the override dialog for local override
 */
@Composable
public fun showLocalOverrideDialog(
    onDismissRequest: () -> Unit,
    onSave: (value: String) -> Unit,
    onCancel: () -> Unit,
    override: ParameterOverride,
    title: String,
) {
    // The editor starts from the current override value, or an empty string when there is none,
    // and remember keeps edits across recompositions.
    val value = remember {
        mutableStateOf(override.value ?: "")
    }
    // Dismissing the dialog goes to onDismissRequest, and no delete action is offered.
    Dialog(onDismissRequest = onDismissRequest) {
        ParameterOverrideEditor(
            name = title,
            parameterOverride = override,
            newOverride = value,
            onDelete = null,
            onClose = onCancel,
            onSave = onSave,
        )
    }
}
