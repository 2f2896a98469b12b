package com.peltador.games.integrations.et2.provider

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static local: changing the provided value recomposes the whole subtree. There is no default:
 * reading it without a provider above in the tree fails.
 */
val LocalReferringSource = staticCompositionLocalOf<ReferringSourceDataProvider> {
    throw IllegalStateException("CompositionLocal ReferringSourceDataProvider not present")
}
