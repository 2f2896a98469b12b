/*
 * Returns the module's config and also stores it in the static SubauthTheme.config, so theme code
 * sees whichever config this provider returned most recently.
 */
package com.peltador.subauth.ui.di;

import com.peltador.subauth.ui.models.SubauthConfig;
import com.peltador.subauth.ui.ui.theme.SubauthTheme;

import dagger.internal.Provider;

public abstract class SubauthUserUIModule_ProvideSubauthConfigFactory
		implements Provider {
	public static SubauthConfig provideSubauthConfig(SubauthUserUIModule module) {
		SubauthConfig subauthConfig = module.subauthConfig;
		subauthConfig.getClass();
		SubauthTheme.config = subauthConfig;
		return subauthConfig;
	}
}
