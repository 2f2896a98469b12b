package com.peltador.games.integrations.hybrid.bridgecommands.reponse

/** The page's answer to gamesGetGameData: the game it shows and the date of its puzzle. */
data class GameDataResponse(
    val gameName: String,
    val date: String,
)
