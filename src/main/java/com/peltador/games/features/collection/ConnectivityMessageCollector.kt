/*
 * For each emitted UiText.ResourceString, shows a short Toast with the fixed string resource
 * R.string.connect_to_internet_to_play_this_puzzle, ignoring the emitted text itself; any other
 * UiText does nothing.
 */
package com.peltador.games.features.collection

import android.content.Context
import android.widget.Toast
import com.peltador.crossword.R
import kotlinx.coroutines.flow.FlowCollector

internal data class ConnectivityMessageCollector(private val context: Context) :
    FlowCollector<UiText> {
    override suspend fun emit(value: UiText) {
        when (value) {
            is UiText.ResourceString -> {
                val message = context.getString(R.string.connect_to_internet_to_play_this_puzzle)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
