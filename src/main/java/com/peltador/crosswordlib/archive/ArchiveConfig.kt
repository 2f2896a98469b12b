/*
 * Holds the archive subscribe button's label and its automated label changes.
 */
package com.peltador.crosswordlib.archive

import androidx.annotation.Keep

@Keep
data class ArchiveConfig(
        val subscribeButtonText: String,
        val automatedButtonChanges: List<AutomatedArchiveButtonText>
)
