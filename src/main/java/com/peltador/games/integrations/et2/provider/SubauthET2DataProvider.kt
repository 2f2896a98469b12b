package com.peltador.games.integrations.et2.provider

import com.peltador.games.integrations.subauth.library.api.SubauthClient

/**
 * Hands the event tracker's user generator the sign-in client it reads the user's state from.
 */
interface SubauthET2DataProvider {
    fun provide(): SubauthClient
}
