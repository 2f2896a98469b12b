/*
 * Wraps a back-click lambda as a function object that forwards every call.
 */
package com.peltador.crosswords.features.welcomemoment

private class BackClickAction(
    private val onBackClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onBackClick()
}
