package com.peltador.games.features.home.models

/**
 * A friend shown on the Crossplay card, by name and avatar.
 */
data class CrossplayFriend(val name: String, val avatar: String)
