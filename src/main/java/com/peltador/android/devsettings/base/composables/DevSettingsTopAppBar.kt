/*
 * Draws a Material top bar with a fixed title. A null onBackClick becomes a null navigationIcon,
 * so the bar reserves no navigation slot.
 */
package com.peltador.android.devsettings.base.composables

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * The dev settings screen's app bar; the back arrow shows only when [onBackClick] is given.
 */
@Composable
fun DevSettingsTopAppBar(onBackClick: (() -> Unit)?) {
    TopAppBar(
        title = { Text(text = "Dev Settings") },
        navigationIcon = onBackClick?.let {
            {
                // Tapping the arrow calls onBackClick directly, with nothing added around it.
                IconButton(onClick = it) {
                    // The content description is a fixed English string, not a string resource.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            }
        },
    )
}
