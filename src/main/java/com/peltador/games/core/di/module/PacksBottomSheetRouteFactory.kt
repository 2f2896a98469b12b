package com.peltador.games.core.di.module

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.activity
import com.peltador.games.common.CrosswordType
import com.peltador.games.core.activity.PackDetailsActivity
import com.peltador.games.navigation.NavigationRoutesFactory
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.fragmentDialog
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Inject

/**
 * This class is responsible for providing the nav graph with the packs bottom sheet routes, and
 * the pack details screen that a pack of the sheet opens.
 */
class PacksBottomSheetRouteFactory @Inject constructor() : NavigationRoutesFactory {
    override fun addRoutes(
        navGraphBuilder: NavGraphBuilder,
        navHostController: NavHostController
    ) {
        // Daily, midi and mini packs open the one crossword family sheet, on the page that its
        // "crosswordType" argument names (as the archive routes do); the routes come from
        // Routes.packsRoute, as the callers' do.
        for (crosswordType in CrosswordType.entries) {
            navGraphBuilder.fragmentDialog<CrosswordFamilyPacksBottomSheet>(
                route = Routes.packsRoute(crosswordType)
            ) {
                argument("crosswordType") {
                    type = NavType.StringType
                    defaultValue = crosswordType.name
                }
            }
        }
        // The path argument name must match the extra PackDetailsActivity reads for the pack id:
        // the activity navigator puts the route's arguments into the intent's extras.
        navGraphBuilder.activity("pack_details/{EXTRA_PUZZLE_PACK_ID}") {
            activityClass = PackDetailsActivity::class
        }
    }
}

@Module
@InstallIn(SingletonComponent::class)
interface PacksBottomSheetRoutesModule {
    @Binds
    @IntoSet
    fun packsBottomSheets(factory: PacksBottomSheetRouteFactory): NavigationRoutesFactory
}
