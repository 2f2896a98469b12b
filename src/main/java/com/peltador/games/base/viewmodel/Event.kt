package com.peltador.games.base.viewmodel

class Event<out T>(private val content: T) {

    private var handled = false

    // Hands out the content only once; later reads return null.
    private val nextEvent: T?
        get() {
            if (handled) {
                return null
            }

            handled = true
            return content
        }

    /**
     * The handler runs at most once per Event; later calls do nothing because the content was
     * already handed out.
     */
    fun handle(handler: (T) -> Unit) {
        nextEvent?.let { handler(it) }
    }

}
