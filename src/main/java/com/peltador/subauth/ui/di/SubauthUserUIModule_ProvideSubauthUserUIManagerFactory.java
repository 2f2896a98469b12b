/*
 * Assembles SubauthUserUIManager from the user, the client and login linking APIs, the
 * PurrManager, the PurrDirectiveOverrider and four shared flows injected by the graph. Every
 * argument is null-checked first, and then all except the module go to the constructor.
 */
package com.peltador.subauth.ui.di;

import com.peltador.android.subauth.core.api.client.NYTUser;
import com.peltador.android.subauth.core.api.client.SubauthUserClientAPI;
import com.peltador.android.subauth.core.api.providers.SubauthLoginLinkingAPI;
import com.peltador.android.subauth.core.purr.PurrManager;
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider;
import com.peltador.subauth.ui.SubauthUserUIManager;

import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class SubauthUserUIModule_ProvideSubauthUserUIManagerFactory
		implements Provider {
	public static SubauthUserUIManager provideSubauthUserUIManager(
			SubauthUserUIModule module, NYTUser user,
			SubauthLoginLinkingAPI subauthLoginLinkingAPI,
			SubauthUserClientAPI subauthUserClientAPI, PurrManager purrManager,
			PurrDirectiveOverrider purrDirectiveOverrider,
			MutableSharedFlow mutableSharedFlow,
			MutableSharedFlow mutableSharedFlow2,
			MutableSharedFlow mutableSharedFlow3,
			MutableSharedFlow mutableSharedFlow4) {
		// Each getClass call throws NullPointerException for a null argument, so construction
		// never starts with a null dependency; the module is checked but not otherwise used.
		module.getClass();
		user.getClass();
		subauthLoginLinkingAPI.getClass();
		subauthUserClientAPI.getClass();
		purrManager.getClass();
		purrDirectiveOverrider.getClass();
		mutableSharedFlow.getClass();
		mutableSharedFlow2.getClass();
		mutableSharedFlow3.getClass();
		mutableSharedFlow4.getClass();
		// The constructor takes the client API before the login linking API, which is the reverse
		// of this method's parameter order, while the four flows keep their order.
		return new SubauthUserUIManager(user, subauthUserClientAPI,
				subauthLoginLinkingAPI, purrManager, purrDirectiveOverrider,
				mutableSharedFlow, mutableSharedFlow2, mutableSharedFlow3,
				mutableSharedFlow4);
	}
}
