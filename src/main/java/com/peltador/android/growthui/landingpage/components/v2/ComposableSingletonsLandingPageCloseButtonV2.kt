package com.peltador.android.growthui.landingpage.components.v2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// Icon content of the landing page close button; its description is set on the button's semantics.
internal val closeButtonLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null
    )
}
