/*
 * Adds two providers for the hybrid web view to Hilt's graph. The analytics command gets a lambda
 * instead of a fixed page context, so each event reads the ET2Scope's current page at the moment
 * it is sent and uses an empty PageContext when there is none. The web view provider takes twelve
 * injected values, including the IO and main dispatchers picked by their qualifiers. It puts each
 * value in exactly one bundle: four each in config and initializer, three in misc, and Subauth
 * alone in bridge commands.
 */
package com.peltador.games.features.hybrid.di

import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.hybrid.HybridConfigInstaller
import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.android.internal.common.coroutines.MainDispatcher
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.games.common.GamesWebViewTracker
import com.peltador.games.integrations.hybrid.AppConfig
import com.peltador.games.integrations.hybrid.BridgeCommandsDependencies
import com.peltador.games.integrations.hybrid.HybridConfigDependencies
import com.peltador.games.integrations.hybrid.HybridCookieManager
import com.peltador.games.integrations.hybrid.HybridInitializerDependencies
import com.peltador.games.integrations.hybrid.HybridMiscDependencies
import com.peltador.games.integrations.hybrid.HybridPreferences
import com.peltador.games.integrations.hybrid.HybridPurrInfoProvider
import com.peltador.games.integrations.hybrid.HybridWebViewDependencies
import com.peltador.games.integrations.hybrid.bridgecommands.SendAnalyticBridgeCommand
import com.peltador.games.integrations.hybrid.di.HybridDependencies
import com.peltador.games.integrations.hybrid.utils.NetworkStatus
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Installed in SingletonComponent, so these bindings can be injected anywhere in the app. The
 * provider methods have no scope annotation, so each injection builds a new command lambda and a
 * new set of dependency bundles.
 */
@Module
@InstallIn(SingletonComponent::class)
class HybridModule {

    /** The analytics bridge command, sending for the scope's current page at the time of each event. */
    @Provides
    fun provideSendAnalyticCommand(scope: ET2Scope): SendAnalyticBridgeCommand =
        SendAnalyticBridgeCommand { scope.getCurrentPage()?.pageContext ?: PageContext() }

    /** The hybrid web view's dependencies in four bundles: config, initializer, misc and bridge commands. */
    @Provides
    fun provideWebViewDependenciesProvider(
        hybridConfigInstaller: HybridConfigInstaller,
        moshi: Moshi,
        networkStatus: NetworkStatus,
        appConfig: AppConfig,
        cookieManager: HybridCookieManager,
        hybridPreferences: HybridPreferences,
        purrInfoProvider: HybridPurrInfoProvider,
        dependencies: HybridDependencies,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        @MainDispatcher mainDispatcher: MainCoroutineDispatcher,
        subauth: Subauth,
        gamesWebViewTracker: GamesWebViewTracker,
    ): HybridWebViewDependencies = HybridWebViewDependencies(
        HybridConfigDependencies(appConfig, networkStatus, hybridPreferences, purrInfoProvider),
        HybridInitializerDependencies(hybridConfigInstaller, moshi, ioDispatcher, mainDispatcher),
        HybridMiscDependencies(cookieManager, dependencies, gamesWebViewTracker),
        BridgeCommandsDependencies(subauth),
    )
}
