/*
 * Close action that delegates to the fragment's handleRatingClick, which may request a rating and
 * then pops the back stack.
 */
package com.peltador.games.core.victoryDialog.midi

internal class MidiRatingAction(
    private val field: MidiVictoryFragment,
) : () -> Unit {
    override fun invoke() {
        field.handleRatingClick()
    }
}
