/*
 * Returns the environment held by the module, passed to Preconditions.c first; like the other
 * field-backed providers here, it only forwards the stored value and builds nothing.
 */
package com.peltador.subauth.ui.di;

import com.peltador.android.subauth.core.network.config.SubauthEnvironment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class SubauthUserUIModule_ProvideSubauthEnvironmentFactory implements Provider {
	public static SubauthEnvironment provideSubauthEnvironment(SubauthUserUIModule module) {
		SubauthEnvironment subauthEnvironment = module.subauthEnvironment;
		Preconditions.c(subauthEnvironment);
		return subauthEnvironment;
	}
}
