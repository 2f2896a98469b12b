@file:JvmName("BotCardCopyKt")

package com.peltador.games.features.home.models

import androidx.annotation.StringRes
import com.peltador.crossword.R
import com.peltador.games.common.Game
import com.peltador.games.integrations.statsig.parameters.PlayTabBotSurfacingParameters

/** The bot card's headline: the bot of the card's game (Connections Bot for any game but Wordle). */
@StringRes
fun headlineRes(game: Game, surfacingState: PlayTabBotSurfacingParameters.BotSurfacingState): Int =
    if (game == Game.Wordle) R.string.bot_card_wordle_headline else R.string.bot_card_connections_headline

/** The bot card's body under its headline. */
@StringRes
fun bodyRes(game: Game, surfacingState: PlayTabBotSurfacingParameters.BotSurfacingState): Int =
    if (game == Game.Wordle) R.string.bot_card_wordle_body else R.string.bot_card_connections_body
