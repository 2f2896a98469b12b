package com.peltador.android.subauth.core.network.config

/** The sign-in library's network settings; the app takes the library's defaults. */
class NetworkConfig
