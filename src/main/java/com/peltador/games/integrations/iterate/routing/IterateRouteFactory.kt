package com.peltador.games.integrations.iterate.routing

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.activity
import com.peltador.games.navigation.NavigationRoutesFactory
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.iterate.IterateSurveyType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoSet

class IterateRouteFactory @Inject constructor(
    @ApplicationContext private val context: Context
) : NavigationRoutesFactory {

    override fun addRoutes(builder: NavGraphBuilder, controller: NavHostController) {
        IterateSurveyType.navigables.forEach { route ->
            builder.activity(Routes.Iterate.surveyRoute(route)) {
                targetPackage = context.packageName
                action = Intent.ACTION_VIEW
                // The scheme and host make this link pass isIterateLink, but unlike buildUri's
                // links it carries no surveyReferralGame query.
                data = Uri.parse("gamesxwd://iterate/${route.routeName}")
            }
        }
    }

}

@Module
@InstallIn(ActivityComponent::class)
interface IterateRouteFactoryModule {
    @Binds
    @IntoSet
    fun iterate(factory: IterateRouteFactory): NavigationRoutesFactory
}
