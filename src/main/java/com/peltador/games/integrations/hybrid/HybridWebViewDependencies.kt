/*
 * Groups the config, initializer, miscellaneous and bridge-command dependency sets that WebView
 * setup draws from.
 */
package com.peltador.games.integrations.hybrid

/**
 * miscDependencies below only reads the hybridMiscDependencies constructor property.
 */
data class HybridWebViewDependencies(
    val hybridConfigDependencies: HybridConfigDependencies,
    val hybridInitializerDependencies: HybridInitializerDependencies,
    val hybridMiscDependencies: HybridMiscDependencies,
    val bridgeCommandsDependencies: BridgeCommandsDependencies,
) {
    // Alias of hybridMiscDependencies; not part of equals/hashCode/toString
    val miscDependencies: HybridMiscDependencies
        get() = hybridMiscDependencies
}
