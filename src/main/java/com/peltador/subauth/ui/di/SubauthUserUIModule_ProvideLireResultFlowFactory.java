/*
 * Supplies a new shared flow built by SharedFlowKt.b with 1 as the first argument, where the
 * analytics event flow providers pass 0 instead.
 */
package com.peltador.subauth.ui.di;

import dagger.internal.Provider;

import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class SubauthUserUIModule_ProvideLireResultFlowFactory
		implements Provider {
	public static SharedFlowImpl provideLireResultFlow(SubauthUserUIModule module) {
		module.getClass();
		return SharedFlowKt.b(1, 0, null, 6);
	}
}
