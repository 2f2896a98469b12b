package com.peltador.xwords.hybrid.view

/**
 * Singleton, so every login event is the same instance.
 */
object LoginEvent : AuthenticationEvent()
