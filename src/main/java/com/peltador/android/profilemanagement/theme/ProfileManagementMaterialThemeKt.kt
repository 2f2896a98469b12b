/*
 * Applies one fixed light Material colour palette to whatever composable content is passed in.
 */
package com.peltador.android.profilemanagement.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Only primary and onPrimary are overridden here, and every other colour role keeps its
 * lightColors default.
 */
private val materialColors = lightColors(
    primary = Color.Black,
    onPrimary = Color.White
)

@Composable
fun ProfileManagementMaterialTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = materialColors,
        content = content
    )
}
