/*
 * Builds the packs navigation graph: an all-packs screen, a your-packs screen and a pack-details
 * destination that opens as a separate activity. Both screens navigate to the route made by
 * Routes.Packs.packDetailsRoute when a pack is tapped. The your-packs screen first passes the
 * tapped pack to a PacksViewModel. The details activity class comes from the constructor.
 */
package com.peltador.crossword.features.packs

import android.app.Activity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.activity
import androidx.navigation.compose.composable
import com.peltador.games.features.packs.screens.allpacks.PacksViewModel
import com.peltador.crossword.features.packs.screens.allpacks.packsRoute
import com.peltador.crossword.features.packs.screens.yourpacks.yourPacksRoute
import com.peltador.crossword.navigation.NavigationRoutesFactory
import com.peltador.games.navigation.Routes
import kotlin.reflect.KClass

class PacksRouteFactory(
    private val packDetailsActivityClass: KClass<out Activity>
) : NavigationRoutesFactory{
    /**
     * Adds destinations to the receiver graph, so it must run inside a NavHost builder;
     * navController is only used later, inside click lambdas.
     */
    override fun NavGraphBuilder.registerRoutes(
        navController: NavHostController
    ) {
        composable("all_packs") {
            packsRoute(
                onPackClick = { packId ->
                    navController.navigate(Routes.Packs.packDetailsRoute(packId))
                },
                onYourPacksClick = {
                    navController.navigate("your_packs")
                },
            )
        }

        // Inside a composable destination the current owner is this back stack entry, so the view
        // model lives as long as the entry; with no owner this throws.
        composable("your_packs") { navBackStackEntry ->
            val viewModel = hiltViewModel<PacksViewModel>(
                LocalViewModelStoreOwner.current
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            )
            yourPacksRoute(
                onPackClick = { packPreview ->
                    viewModel.onPackClicked(packPreview)
                    navController.navigate(Routes.Packs.packDetailsRoute(packPreview.productId))
                },
                onBackClick = {
                    // Only pop while the your-packs screen is the current destination.
                    if (navController.currentDestination?.route == "your_packs") {
                        // A second back tap after the pop finds another destination current and
                        // does nothing, so it cannot also pop the screen beneath.
                        navController.popBackStack()
                    }
                }
            )
        }

        // Navigating here starts packDetailsActivityClass instead of composing content; the route
        // argument is passed to it as an intent extra under that name.
        activity("pack_details/{EXTRA_PUZZLE_PACK_ID}") {
            activityClass = packDetailsActivityClass
        }
    }
}
