package com.peltador.games.integrations.hybrid.bridgecommands

/**
 * Any Activity could conform to this interface if it needs to hear about
 * the ShareCommand being executed via Bridge.
 *
 * It is implemented by GamesHybridHostActivity.
 */
interface ShareCommandListener
