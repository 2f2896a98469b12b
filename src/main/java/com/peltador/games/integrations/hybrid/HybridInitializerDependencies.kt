/*
 * Holds the config installer, the Moshi JSON instance and the IO and main dispatchers that a
 * WebViewInitializer is built from.
 */
package com.peltador.games.integrations.hybrid

import com.peltador.android.hybrid.HybridConfigInstaller
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher

data class HybridInitializerDependencies(
    val hybridConfigInstaller: HybridConfigInstaller,
    val moshi: Moshi,
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher,
)
