/*
 * Returns the user held in the module's user field after passing it to Preconditions.c; nothing
 * new is constructed.
 */
package com.peltador.subauth.ui.di;

import com.peltador.android.subauth.core.api.client.NYTUser;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class SubauthUserUIModule_ProvideNYTUserFactory
		implements Provider {
	public static NYTUser provideNYTUser(SubauthUserUIModule module) {
		NYTUser user = module.user;
		Preconditions.c(user);
		return user;
	}
}
