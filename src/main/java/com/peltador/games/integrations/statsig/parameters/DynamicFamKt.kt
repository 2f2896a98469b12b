@file:JvmName("DynamicFamKt")

package com.peltador.games.integrations.statsig.parameters

import com.peltador.games.integrations.statsig.models.DynamicFamCopy

/**
 * Specific copy wins over primary, and primary wins over fallback; each blank choice falls back
 * one step.
 */
fun DynamicFamCopy.selectCopy(
    prefersPrimaryCopy: Boolean,
    prefersSpecificCopy: Boolean,
): String {
    val baseCopy = primary.ifBlank { fallback }
    // With specific blank and primary "Hi", preferring specific still yields "Hi".
    val specificCopyValue = specific.ifBlank { baseCopy }
    return when {
        prefersSpecificCopy -> specificCopyValue
        prefersPrimaryCopy -> baseCopy
        else -> fallback
    }
}
