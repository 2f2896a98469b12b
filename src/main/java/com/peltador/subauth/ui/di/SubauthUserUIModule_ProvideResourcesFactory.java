/*
 * Derives Resources from the module's context on each call instead of storing them.
 */
package com.peltador.subauth.ui.di;

import android.content.res.Resources;

import dagger.internal.Provider;

public abstract class SubauthUserUIModule_ProvideResourcesFactory
		implements Provider {
	public static Resources provideResources(SubauthUserUIModule module) {
		Resources resources = module.context.getResources();
		// Throws NullPointerException if getResources returned null, instead of passing null on.
		resources.getClass();
		return resources;
	}
}
