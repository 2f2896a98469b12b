package com.peltador.crosswordlib.di.module

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.activity
import androidx.navigation.fragment.dialog

import com.peltador.games.common.CrosswordType
import com.peltador.crossword.navigation.NavigationRoutesFactory
import com.peltador.games.navigation.Routes
import com.peltador.games.core.activity.PackDetailsActivity

import dagger.hilt.android.scopes.ActivityScoped

/**
 * This class is responsible for providing the nav graph with the packs bottom sheet routes
 */
@ActivityScoped
class PacksBottomSheetRouteFactory : NavigationRoutesFactory {
    /**
     * Both sheets are dialog destinations keyed by crossword type, so each type opens its own
     * sheet.
     */
    override fun NavGraphBuilder.registerRoutes(
        navController: NavHostController
    ) {
        dialog<DailyPacksBottomSheet>(Routes.packsRoute(CrosswordType.DAILY))
        dialog<MiniPacksBottomSheet>(Routes.packsRoute(CrosswordType.MINI))
        // The path argument name must match the extra PackDetailsActivity reads for the pack id.
        activity("pack_details/{EXTRA_PUZZLE_PACK_ID}") {
            activityClass = PackDetailsActivity::class
        }
    }
}
