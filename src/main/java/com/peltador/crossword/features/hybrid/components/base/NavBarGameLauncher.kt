/*
 * Launches the activity's main game when invoked as a plain no-argument function.
 */
package com.peltador.crossword.features.hybrid.components.base

// Nav bar game launcher
class NavBarGameLauncher(private val activity: HybridComponentActivity) : () -> Unit {
    override fun invoke() {
        activity.invokeLaunchGame(activity.getMainGame())
    }
}
