package com.peltador.games.integrations.subauth.devsettings

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

/**
 * Entry point used to inject the user state preference, which Hilt cannot construct itself.
 */
@InstallIn
@EntryPoint
interface SubauthDevSettingsActivityComponent {
    fun inject(injectable: SubauthShowGamesUserStatePreference)
}
