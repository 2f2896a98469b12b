/*
 * Picks the subscribe label: the first scheduled change active at the given epoch second, else the
 * config's default label.
 */
package com.peltador.crosswordlib.di.module

import com.peltador.crosswordlib.archive.ArchiveConfig
import java.time.Instant

class ArchiveMessageAutomator(private val config: ArchiveConfig) {
    fun currentButtonText(currentTime: Long = Instant.now().epochSecond): String =
        config.automatedButtonChanges.firstOrNull { it.isActiveAt(currentTime) }?.subscribeButtonText
            ?: config.subscribeButtonText
}
