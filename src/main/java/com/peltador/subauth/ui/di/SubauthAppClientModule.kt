/*
 * Hilt module that gives the app's screens the sign-in library's objects, taking the user and user
 * client from the `Subauth` setup object. The single `SubauthUserUIManager` is built from those
 * plus the login-linking and privacy bindings. The UI client, the default config (also handed to
 * `SubauthTheme`) and the error parser come from here too. The delete use case is picked from a
 * default-preferences flag each time one is injected, so flipping the dev switch only affects view
 * models created afterwards.
 */
package com.peltador.subauth.ui.di

import android.app.Application
import androidx.preference.PreferenceManager
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.client.SubauthUserClientAPI
import com.peltador.android.subauth.core.api.providers.SubauthLoginLinkingAPI
import com.peltador.android.subauth.core.purr.PurrManager
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.subauth.ui.SubauthUserUI
import com.peltador.subauth.ui.SubauthUserUIManager
import com.peltador.crossword.R
import com.peltador.subauth.ui.accountdelete.AccountDeleteDebugUseCase
import com.peltador.subauth.ui.accountdelete.AccountDeleteMainUseCase
import com.peltador.subauth.ui.accountdelete.AccountDeleteUseCase
import com.peltador.subauth.ui.api.SubauthUserUIClientAPI
import com.peltador.subauth.ui.login.helpers.FriendlyErrorParser
import com.peltador.subauth.ui.models.SubauthConfig
import com.peltador.subauth.ui.ui.theme.SubauthTheme
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The sign-in library's user and UI client, as the app's screens take them. */
@Module
@InstallIn(SingletonComponent::class)
class SubauthAppClientModule {

    /**
     * Unscoped, so every injection asks the library's component again for the user.
     */
    @Provides
    fun provideNYTUser(subauth: Subauth): NYTUser = subauth.subauthComponent.nytUser()

    /**
     * Also feeds both account-delete use cases below, so they call the same user manager as the UI
     * manager.
     */
    @Provides
    fun provideSubauthUserClientAPI(subauth: Subauth): SubauthUserClientAPI = subauth.userManager

    /**
     * A singleton, so the account-delete screen's analytics events and the login screens' result
     * report reach one shared manager.
     */
    @Provides
    @Singleton
    fun provideSubauthUserUIManager(
        user: NYTUser,
        userClientApi: SubauthUserClientAPI,
        loginLinkingAPI: SubauthLoginLinkingAPI,
        purrManager: PurrManager,
        purrDirectiveOverrider: PurrDirectiveOverrider,
    ): SubauthUserUIManager =
        SubauthUserUIManager(user, userClientApi, loginLinkingAPI, purrManager, purrDirectiveOverrider)

    /**
     * Callers of the interface get whatever `SubauthUserUI` instance Dagger supplies; no scope is
     * added here.
     */
    @Provides
    fun provideSubauthUserUIClientAPI(subauthUserUI: SubauthUserUI): SubauthUserUIClientAPI = subauthUserUI

    /** The sign-in screens' config: the library's defaults; the theme reads the same one. */
    @Provides
    @Singleton
    fun provideSubauthConfig(): SubauthConfig = SubauthConfig().also { SubauthTheme.config = it }

    /** The dev settings' switch picks the use case that answers with their chosen delete answer. */
    @Provides
    fun provideAccountDeleteUseCase(application: Application, userClientApi: SubauthUserClientAPI): AccountDeleteUseCase =
        if (PreferenceManager.getDefaultSharedPreferences(application)
                .getBoolean(application.getString(R.string.subauth_override_delete_account_usecase), false)
        ) AccountDeleteDebugUseCase(userClientApi) else AccountDeleteMainUseCase(userClientApi)

    /**
     * Built from the Application's resources and unscoped, so each injection gets a new parser
     * that needs no screen.
     */
    @Provides
    fun provideFriendlyErrorParser(application: Application): FriendlyErrorParser =
        FriendlyErrorParser(application.resources)
}
