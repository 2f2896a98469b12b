package com.peltador.crosswords.features.home.screens.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.peltador.crosswords.features.home.components.OfflineBanner

// Shared composable content shown inside the offline banner's animated visibility.
internal object GamesHomeRouteFactoryComposableSingletons {
    /**
     * Set once in init below, so reading it before this object is initialized throws; the setter
     * stays internal so only this module can replace it.
     */
    lateinit var lambda1: @Composable AnimatedVisibilityScope.() -> Unit
        internal set

    init {
        lambda1 = {
            OfflineBanner()
        };
    }
}
