/*
 * Returns the module's userClientApi field after Preconditions.c; the account-delete use-case
 * provider reads that same field directly from the module rather than calling this method.
 */
package com.peltador.subauth.ui.di;

import com.peltador.android.subauth.core.api.client.SubauthUserClientAPI;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class SubauthUserUIModule_ProvideSubauthUserClientAPIFactory
		implements Provider {
	public static SubauthUserClientAPI provideSubauthUserClientAPI(
			SubauthUserUIModule module) {
		SubauthUserClientAPI subauthUserClientAPI =
				module.userClientApi;
		Preconditions.c(subauthUserClientAPI);
		return subauthUserClientAPI;
	}
}
