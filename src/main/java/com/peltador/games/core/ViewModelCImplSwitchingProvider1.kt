/*
 * Builds InterstitialViewModel instances keyed by an app string. The ad repository, a Boolean
 * MutableSharedFlow and the interstitial ad settings come from providers on the singleton
 * component.
 */
package com.peltador.games.core

import com.peltador.android.ads.core.data.repositories.AdRepository
import com.peltador.android.ads.interstitial.settings.InterstitialAdSettings
import com.peltador.android.ads.interstitial.ui.InterstitialViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Factory creating instances of [InterstitialViewModel].
 */
internal class ViewModelCImplSwitchingProviderInterstitialViewModelInterstitialViewModelFactory(
	val switchingProvider: DaggerReleaseAppCrosswordApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
) : InterstitialViewModel.InterstitialViewModelFactory {
	/**
	 * The app value is forwarded as the first argument. The three shared dependencies follow in
	 * constructor order, each fetched from its provider when create runs and cast to the parameter
	 * type.
	 */
	override fun create(app: String): InterstitialViewModel = InterstitialViewModel(
		app, switchingProvider.singletonCImpl.adRepositoryProvider.get() as AdRepository,
		switchingProvider.singletonCImpl.sharedFlowProvider.get() as MutableSharedFlow<Boolean>,
		switchingProvider.singletonCImpl.interstitialAdSettingsProvider.get() as InterstitialAdSettings
	)
}
