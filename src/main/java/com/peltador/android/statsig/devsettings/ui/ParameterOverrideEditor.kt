/*
 * Renders the body of the editing dialog for one local override: the parameter name, then an input
 * picked by the override's type, then a right-aligned row of actions. The input reads and writes
 * the caller-owned newOverride state as text, so typed values round-trip through strings, and Save
 * passes on whatever text that state holds when clicked.
 */
package com.peltador.android.statsig.devsettings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.android.statsig.override.OverrideType
import com.peltador.android.statsig.override.ParameterOverride

/**
 * Editor for one parameter's override: an input that suits the override's type, writing into
 * newOverride, and Delete (when onDelete is given), Cancel and Save actions.
 */
@Composable
internal fun ParameterOverrideEditor(
    name: String,
    parameterOverride: ParameterOverride,
    newOverride: MutableState<String>,
    onDelete: (() -> Unit)?,
    onClose: () -> Unit,
    onSave: (String) -> Unit,
) {
    Surface {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = name, modifier = Modifier.padding(bottom = 16.dp))
            // Only BOOLEAN and DOUBLE get typed inputs; STRING, ARRAY, DICTIONARY and UNKNOWN all
            // fall to the plain text input.
            when (parameterOverride.type) {
                // toBoolean accepts only "true", ignoring case, so any other text, including an
                // empty value, starts the input at false.
                OverrideType.BOOLEAN -> BooleanOverrideInput(Modifier, newOverride.value.toBoolean()) {
                    newOverride.value = it.toString()
                }
                // Text that is not a number starts the input at 0.0, e.g. "abc"; a chosen 2 is
                // written back as "2.0".
                OverrideType.DOUBLE -> DoubleOverrideInput(Modifier, newOverride.value.toDoubleOrNull() ?: 0.0) {
                    newOverride.value = it.toString()
                }
                else -> StringOverrideInput(Modifier, newOverride.value) { newOverride.value = it }
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Delete appears only when the caller passes onDelete.
                onDelete?.let { TextButton(onClick = it) { Text("Delete") } }
                TextButton(onClick = onClose) { Text("Cancel") }
                TextButton(onClick = { onSave(newOverride.value) }) { Text("Save") }
            }
        }
    }
}
