/*
 * Holds the archive config used when the remote one cannot be loaded.
 */
package com.peltador.crosswordlib.di.module

import com.peltador.crosswordlib.archive.ArchiveConfig

object ArchiveFallbacks {
    val defaultConfig = ArchiveConfig(
        subscribeButtonText = "Subscribe",
        automatedButtonChanges = emptyList()
    )
}
