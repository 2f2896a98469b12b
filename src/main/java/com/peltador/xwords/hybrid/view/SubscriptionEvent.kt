package com.peltador.xwords.hybrid.view

/**
 * Singleton, so every subscription event is the same instance.
 */
object SubscriptionEvent : AuthenticationEvent()
