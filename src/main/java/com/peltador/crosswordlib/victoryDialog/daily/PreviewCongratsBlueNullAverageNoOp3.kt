package com.peltador.crosswordlib.victoryDialog.daily

/**
 * Stateless singleton usable as a () -> Unit that does nothing.
 */
object PreviewCongratsBlueNullAverageNoOp3 : () -> Unit {
    override fun invoke() {}
}
