package com.peltador.games.features.me

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.Modifier
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.peltador.android.eventtracker.pagetracker.scope.rememberET2Scope
import com.peltador.games.integrations.et2.compose.GamesEventAsset
import com.peltador.games.integrations.et2.models.toReferringSource
import com.peltador.games.integrations.et2.provider.DefaultReferringSourceDataProvider
import com.peltador.games.navigation.NavigationRoutesFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoSet
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Registers the "me" tab both as an activity deep link and as a composable route.
 */
class MeRouteFactory @Inject constructor(
    @ApplicationContext val context: Context,
    val referringSourceDataProvider: DefaultReferringSourceDataProvider,
) : NavigationRoutesFactory {
    override fun addRoutes(
        builder: NavGraphBuilder,
        controller: NavHostController,
    ) {
        val activityNavigator =
            builder
                .provider
                .getNavigator(ActivityNavigator::class.java)

        val destination = ActivityNavigatorDestinationBuilder(
            activityNavigator,
            route = "nytxwd://me"
        ).apply {
            packageName = context.packageName
            action = Intent.ACTION_VIEW
            data = Uri.parse("nytxwd://me")
        }

        builder.addDestination(destination.build())
        builder.composable("me") {
            val viewModel: MeTabViewModel = createVM()
            // Called inside the composable, so it runs on each composition of the route; the
            // method name implies the stored data is only handed out once.
            val referringSource = referringSourceDataProvider.persistAndGetReferringSourceDataOnce()
            // The ET2 page is tagged with the referring source, which may be null when none was
            // recorded.
            val scope = rememberET2Scope {
                awaitET2Page(GamesEventAsset.Me, referringSource = referringSource?.toReferringSource())
            }

            MeTabScreen(
                viewModel = viewModel,
                scope = scope,
                navController = controller,
                onPostAuth = {
                    viewModel.triggerPostRegiOffer(context)
                },
                modifier = Modifier,
            )
        }
    }
}

@Module
@InstallIn(ActivityComponent::class)
interface MeRouteFactoryModule {
    @Binds
    @IntoSet
    fun me(factory: MeRouteFactory): NavigationRoutesFactory
}
