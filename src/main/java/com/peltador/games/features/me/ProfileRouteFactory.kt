/*
 * Adds the profile-editing route "profile/edit" to the navigation graph as a dialog destination.
 * Its content is the profile editor's bottom sheet, shown in that library's own theme. The module
 * at the end puts the factory into the activity's set of NavigationRoutesFactory, the same set
 * MeRouteFactory joins.
 */
package com.peltador.games.features.me

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.dialog
import com.peltador.android.profilemanagement.EditProfileBottomSheet
import com.peltador.android.profilemanagement.theme.ProfileManagementThemeContent
import com.peltador.games.navigation.NavigationRoutesFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoSet
import javax.inject.Inject

/**
 * The factory has no dependencies, so Hilt builds it through the empty injected constructor.
 */
class ProfileRouteFactory @Inject constructor() : NavigationRoutesFactory {
    override fun addRoutes(
        builder: NavGraphBuilder,
        controller: NavHostController,
    ) {
        // A dialog destination draws over the current screen instead of replacing it. The same
        // controller is passed on so the sheet can pop this route.
        builder.dialog("profile/edit") {
            ProfileThemeNavHost(
                navController = controller
            )
        }
    }
}

/**
 * The profile editor's sheet in the profile theme; once it closes, for whatever reason, its route
 * leaves the back stack.
 */
@Composable
fun ProfileThemeNavHost(navController: NavHostController) {
    ProfileManagementThemeContent {
        EditProfileBottomSheet(Modifier, onDismissRequest = { navController.popBackStack() })
    }
}

/**
 * Binds ProfileRouteFactory into the NavigationRoutesFactory set for the activity component.
 */
@Module
@InstallIn(ActivityComponent::class)
interface ProfileRouteFactoryModule {
    @Binds
    @IntoSet
    fun profile(factory: ProfileRouteFactory): NavigationRoutesFactory
}
