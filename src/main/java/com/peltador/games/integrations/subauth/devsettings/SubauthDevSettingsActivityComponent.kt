/*
 * A Hilt entry point in ActivityComponent whose inject call fills the injectable members of a
 * SubauthShowGamesUserStatePreference.
 */
package com.peltador.games.integrations.subauth.devsettings

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@EntryPoint
interface SubauthDevSettingsActivityComponent {
    fun inject(injectable: SubauthShowGamesUserStatePreference)
}
