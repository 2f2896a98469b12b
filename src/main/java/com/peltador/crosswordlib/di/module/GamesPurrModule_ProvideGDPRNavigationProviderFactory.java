/*
 * Supplies GDPRNavigationProvider from GamesPurrModule.provideGDPRNavigationProvider. get() has no
 * dependencies to resolve and asks the stored module on each call.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crossword.integrations.purr.provider.GDPRNavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesPurrModule_ProvideGDPRNavigationProviderFactory
    implements Factory<GDPRNavigationProvider> {
  private GamesPurrModule module;

  public GamesPurrModule_ProvideGDPRNavigationProviderFactory(GamesPurrModule module) {
    this.module = module;
  }

  @Override
  public GDPRNavigationProvider get() {
    return provideGDPRNavigationProvider(module);
  }

  public static GDPRNavigationProvider provideGDPRNavigationProvider(GamesPurrModule instance) {
    // A null return from the module throws NullPointerException here instead of reaching code that
    // injects the navigation provider.
    return Preconditions.checkNotNullFromProvides(instance.provideGDPRNavigationProvider());
  }
}
