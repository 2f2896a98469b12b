package com.peltador.games.integrations.hybrid

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the user config and the app config the hybrid games read; the latest update of each
 * replaces the one before.
 */
object GamesHybridManager {
    private val userConfig = MutableStateFlow<GamesHybridUserConfig?>(null)

    val userConfigFlow: StateFlow<GamesHybridUserConfig?> = userConfig.asStateFlow()

    fun updateUserConfig(config: GamesHybridUserConfig) {
        userConfig.value = config
    }

    private val hybridConfig = MutableStateFlow<GamesHybridConfig?>(null)

    val hybridConfigFlow: StateFlow<GamesHybridConfig?> = hybridConfig.asStateFlow()

    fun updateConfig(config: GamesHybridConfig) {
        hybridConfig.value = config
    }
}
