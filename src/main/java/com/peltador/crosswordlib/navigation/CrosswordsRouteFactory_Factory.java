/*
 * Builds a CrosswordsRouteFactory from an injected Context. get() resolves the Context and passes
 * it to the constructor through newInstance.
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
public final class CrosswordsRouteFactory_Factory implements Factory<CrosswordsRouteFactory> {
  private Provider<Context> contextProvider;

  public CrosswordsRouteFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static path for callers that already hold a Context and need no provider.
   */
  public static CrosswordsRouteFactory newInstance(Context context) {
    return new CrosswordsRouteFactory(context);
  }

  @Override
  public CrosswordsRouteFactory get() {
    // Asks the provider for a Context on every call, so each call creates a new route factory.
    return newInstance(contextProvider.get());
  }
}
