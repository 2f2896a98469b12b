/*
 * Builds the in-app message analytics manager from the module's inAppMessageLogger field and a
 * shared flow supplied by the graph.
 */
package com.peltador.subauth.ui.di;

import com.peltador.subauth.ui.analytics.SubauthInAppMessageAnalyticsManager;

import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class SubauthUserUIModule_ProvideSubauthInAppMessageAnalyticsManagerFactory
		implements Provider {
	public static SubauthInAppMessageAnalyticsManager provideSubauthInAppMessageAnalyticsManager(
			SubauthUserUIModule module, MutableSharedFlow mutableSharedFlow) {
		module.getClass();
		// getClass throws NullPointerException on a null flow, so a missing flow fails here rather
		// than inside the manager.
		mutableSharedFlow.getClass();
		return new SubauthInAppMessageAnalyticsManager(module.inAppMessageLogger,
				mutableSharedFlow);
	}
}
