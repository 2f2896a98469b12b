package com.peltador.android.subauth.core.api.listeners

/** A SubauthListener that ignores every event; subclasses override the ones they want. */
open class SubauthListenerAdapter : SubauthListener
