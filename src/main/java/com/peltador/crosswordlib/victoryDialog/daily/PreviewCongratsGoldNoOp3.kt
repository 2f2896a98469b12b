package com.peltador.crosswordlib.victoryDialog.daily

/**
 * Stateless singleton usable as a () -> Unit that does nothing.
 */
object PreviewCongratsGoldNoOp3 : () -> Unit {
    override fun invoke() {}
}
