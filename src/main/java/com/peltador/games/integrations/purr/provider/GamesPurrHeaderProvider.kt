/*
 * Declares a games-side PurrHeaderProvider implementation that adds no members of its own.
 */
package com.peltador.games.integrations.purr.provider

import com.peltador.android.subauth.core.purr.network.headers.PurrHeaderProvider

class GamesPurrHeaderProvider : PurrHeaderProvider
