package com.peltador.crosswordlib.di.module

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.fragment.dialog
import com.peltador.crossword.navigation.NavigationRoutesFactory
import com.peltador.crosswordlib.view.AccountSettingsBottomSheet
import dagger.hilt.android.scopes.ActivityScoped

@ActivityScoped
class AccountsSettingsRouteFactory :
    NavigationRoutesFactory {

    override fun NavGraphBuilder.registerRoutes(navController: NavHostController) {
        // The account settings sheet opens as a dialog destination under ACCOUNT_SETTINGS_ROUTE.
        dialog<AccountSettingsBottomSheet>(ACCOUNT_SETTINGS_ROUTE)
    }

    companion object {
        /**
         * Navigating to this string opens the sheet; it must match the route registered above.
         */
        const val ACCOUNT_SETTINGS_ROUTE = "account_settings"
    }
}
