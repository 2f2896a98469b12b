/*
 * Forwards the module's loginLinkingApi field after passing it to Preconditions.c; a
 * SubauthLoginLinkingAPI is also an input to the SubauthUserUIManager provider.
 */
package com.peltador.subauth.ui.di;

import com.peltador.android.subauth.core.api.providers.SubauthLoginLinkingAPI;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class SubauthUserUIModule_ProvideSubauthLoginLinkingAPIFactory
		implements Provider {
	public static SubauthLoginLinkingAPI provideSubauthLoginLinkingAPI(
			SubauthUserUIModule module) {
		SubauthLoginLinkingAPI subauthLoginLinkingAPI =
				module.loginLinkingApi;
		Preconditions.c(subauthLoginLinkingAPI);
		return subauthLoginLinkingAPI;
	}
}
