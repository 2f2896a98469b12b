package com.peltador.games.core.di.module

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.peltador.games.navigation.NavigationRoutesFactory
import com.peltador.games.navigation.fragmentDialog
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Inject

/**
 * NavigationRoutesFactory for the archive bottom sheet dialog fragment Routes. The crossword
 * family's archive sheets (Routes.archiveRoute) come with their sheet, which is not in the build.
 */
class ArchiveBottomSheetRouteFactory @Inject constructor() : NavigationRoutesFactory {
    override fun addRoutes(navGraphBuilder: NavGraphBuilder, navHostController: NavHostController) {
        // These routes are literal strings, so any caller navigating to an archive must use
        // exactly these (MainActivity.openArchive and the home's archive cards do).
        navGraphBuilder.fragmentDialog<WordleArchiveBottomSheet>("wordle-archive")
        navGraphBuilder.fragmentDialog<StrandsArchiveBottomSheet>("strands-archive")
        navGraphBuilder.fragmentDialog<ConnectionsArchiveBottomSheet>("connections-archive")
        navGraphBuilder.fragmentDialog<SpellingBeeArchiveBottomSheet>("spellingBee-archive")
    }
}

/**
 * Puts the archive sheets' routes into the set of NavigationRoutesFactory that MainActivity's
 * navigation graph is built from.
 */
@Module
@InstallIn(SingletonComponent::class)
interface ArchiveBottomSheetRouteModule {
    @Binds
    @IntoSet
    fun archiveBottomSheets(factory: ArchiveBottomSheetRouteFactory): NavigationRoutesFactory
}
