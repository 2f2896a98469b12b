/*
 * Launches the activity's main game when invoked, exactly as NavBarGameLauncher does.
 */
package com.peltador.crossword.features.hybrid.components.base

// Nav bar game launcher alternative
class NavBarGameLauncherAlt(private val activity: HybridComponentActivity) : () -> Unit {
    override fun invoke() {
        activity.invokeLaunchGame(activity.getMainGame())
    }
}
