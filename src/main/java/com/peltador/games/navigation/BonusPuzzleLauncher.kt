package com.peltador.games.navigation

import com.peltador.games.common.BonusVariants

/**
 * Opens a bonus puzzle that the bonus hub names (BonusHubSheetContent.openBonusPuzzle finds it in
 * the context chain; MainActivity is one).
 */
interface BonusPuzzleLauncher {
    fun launchBonusPuzzle(route: BonusRoute, variants: BonusVariants, showSubscribe: Boolean)
}
