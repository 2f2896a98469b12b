/*
 * Relays account actions as events: each on*Event call launches in viewModelScope and emits a
 * fixed event into a shared flow that is exposed read-only.
 */
package com.peltador.xwords.hybrid.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.AccountEvent
import unnamed.LoginEvent
import unnamed.SubscribeEvent

class SpellingBeeViewModel : ViewModel() {
    /**
     * With default settings there is no replay or buffer, so an event emitted while nothing
     * collects is dropped.
     */
    private val events = MutableSharedFlow<AccountEvent>()

    fun getEvents(): Flow<AccountEvent> = events

    fun onSubscribeEvent() = viewModelScope.launch {
        events.emit(SubscribeEvent)
    }

    fun onLoginEvent() = viewModelScope.launch {
        events.emit(LoginEvent)
    }
}
