/*
 * Builds a HybridGamesPastPuzzlesRouteFactory whose only dependency is an Android Context. The
 * stored provider is read on each get() and the value is passed to newInstance.
 */
package com.peltador.crosswordlib.navigation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HybridGamesPastPuzzlesRouteFactory_Factory implements Factory<HybridGamesPastPuzzlesRouteFactory> {
  private Provider<Context> contextProvider;

  public HybridGamesPastPuzzlesRouteFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Calls the route factory's constructor directly with the supplied Context.
   */
  public static HybridGamesPastPuzzlesRouteFactory newInstance(Context context) {
    return new HybridGamesPastPuzzlesRouteFactory(context);
  }

  @Override
  public HybridGamesPastPuzzlesRouteFactory get() {
    // Every call resolves the Context again and returns a new HybridGamesPastPuzzlesRouteFactory.
    return newInstance(contextProvider.get());
  }
}
