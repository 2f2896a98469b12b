package com.peltador.games.integrations.hybrid

import com.peltador.android.subauth.core.api.setup.Subauth

/** What the WebView's bridge commands need: the sign-in library, for login and subscribe. */
data class BridgeCommandsDependencies(
    val subauth: Subauth,
)
