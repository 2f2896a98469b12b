/*
 * Returns the module's stored PurrManager after passing it to Preconditions.c; the
 * SubauthUserUIManager provider takes a PurrManager as one of its inputs.
 */
package com.peltador.subauth.ui.di;

import com.peltador.android.subauth.core.purr.PurrManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class SubauthUserUIModule_ProvidePurrManagerFactory
		implements Provider {
	public static PurrManager providePurrManager(SubauthUserUIModule module) {
		PurrManager purrManager = module.purrManager;
		Preconditions.c(purrManager);
		return purrManager;
	}
}
