package com.peltador.android.subauth.core.purr.network

/** The privacy (PURR) service's deployment the library talks to. */
enum class Environment {
    PRODUCTION,
    STAGING,
    EXPERIMENTAL2,
    EXPERIMENTAL3,
}
