package com.peltador.android.tpl.theme

import com.peltador.android.tpl.TPLScale

/**
 * The theme used for global system values such as scale.
 *
 * @property scale the system-wide scale factor.
 */
data class SystemTheme(
    val scale: TPLScale = TPLScale.M
)
