/*
 * Creates a PurrDirectiveOverrider from the dependency provider's context, after null-checking the
 * module and the provider.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider;

import dagger.internal.Provider;

public abstract class SubauthDataModule_ProvidePurrDirectiveOverriderFactory implements Provider {
  public static PurrDirectiveOverrider providePurrDirectiveOverrider(SubauthDataModule instance,
      SubauthDependencyProvider dependencyProvider) {
    instance.getClass();
    dependencyProvider.getClass();
    // The cast requires a SubauthDependencyProviderImpl; any other implementation throws
    // ClassCastException.
    return new PurrDirectiveOverrider(((SubauthDependencyProviderImpl) dependencyProvider).context, null, 2, null);
  }
}
