/*
 * Creates a SpellingBeePastPuzzlesRouteFactory from a Context taken from its provider on each
 * get(). newInstance calls the constructor directly and can also be used when a Context is already
 * at hand.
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
public final class SpellingBeePastPuzzlesRouteFactory_Factory
    implements Factory<SpellingBeePastPuzzlesRouteFactory> {
  /**
   * Which Context this yields, application or activity, is decided by the binding outside this
   * class, not here.
   */
  private Provider<Context> contextProvider;

  public SpellingBeePastPuzzlesRouteFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SpellingBeePastPuzzlesRouteFactory get() {
    return newInstance(contextProvider.get());
  }

  public static SpellingBeePastPuzzlesRouteFactory newInstance(Context context) {
    return new SpellingBeePastPuzzlesRouteFactory(context);
  }
}
