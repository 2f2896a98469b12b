/*
 * Exposes the module's directive overrider to the dependency graph, returning the stored field
 * after passing it to Preconditions.c.
 */
package com.peltador.subauth.ui.di;

import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class SubauthUserUIModule_ProvidePurrDirectiveOverriderFactory
		implements Provider {
	public static PurrDirectiveOverrider providePurrDirectiveOverrider(
			SubauthUserUIModule module) {
		// Read from the module rather than constructed here.
		PurrDirectiveOverrider purrDirectiveOverrider =
				module.purrDirectiveOverrider;
		Preconditions.c(purrDirectiveOverrider);
		return purrDirectiveOverrider;
	}
}
