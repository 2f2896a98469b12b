package com.peltador.android.subauth.core.api.listeners

/** An app's listener to the sign-in library's events; it registers with Subauth.Builder. */
interface SubauthListener : SubauthPurchaseEventListener
