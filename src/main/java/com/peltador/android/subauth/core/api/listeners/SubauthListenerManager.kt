package com.peltador.android.subauth.core.api.listeners

/** Tells each of the app's listeners of a library event, in the order they were added. */
class SubauthListenerManager(private val listeners: List<SubauthListener>) {
    fun notifyListeners(event: SubauthListener.() -> Unit) {
        listeners.forEach { it.event() }
    }
}
