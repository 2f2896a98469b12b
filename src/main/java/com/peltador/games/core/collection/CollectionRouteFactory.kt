package com.peltador.games.core.collection

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import com.peltador.games.navigation.NavigationRoutesFactory
import com.peltador.games.navigation.fragmentDialog
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Inject

/**
 * Registers "collection/{collectionId}" (Routes.Collection), which the home's sponsored collection
 * card and the collection deep links navigate to: the collection hub sheet, whose view model reads
 * the collectionId argument.
 */
class CollectionRouteFactory @Inject constructor() : NavigationRoutesFactory {
    override fun addRoutes(builder: NavGraphBuilder, controller: NavHostController) {
        builder.fragmentDialog<SponsoredCollectionDialogFragment>(route = "collection/{collectionId}") {
            argument("collectionId") { type = NavType.StringType }
        }
    }
}

@Module
@InstallIn(SingletonComponent::class)
interface CollectionRouteFactoryModule {
    @Binds
    @IntoSet
    fun collection(factory: CollectionRouteFactory): NavigationRoutesFactory
}
