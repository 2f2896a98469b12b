/*
 * Builds a new SubauthFeatureFlagUtil from the module's context on every call; the account-delete
 * use-case provider reads that object's resources and preferences fields.
 */
package com.peltador.subauth.ui.di;

import dagger.internal.Provider;

public abstract class SubauthUserUIModule_ProvideSubauthFeatureFlagUtilFactory
		implements Provider {
	public static SubauthFeatureFlagUtil provideSubauthFeatureFlagUtil(
			SubauthUserUIModule module) {
		return new SubauthFeatureFlagUtil(module.context);
	}
}
