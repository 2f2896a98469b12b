/*
 * Supplies IterateRouteFactory instances to Dagger, building each one from a Context taken from a
 * provider.
 */
package com.peltador.crossword.integrations.iterate.routing;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IterateRouteFactory_Factory implements Factory<IterateRouteFactory> {
  private Provider<Context> contextProvider;

  @Override
  public IterateRouteFactory get() {
    // Builds a fresh IterateRouteFactory on every call; nothing here caches it.
    return newInstance(contextProvider.get());
  }

  /**
   * Static entry point that builds directly from a given Context.
   */
  public static IterateRouteFactory newInstance(Context context) {
    return new IterateRouteFactory(context);
  }
}
