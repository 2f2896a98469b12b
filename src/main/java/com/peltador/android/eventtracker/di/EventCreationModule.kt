/*
 * Supplies the session, agent, app-state and device-id values that events are built from, within
 * the event tracker's own component.
 */
package com.peltador.android.eventtracker.di

import android.app.Application
import android.content.SharedPreferences
import android.provider.Settings
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.agent.DefaultAgentProvider
import com.peltador.android.eventtracker.session.DefaultSessionProvider
import com.peltador.android.eventtracker.session.SessionProvider
import com.peltador.android.eventtracker.session.SharedSessionProvider
import com.peltador.android.eventtracker.state.DefaultAppStateProvider
import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck
import dagger.Provides

@Module
@DisableInstallInCheck
object EventCreationModule {
    /**
     * The timeout is turned into milliseconds by the configured unit; for example, 30 with MINUTES
     * gives 1,800,000. With a shared store configured, the local provider is wrapped in
     * SharedSessionProvider along with the store and listener. Otherwise the local provider is
     * returned as is.
     */
    @Provides
    fun provideSessionProvider(sharedPreferences: SharedPreferences, configuration: EventTracker.Configuration): SessionProvider =
        DefaultSessionProvider(sharedPreferences, configuration.sessionTimeoutUnit.toMillis(configuration.sessionTimeout)).let { local ->
            configuration.sharedStore?.let { SharedSessionProvider(local, it, configuration.sharedValueListener) } ?: local
        }

    @Provides
    fun provideAgentProvider(sharedPreferences: SharedPreferences): DefaultAgentProvider = DefaultAgentProvider(sharedPreferences)

    /**
     * The observer comes from calling BufferModule directly, not from the graph.
     */
    @Provides
    fun provideAppStateProvider(): DefaultAppStateProvider = DefaultAppStateProvider(BufferModule.provideAppStateObserver())

    /** The device's ANDROID_ID. */
    @Provides
    fun provideSecureDeviceId(application: Application): String =
        Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
}
