/*
 * Singleton no-argument callback that does nothing when it is invoked.
 */
package com.peltador.crosswords.features.home.screens.home

internal object PeekNoOpAction : () -> Unit {
    override fun invoke() {}
}
