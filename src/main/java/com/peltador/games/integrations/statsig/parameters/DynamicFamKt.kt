@file:JvmName("DynamicFamKt")

package com.peltador.games.integrations.statsig.parameters

import com.peltador.games.integrations.statsig.models.DynamicFamCopy

/**
 * Specific (subscriber) copy wins over primary (regi), and primary wins over the fallback
 * (anonOrDefault); each blank choice falls back one step.
 */
fun DynamicFamCopy.selectCopy(
    prefersPrimaryCopy: Boolean,
    prefersSpecificCopy: Boolean,
): String {
    val baseCopy = regi.ifBlank { anonOrDefault }
    // With subscriber blank and regi "Hi", preferring specific still yields "Hi".
    val specificCopyValue = subscriber.ifBlank { baseCopy }
    return when {
        prefersSpecificCopy -> specificCopyValue
        prefersPrimaryCopy -> baseCopy
        else -> anonOrDefault
    }
}
