/*
 * Top-level lists of flag strings for the Wordle bot, the Connections bot and forums; the forum
 * list is visible only inside this file.
 */
package com.peltador.games.features.hybrid.components

val wordleBotFlags = listOf(
    "Games_wordlebotGamesApp_0424=1_wordlebot"
)

val connectionsBotFlags = listOf(
    "GAMES_connectionsRollout_1130=1_ConnectionsV2",
    "GAMES_appConnectionsBot_0425_v2=1_Variant"
)

private val forumFlags = listOf(
    "GAMES_connectionsForumAppAnd_0625=1_forum",
    "GAMES_wordleForumAppAnd_0625=1_forum",
    "GAMES_strandsForumAppAnd_0625=1_forum"
)
