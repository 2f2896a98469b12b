/*
 * Creates a new shared flow via SharedFlowKt.b(0, 0, null, 6); the in-app message analytics
 * manager provider takes a MutableSharedFlow alongside the module.
 */
package com.peltador.subauth.ui.di;

import dagger.internal.Provider;

import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class SubauthUserUIModule_ProvideSubauthInAppMessageAnalyticsEventFlowFactory
		implements Provider {
	public static SharedFlowImpl provideSubauthInAppMessageAnalyticsEventFlow(
			SubauthUserUIModule module) {
		module.getClass();
		return SharedFlowKt.b(0, 0, null, 6);
	}
}
