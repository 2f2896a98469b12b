/*
 * Interaction source that drops everything: emitted interactions never reach its empty flow, so
 * components observing it see no press or focus events.
 */
package com.peltador.android.comments.ui.view.dropdowns

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

import kotlinx.coroutines.flow.Flow

internal class NoInteractionSource : MutableInteractionSource {
    override val interactions: Flow<Interaction> = kotlinx.coroutines.flow.emptyFlow()

    override suspend fun emit(interaction: Interaction) {
        // DO NOTHING
    }

    override fun tryEmit(interaction: Interaction): Boolean {
        return true
    }
}
