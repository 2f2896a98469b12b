/*
 * Renders the custom app bar with its title, back-button visibility and back handler all fixed at
 * construction, so changes need a new instance.
 */
package com.peltador.subauth.userui.ui.screens

import androidx.compose.runtime.Composable
import com.peltador.subauth.userui.ui.custom.subauthAppBar

internal class LireContainerTopBar(
    private val title: String,
    private val isBackButtonVisible: Boolean,
    private val onBack: () -> Unit,
) {
    @Composable fun composeTopBar() {
        subauthAppBar(
            title = title,
            isBackButtonVisible = isBackButtonVisible,
            onBack = onBack
        )
    }
}
