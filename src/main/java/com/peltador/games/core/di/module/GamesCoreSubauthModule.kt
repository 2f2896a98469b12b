/*
 * Gives the sign-in code an email-support request provider. It is an anonymous object that exposes
 * the Application as its context.
 */
package com.peltador.games.core.di.module

import android.app.Application
import android.content.Context
import com.peltador.games.integrations.subauth.provider.LireEmailSupportRequestProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class GamesCoreSubauthModule {

    /**
     * Gives the sign-in client the application context it opens the email-support helper from.
     */
    @Provides
    fun providesLireEmailSupportRequestProvider(application: Application): LireEmailSupportRequestProvider =
        object : LireEmailSupportRequestProvider {
            // The reference is the Application rather than an activity, so it lives as long as the
            // process and keeps no screen alive.
            override val context: Context = application
        }
}
