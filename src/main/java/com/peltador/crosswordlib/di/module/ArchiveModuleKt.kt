/*
 * Tests whether an epoch-second time lies in a change's inclusive window; false whenever start
 * exceeds end.
 */
@file:JvmName("ArchiveModuleKt")

package com.peltador.crosswordlib.di.module

import com.peltador.crosswordlib.archive.AutomatedArchiveButtonText

internal fun AutomatedArchiveButtonText.isActiveAt(
    currentTime: Long,
): Boolean {
    val start = startTimeInterval
    val end = endTimeInterval
    return currentTime in start..end
}
