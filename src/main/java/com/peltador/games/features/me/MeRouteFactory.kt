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
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.games.common.ReferringSourceKey
import com.peltador.games.designsystem.theme.GamesThemeProvider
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

class MeRouteFactory @Inject constructor(
    @ApplicationContext val context: Context,
    val referringSourceDataProvider: DefaultReferringSourceDataProvider,
) : NavigationRoutesFactory {
    override fun addRoutes(
        builder: NavGraphBuilder,
        controller: NavHostController,
    ) {
        // Gets the navigator the graph already has for activities, so the destination built on it
        // starts an Activity instead of drawing a composable.
        val activityNavigator =
            builder
                .provider
                .getNavigator(ActivityNavigator::class.java)

        val destination = ActivityNavigatorDestinationBuilder(
            activityNavigator,
            route = "nytxwd://me"
        ).apply {
            targetPackage = context.packageName
            action = Intent.ACTION_VIEW
            data = Uri.parse("nytxwd://me")
        }

        builder.addDestination(destination.build())
        builder.composable("me") {
            // hiltViewModel scopes the view model to this route's back stack entry, so it survives
            // recomposition and lives as long as the entry does.
            val viewModel: MeTabViewModel = hiltViewModel()
            // The offer's login needs the activity (the factory's own context is the application's).
            val activityContext = LocalContext.current
            // Read on each composition of the route; the provider hands the stored data out once,
            // and the page below is tracked from the first composition's.
            val referringSource = referringSourceDataProvider.consumeReferringSourceData(ReferringSourceKey.ME.key)
            // The page is tracked as GamesEventAsset.Me; when nothing was stored under the ME key,
            // the referring source passed in is null.
            ET2CoroutineScope {
                awaitET2Page(GamesEventAsset.Me, referringSource = referringSource?.toReferringSource())
            }

            // isSystemInDarkTheme is read on each composition, so the screen's theme follows the
            // system setting.
            GamesThemeProvider(isSystemInDarkTheme()) {
                // After sign-in the screen calls onPostAuth, which asks the view model to show the
                // offer using the activity context captured above.
                MeTabScreen(
                    viewModel = viewModel,
                    navController = controller,
                    onPostAuth = {
                        viewModel.triggerPostRegiOffer(activityContext)
                    },
                    modifier = Modifier,
                )
            }
        }
    }
}

/**
 * Adds MeRouteFactory to the set of NavigationRoutesFactory bindings in the activity component.
 * The function has no body because Hilt generates the binding.
 */
@Module
@InstallIn(ActivityComponent::class)
interface MeRouteFactoryModule {
    @Binds
    @IntoSet
    fun me(factory: MeRouteFactory): NavigationRoutesFactory
}
