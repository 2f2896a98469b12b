/*
 * Assembles a ProfileManagementViewModel for a given analytics Source from a facade, an avatar
 * repository, a connection status provider and an analytic sender. These are built from
 * singleton-component providers and the application context. The caller supplies only the source,
 * and the composed objects are created inside create, so nothing is held between calls except
 * switchingProvider.
 */
package com.peltador.games.core

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.profilemanagement.ProfileManagementViewModel
import com.peltador.android.profilemanagement.ProfileManagementViewModelFactory
import com.peltador.android.profilemanagement.analytics.ProfileManagementAnalyticSender.Source
import com.peltador.android.profilemanagement.data.BundledAvatarSectionProvider
import com.peltador.android.profilemanagement.data.ConnectivityManagerConnectionStatusProvider
import com.peltador.android.profilemanagement.data.repository.AvatarSectionRepositoryImpl
import com.peltador.android.subauth.core.api.client.SubauthCoreClientAPI
import com.peltador.games.core.di.module.ProfileManagementModule_Companion_ProvideProfileManagementFacadeFactory
import com.peltador.games.core.profilemanagement.ProfileManagementAnalyticSenderImpl
import com.peltador.games.integrations.et2.compose.ProfileManagementEventSender
import com.squareup.moshi.Moshi
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

/**
 * Factory creating instances of [ProfileManagementViewModel].
 */
internal class ViewModelCImplSwitchingProviderProfileManagementViewModelProfileManagementViewModelFactory(
	val switchingProvider: DaggerReleaseAppCrosswordApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
) : ProfileManagementViewModelFactory {
	/**
	 * The facade comes from ProfileManagementModule's companion factory, given the
	 * SubauthCoreClientAPI. AvatarSectionRepositoryImpl wraps a BundledAvatarSectionProvider built
	 * from the application context and the component's Moshi.
	 * ConnectivityManagerConnectionStatusProvider receives the same context.
	 * ProfileManagementAnalyticSenderImpl takes the ET2Scope twice: once inside
	 * ProfileManagementEventSender and once directly, each from its own get() call. Source goes
	 * last.
	 */
	override fun create(source: Source): ProfileManagementViewModel = ProfileManagementViewModel(
		ProfileManagementModule_Companion_ProvideProfileManagementFacadeFactory.provideProfileManagementFacade(
			switchingProvider.singletonCImpl.subauthCoreClientAPIProvider.get() as SubauthCoreClientAPI
		), AvatarSectionRepositoryImpl(
			BundledAvatarSectionProvider(
				ApplicationContextModule_ProvideContextFactory
					.provideContext(switchingProvider.singletonCImpl.applicationContextModule),
				switchingProvider.singletonCImpl.moshiProvider.get() as Moshi
			)
		),
		ConnectivityManagerConnectionStatusProvider(
			ApplicationContextModule_ProvideContextFactory
				.provideContext(switchingProvider.singletonCImpl.applicationContextModule)
		),
		ProfileManagementAnalyticSenderImpl(
			ProfileManagementEventSender(
				switchingProvider.singletonCImpl.et2ScopeProvider.get() as ET2Scope
			),
			switchingProvider.singletonCImpl.et2ScopeProvider.get() as ET2Scope
		), source
	)
}
