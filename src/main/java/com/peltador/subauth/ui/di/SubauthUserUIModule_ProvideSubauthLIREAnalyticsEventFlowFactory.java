/*
 * Returns a new shared flow from SharedFlowKt.b(0, 0, null, 6), matching the arguments of the
 * other analytics event flow providers.
 */
package com.peltador.subauth.ui.di;

import dagger.internal.Provider;

import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class SubauthUserUIModule_ProvideSubauthLIREAnalyticsEventFlowFactory
		implements Provider {
	public static SharedFlowImpl provideSubauthLIREAnalyticsEventFlow(
			SubauthUserUIModule module) {
		module.getClass();
		return SharedFlowKt.b(0, 0, null, 6);
	}
}
