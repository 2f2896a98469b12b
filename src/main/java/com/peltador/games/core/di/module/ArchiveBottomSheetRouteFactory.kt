package com.peltador.games.core.di.module

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import com.peltador.games.common.CrosswordType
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
 * NavigationRoutesFactory for the archive bottom sheet dialog fragment Routes
 */
class ArchiveBottomSheetRouteFactory @Inject constructor() : NavigationRoutesFactory {
    override fun addRoutes(
        navGraphBuilder: NavGraphBuilder,
        navHostController: NavHostController
    ) {
        // Daily, midi and mini archive sheets use routes built from the crossword type, so they
        // stay in step with callers that navigate through Routes.archiveRoute. All three open the
        // one crossword family sheet, on the page that its "crosswordType" argument names.
        for (crosswordType in CrosswordType.entries) {
            navGraphBuilder.fragmentDialog<CrosswordFamilyArchiveBottomSheet>(
                route = Routes.archiveRoute(crosswordType)
            ) {
                argument("crosswordType") {
                    type = NavType.StringType
                    defaultValue = crosswordType.name
                }
            }
        }
        // These routes are literal strings, so any caller navigating to an archive must use
        // exactly these (MainActivity.openArchive and the home's archive cards do).
        navGraphBuilder.fragmentDialog<WordleArchiveBottomSheet>("wordle-archive")
        navGraphBuilder.fragmentDialog<StrandsArchiveBottomSheet>("strands-archive")
        navGraphBuilder.fragmentDialog<ConnectionsArchiveBottomSheet>("connections-archive")
        navGraphBuilder.fragmentDialog<SpellingBeeArchiveBottomSheet>("spellingBee-archive")
    }
}

@Module
@InstallIn(SingletonComponent::class)
interface ArchiveBottomSheetRoutesModule {
    @Binds
    @IntoSet
    fun archiveBottomSheets(factory: ArchiveBottomSheetRouteFactory): NavigationRoutesFactory
}
