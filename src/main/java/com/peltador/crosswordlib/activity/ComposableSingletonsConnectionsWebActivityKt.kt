/*
 * Holds one composable lambda, created once in a singleton, that draws the back-arrow drawable
 * with "arrow back" as its content description.
 */
package com.peltador.crosswordlib.activity

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.peltador.android.compliance.purr.ui.R

internal object ComposableSingletonsConnectionsWebActivityKt {
    val arrowBackIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_arrow_back),
            "arrow back",
        )
    }
}
