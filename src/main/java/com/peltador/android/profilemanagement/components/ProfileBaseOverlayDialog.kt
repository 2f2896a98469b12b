package com.peltador.android.profilemanagement.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.window.Dialog
import unnamed.ThemedCardComposable

@Composable
fun ProfileBaseOverlayDialog(
    content: @Composable () -> Unit,
    title: String,
    message: String,
    dimension: Float,
    fontFamily: FontFamily,
    onConfirm: () -> Unit,
    onDismissAction: () -> Unit,
    modifier: Modifier,
) {
    // The empty onDismissRequest makes back presses and outside taps do nothing; closing happens
    // only through onDismissAction or onConfirm in the card.
    Dialog(
        onDismissRequest = {},
        content = {
            ThemedCardComposable(
                modifier,
                onDismissAction,
                content,
                dimension,
                onConfirm,
                message,
                title,
                fontFamily,
            )
        },
    )
}
