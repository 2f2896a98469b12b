/*
 * Accepts the notifications prompt: it asks for the push permission through the handler, then
 * records the acceptance on the view model.
 */
package com.peltador.games.core.victoryDialog.midi

import androidx.appcompat.app.AppCompatActivity

internal class MidiPushAction(
    private val field: MidiVictoryFragment,
) : () -> Unit {
    override fun invoke() {
        field.pushPermissionHandler.launchIfNeeded(field.requireActivity() as AppCompatActivity)
        field.viewModel.reportPushChoice(accepted = true)
    }
}
