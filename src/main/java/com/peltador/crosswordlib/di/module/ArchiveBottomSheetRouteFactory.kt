package com.peltador.crosswordlib.di.module

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.fragment.dialog
import com.peltador.games.common.CrosswordType
import com.peltador.crossword.navigation.NavigationRoutesFactory
import com.peltador.games.navigation.Routes
import dagger.hilt.android.scopes.ActivityScoped

/**
 * NavigationRoutesFactory for the archive bottom sheet dialog fragment Routes
 */
@ActivityScoped
class ArchiveBottomSheetRouteFactory : NavigationRoutesFactory {
    override fun NavGraphBuilder.registerRoutes(
        navController: NavHostController
    ) {
        // Daily and mini archive sheets use routes built from the crossword type, so they stay in
        // step with callers that navigate through Routes.archiveRoute.
        dialog<DailyArchiveBottomSheet>(
            route = Routes.archiveRoute(CrosswordType.DAILY)
        )
        dialog<MiniArchiveBottomSheet>(
            route = Routes.archiveRoute(CrosswordType.MINI)
        )
        // This route is a literal string, so any caller navigating to the wordle archive must use
        // exactly "wordle-archive".
        dialog<WordleArchiveBottomSheet>(
            route = "wordle-archive"
        )
    }
}
