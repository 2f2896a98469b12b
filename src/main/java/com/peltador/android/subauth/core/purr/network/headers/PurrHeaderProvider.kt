package com.peltador.android.subauth.core.purr.network.headers

/** Extra headers an app adds to its privacy (PURR) requests; none by default. */
interface PurrHeaderProvider
