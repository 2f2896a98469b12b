package com.peltador.games.core.di.module

import com.peltador.games.core.navigation.AccountsSettingsRouteFactory
import com.peltador.games.navigation.NavigationRoutesFactory
import com.peltador.games.navigation.SubauthRouteFactory
import dagger.Binds
import dagger.multibindings.IntoSet
import android.content.Context
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.navigation.SubauthNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

/**
 * Activity-scoped, so each activity gets one navigator bound to its own context.
 */
@Module
@InstallIn(ActivityComponent::class)
interface NavModule {

    /** The login route, which SubauthNavigator opens. */
    @Binds
    @IntoSet
    fun subauthRoutes(factory: SubauthRouteFactory): NavigationRoutesFactory

    /** The account settings sheet's route. */
    @Binds
    @IntoSet
    fun accountSettingsRoutes(factory: AccountsSettingsRouteFactory): NavigationRoutesFactory

    companion object {

        /**
         * The activity context is captured rather than the application one, so the login
         * launches from the current screen.
         */
        @Provides
        @ActivityScoped
        fun provideSubauthNavigator(
            subauthClient: SubauthRxJavaClient,
            @ActivityContext context: Context
        ): SubauthNavigator =
            SubauthNavigator { subauthClient.login(context) }
    }
}
