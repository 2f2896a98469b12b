package com.peltador.games.features.hybrid.hybridView

import com.peltador.games.features.hybrid.components.base.HybridComponentManager
import com.peltador.xwords.hybrid.di.HybridDependencies

/**
 * Groups the cookie setup and user-agent source used when the WebView is set up.
 */
data class HybridMiscDependencies(
    val hybridComponentManager: HybridComponentManager,
    val hybridDependencies: HybridDependencies,
)
