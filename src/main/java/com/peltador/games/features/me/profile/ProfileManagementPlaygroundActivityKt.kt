/*
 * Builds a scrollable playground of profile-management pieces and two buttons that open dialogs.
 * The main composable stacks three things: a row of four avatar sizes that share one remembered
 * selection state, a row of two sizes, and a centred label. Each of these is wrapped in
 * ProfileManagementThemeContent with null colors. Each section composable keeps a remembered
 * Boolean and composes its dialog only while that value is true.
 */
@file:JvmName("ProfileManagementPlaygroundActivityKt")

package com.peltador.games.features.me.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.android.profilemanagement.components.GenericErrorDialog
import com.peltador.android.profilemanagement.components.UnsavedDataDialog
import com.peltador.android.profilemanagement.theme.ProfileManagementThemeContent
import unnamed.AvatarRowLambda
import unnamed.AvatarSizeLambda

@Composable
fun profileManagementPlayground() {
    Box(Modifier.fillMaxSize()) {
        // verticalScroll lets the stacked rows scroll when they are taller than the screen.
        // Arrangement.Center centres them when they fit.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            Arrangement.Center
        ) {
            // The selection starts at 1. Every avatar in the first row receives this same state
            // object, so all four share one selection value.
            val isSelected = remember { mutableStateOf(1) }
            Row(
                Modifier.fillMaxWidth(1.0f),
                Arrangement.SpaceEvenly
            ) {
                // forEachIndexed supplies indices 0 to 3, paired with the sizes 40, 60, 82 and 120
                // dp.
                listOf(40.dp, 60.dp, 82.dp, 120.dp).forEachIndexed { index, size ->
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        ProfileManagementThemeContent(colors = null) {
                            AvatarRowLambda(
                                index = index,
                                size = size,
                                isSelectedAvatarId = isSelected
                            )
                        }
                        // The label shows the raw float value of the size, for example "40.0" for
                        // 40.dp.
                        Text(size.value.toString())
                    }
                }
            }
            Spacer(Modifier.size(42.dp))
            Row(
                Modifier.fillMaxWidth(1.0f), Arrangement.Absolute.Right
            ) {
                // The index is ignored here, so only the sizes 40 and 60 dp reach
                // AvatarSizeLambda.
                listOf(40.dp, 60.dp).forEachIndexed { _, size ->
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        ProfileManagementThemeContent(colors = null) {
                            AvatarSizeLambda(size = size)
                        }
                        Text(size.value.toString())
                    }
                }
            }
            Spacer(Modifier.size(42.dp))
            Column(
                Modifier.align(Alignment.CenterHorizontally),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ProfileManagementThemeContent(
                    colors = null,
                    content = ComposableSingletonsProfileManagementPlaygroundActivity.valueLabelContent
                )
                // This label is fixed at "120.0" and does not come from any state.
                Text(120.0f.toString())
            }
        }
    }
}

@Composable
fun errorDialogSection() {
    // The dialog starts hidden and appears only after the button below is pressed.
    val showError = remember { mutableStateOf(false) }
    if (showError.value) {
        GenericErrorDialog(
            text = "Something went wrong. \nPlease try again.",
            onTryAgain = { showError.value = true },
            onDismiss = { showError.value = false },
            modifier = Modifier
                .widthIn(max = 340.dp)
        )
    }
    // The button only ever sets the flag to true, and this recomposes the section with the dialog
    // shown.
    Button(onClick = { showError.value = true },content = ComposableSingletonsProfileManagementPlaygroundActivity.errorDialogButtonContent)
}

@Composable
fun unsavedDataSection() {
    val showUnsavedDataDialog = remember { mutableStateOf(false) }
    if (showUnsavedDataDialog.value) {
        UnsavedDataDialog(
            onConfirm = { showUnsavedDataDialog.value = false },
            onDismiss = { showUnsavedDataDialog.value = false }
        )
    }
    // The button sets the flag to true, so the dialog is composed above it on the next
    // recomposition.
    Button(onClick = { showUnsavedDataDialog.value = true },content = ComposableSingletonsProfileManagementPlaygroundActivity.unsavedDataButtonContent)
}
