package com.peltador.android.statsig.devsettings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Composable to display a switch to handle boolean value override
 */
@Composable
internal fun BooleanOverrideInput(
    modifier: Modifier,
    value: Boolean,
    onValueChange: (Boolean) -> Unit,
) {
    // The switch keeps its own state, so a later change to value is not reflected until this
    // leaves composition.
    val state = remember { mutableStateOf(value) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row applies the caller's modifier.
        Text(text = "Value:", modifier = Modifier.padding(end = 8.dp))
        Switch(
            checked = state.value,
            onCheckedChange = { newValue ->
                state.value = newValue
                onValueChange(newValue)
            },
        )
        Text(text = if (state.value) "True" else "False")
    }
}

/**
 * Composable to display a numeric input to handle numeric value override
 */
@Composable
internal fun DoubleOverrideInput(
    modifier: Modifier,
    value: Double,
    onValueChange: (Double) -> Unit,
) {
    // The remembered text ignores later changes to value, and the field starts from the stored
    // double's toString, such as "1.0" for 1; text that does not parse is kept, not passed on.
    val text = remember { mutableStateOf(value.toString()) }
    OutlinedTextField(
        value = text.value,
        onValueChange = { newValue ->
            text.value = newValue
            newValue.toDoubleOrNull()?.let {
                onValueChange(it)
            }
        },
        label = { Text(text = "Value") },
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
    )
}

/**
 * Composable to display a text input to handle string value override
 */
@Composable
internal fun StringOverrideInput(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
) {
    // Every edit, including an empty string, is stored and passed on at once.
    val state = remember { mutableStateOf(value) }
    OutlinedTextField(
        value = state.value,
        onValueChange = { newValue ->
            state.value = newValue
            onValueChange(newValue)
        },
        label = { Text(text = "Value") },
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        singleLine = true,
    )
}
