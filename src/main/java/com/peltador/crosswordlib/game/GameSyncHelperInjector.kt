package com.peltador.crosswordlib.game

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

@EntryPoint
@InstallIn
interface GameSyncHelperInjector {
    /**
     * Fills the lateinit fields; must run before syncGames touches any of them.
     */
    fun inject(helper: GameSyncHelper)
}
