package com.peltador.games.core

import com.peltador.games.navigation.BonusRoute
import com.peltador.games.navigation.BonusRoutes
import javax.inject.Inject

/** Resolves the path of a bonus deep link (the part after "games/bonus") to its bonus route. */
class BonusDeepLinkResolver @Inject constructor() {
    fun resolve(path: String?): BonusRoute? = path?.let { BonusRoutes.parseBonusRoute("games/bonus/" + it.trimStart('/')) }
}
