/*
 * Hands the dependency graph the cookie provider already stored on the module, passing it to
 * Preconditions.c before returning it; no new object is built here.
 */
package com.peltador.subauth.ui.di;

import com.peltador.android.subauth.core.database.providers.NYTCookieProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class SubauthUserUIModule_ProvideNYTCookieProviderFactory implements Provider {
	public static NYTCookieProvider provideNYTCookieProvider(SubauthUserUIModule module) {
		NYTCookieProvider nytCookieProvider = module.nytCookieProvider;
		Preconditions.c(nytCookieProvider);
		return nytCookieProvider;
	}
}
