/*
 * Assembles the LIRE flow analytics manager from the user client API, a shared flow and the
 * module's lireFlowLogger field, all passed to its constructor.
 */
package com.peltador.subauth.ui.di;

import com.peltador.android.subauth.core.api.client.SubauthUserClientAPI;
import com.peltador.subauth.ui.login.SubauthLIREFlowAnalyticsManager;

import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class SubauthUserUIModule_ProvideSubauthLIREFlowAnalyticsManagerFactory
		implements Provider {
	public static SubauthLIREFlowAnalyticsManager provideSubauthLIREFlowAnalyticsManager(
			SubauthUserUIModule module, SubauthUserClientAPI subauthUserClientAPI,
			MutableSharedFlow mutableSharedFlow) {
		// These getClass calls throw NullPointerException on any null argument before
		// construction; the logger field read from the module gets no such check.
		module.getClass();
		subauthUserClientAPI.getClass();
		mutableSharedFlow.getClass();
		return new SubauthLIREFlowAnalyticsManager(subauthUserClientAPI,
				mutableSharedFlow, module.lireFlowLogger);
	}
}
