package com.peltador.crosswordlib

import androidx.compose.runtime.Composable
import com.peltador.crosswordlib.theme.ExtendedIcons
import com.peltador.crosswordlib.theme.localExtendedIcons

object AppTheme {
    val icons: ExtendedIcons
        @Composable
        get() = localExtendedIcons.current
}
