package com.peltador.subauth.ui.di

import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.subauth.ui.SubauthUserUI
import com.peltador.subauth.ui.api.SubauthUserUIClientAPI
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The sign-in library's user and UI client, as the app's screens take them. */
@Module
@InstallIn(SingletonComponent::class)
class SubauthAppClientModule {

    @Provides
    fun provideNYTUser(subauth: Subauth): NYTUser = subauth.subauthComponent.nytUser()

    @Provides
    fun provideSubauthUserUIClientAPI(subauthUserUI: SubauthUserUI): SubauthUserUIClientAPI = subauthUserUI
}
