/*
 * Supplies a FirstInstall by calling provideFirstInstall on the held FirstInstallModule with a
 * Context. Unlike the DataStore factories, it depends on a Context provider rather than an
 * Application provider. get() resolves the Context on each call.
 */
package com.peltador.games.data.library.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FirstInstallModule_ProvideFirstInstallFactory implements Provider<FirstInstall> {
  private final FirstInstallModule module;

  private final Provider<Context> contextProvider;

  private FirstInstallModule_ProvideFirstInstallFactory(FirstInstallModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirstInstall get() {
    return provideFirstInstall(module, contextProvider.get());
  }

  public static FirstInstallModule_ProvideFirstInstallFactory create(FirstInstallModule module,
      Provider<Context> contextProvider) {
    return new FirstInstallModule_ProvideFirstInstallFactory(module, contextProvider);
  }

  public static FirstInstall provideFirstInstall(FirstInstallModule instance, Context context) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirstInstall(context));
  }
}
