/*
 * Registers the account_settings route as a dialog destination, so navigating to it shows
 * AccountSettingsBottomSheet through the graph's FragmentDialogNavigator.
 */
package com.peltador.games.core.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.get
import com.peltador.games.core.view.AccountSettingsBottomSheet
import com.peltador.games.navigation.DialogFragmentNavigatorDestinationBuilder
import com.peltador.games.navigation.FragmentDialogNavigator
import com.peltador.games.navigation.NavigationRoutesFactory
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class AccountsSettingsRouteFactory @Inject constructor() :
    NavigationRoutesFactory {

    override fun addRoutes(navGraphBuilder: NavGraphBuilder, navHostController: NavHostController) {
        // The navigator is looked up by class in the graph's navigator provider, so it must
        // already be added there before addRoutes runs, or the lookup throws.
        navGraphBuilder.destination(
            DialogFragmentNavigatorDestinationBuilder(
                navGraphBuilder.provider[FragmentDialogNavigator::class],
                ACCOUNT_SETTINGS_ROUTE
            ).apply { kClass = AccountSettingsBottomSheet::class }
        )
    }

    companion object {
        /**
         * Navigation calls must use this exact string to reach the sheet, since it is the route
         * given to the destination above.
         */
        const val ACCOUNT_SETTINGS_ROUTE = "account_settings"
    }
}
