package com.peltador.games.data.library.utils

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

class FirstRunModalGate @Inject constructor() {

    // Initial state is true.
    private val _isComplete = MutableStateFlow(true)
    val isComplete: StateFlow<Boolean> = _isComplete

    /**
     * The gate must go false and then true after this call begins; a gate already true only passes
     * once a full close-and-reopen cycle happens.
     */
    suspend fun awaitReopen(action: suspend () -> Unit) {
        _isComplete.first { !it }  // Wait until state changes to false
        _isComplete.first { it }   // Then wait for it to go back to true
        action()                   // Then run the code
    }

    fun setComplete(isComplete: Boolean) {
        _isComplete.value = isComplete
    }
}
