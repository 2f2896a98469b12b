/*
 * Function object whose invocation navigates the held controller up one destination.
 */
package com.peltador.games.features.me

import androidx.navigation.NavHostController

class NavigateUpAction2(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
