/*
 * Lays out the login content inside a padded Box, choosing a tablet or phone arrangement and
 * overlaying a centered progress spinner while work runs. Every flag is fixed at construction, so
 * a changed flag needs a new instance. During progress the content stays composed but receives
 * isVisible = false.
 */
package com.peltador.subauth.userui.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.peltador.subauth.userui.ui.theme.SubauthTheme
import com.peltador.subauth.userui.ui.theme.colorOf

internal class LireContainerBoxLayout(
    private val isTablet: Boolean,
    private val isInProgress: Boolean,
    private val isNoticesVisible: Boolean,
    private val suppressScaffoldPadding: Boolean,
    private val onWebItem: (String, String) -> Unit,
    private val content: @Composable () -> Unit,
) {
    @Composable fun composeBoxLayout(paddingValues: PaddingValues) {
        // The caller's paddingValues apply to the Box itself, so both layouts and the spinner
        // share the same inset.
        Box(modifier = Modifier.padding(paddingValues)) {
            // isTablet alone picks the branch, and both branches receive the same callbacks and
            // content.
            if (isTablet) {
                tabletLayout(
                    isVisible = !isInProgress,
                    isNoticesVisible = isNoticesVisible,
                    suppressTabletPadding = suppressScaffoldPadding,
                    onWebItem = onWebItem,
                    content = content
                )
            } else {
                phoneLayout(
                    isVisible = !isInProgress,
                    isNoticesVisible = isNoticesVisible,
                    suppressPhonePadding = suppressScaffoldPadding,
                    onWebItem = onWebItem,
                    content = content
                )
            }

            // Drawn after the layout inside the same Box, so the spinner sits on top of it.
            if (isInProgress) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = SubauthTheme.customColors.hover.colorOf()
                )
            }
        }
    }
}
