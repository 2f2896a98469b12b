/*
 * Builds TrophyCaseViewModel instances for a badge game type, a pending read key and a newly
 * acquired badge id. Badge data reaches the view model through a TrophyCaseBadgeUseCase. That use
 * case combines badge definitions with a BadgeProgressRepositoryImpl backed by the subauth data
 * provider, the game network API and the badge progress DAO. The view model also receives network
 * status, the subauth client, an event sender, an image preloading service and the Application.
 */
package com.peltador.games.core

import coil3.ImageLoader
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.internal.common.coroutines.CoroutinesUtilsModule_IoDispatcherFactory
import com.peltador.android.subauth.core.api.client.SubauthCoreClientAPI
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.common.BadgesGameType
import com.peltador.games.data.library.database.dao.BadgeProgressDao
import com.peltador.games.data.library.imagepreloading.CoilImagePreloadingService
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.badges.BadgeProgressRepositoryImpl
import com.peltador.games.data.library.repositories.badges.usecase.TrophyCaseBadgeUseCase
import com.peltador.games.features.me.badges.TrophyCaseViewModel
import com.peltador.games.features.me.badges.TrophyCaseViewModelFactory
import com.peltador.games.integrations.et2.compose.MeEventSender
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

/**
 * Factory creating instances of [TrophyCaseViewModel].
 */
internal class ViewModelCImplSwitchingProviderTrophyCaseViewModelTrophyCaseViewModelFactory(
	val switchingProvider: DaggerReleaseAppCrosswordApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
) : TrophyCaseViewModelFactory {
	/**
	 * Two paths reach the component. The badge use case and MeEventSender go through
	 * switchingProvider.viewModelCImpl.singletonCImpl, and everything else goes through
	 * switchingProvider.singletonCImpl. The three caller values follow the use case in constructor
	 * order and are forwarded without checks. CoilImagePreloadingService is created per call from
	 * the component's ImageLoader, the I/O dispatcher and the application context. The final
	 * argument is the Application taken from the same applicationContextModule.
	 */
	override fun create(
		gameType: BadgesGameType,
		pendingReadKey: String,
		newlyAcquiredBadgeId: String,
	): TrophyCaseViewModel = TrophyCaseViewModel(
		TrophyCaseBadgeUseCase(
			switchingProvider.viewModelCImpl.singletonCImpl.badgeDefinitionRepositoryImpl(),
			BadgeProgressRepositoryImpl(
				switchingProvider.viewModelCImpl.singletonCImpl.subauthDataProviderProvider.get() as SubauthDataProvider,
				switchingProvider.viewModelCImpl.singletonCImpl.gameNetworkAPIProvider.get() as GameNetworkAPI,
				switchingProvider.viewModelCImpl.singletonCImpl.badgeProgressDaoProvider.get() as BadgeProgressDao
			)
		),
		gameType, pendingReadKey, newlyAcquiredBadgeId,
		switchingProvider.singletonCImpl.networkStatusProvider.get() as NetworkStatus,
		switchingProvider.singletonCImpl.subauthCoreClientAPIProvider.get() as SubauthCoreClientAPI,
		MeEventSender(switchingProvider.viewModelCImpl.singletonCImpl.et2ScopeProvider.get() as ET2Scope),
		CoilImagePreloadingService(
			switchingProvider.singletonCImpl.imageLoaderProvider.get() as ImageLoader,
			CoroutinesUtilsModule_IoDispatcherFactory.provideIoDispatcher(),
			ApplicationContextModule_ProvideContextFactory
				.provideContext(switchingProvider.singletonCImpl.applicationContextModule)
		),
		ApplicationContextModule_ProvideApplicationFactory
			.provideApplication(switchingProvider.singletonCImpl.applicationContextModule)
	)
}
