package com.peltador.android.subauth.core.di

import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.android.subauth.core.purr.PurrCookieProvider

/**
 * Exposes an [NYTCookieProvider] to purr as a [PurrCookieProvider].
 */
internal class PurrCookieProviderAdapter(
    private val cookieProvider: NYTCookieProvider
) : PurrCookieProvider
