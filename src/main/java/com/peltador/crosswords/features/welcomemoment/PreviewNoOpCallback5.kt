package com.peltador.crosswords.features.welcomemoment

/**
 * A do-nothing callback, with one reusable instance kept in the companion object.
 */
private class PreviewNoOpCallback5 : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val instance = PreviewNoOpCallback5()
    }
}
