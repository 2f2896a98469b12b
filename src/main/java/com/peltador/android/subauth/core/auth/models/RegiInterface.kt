package com.peltador.android.subauth.core.auth.models

/**
 * The screen of the app a login or registration starts from. It travels in fragment arguments
 * (Bundle.getSerializable), which an enum allows.
 */
enum class RegiInterface {
    GamesRegiDefault,
    GamesRegiWelcome,
    GamesRegiArchive,
    GamesRegiLeaderboard,
    GamesRegiSettings,
}
