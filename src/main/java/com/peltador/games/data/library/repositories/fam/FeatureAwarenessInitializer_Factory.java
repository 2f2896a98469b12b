/*
 * Builds FeatureAwarenessInitializer objects for Dagger from two stored providers, one for the
 * repository and one for the checker. create captures the providers. get asks each provider for a
 * value and hands both to newInstance, which calls the constructor. The factory keeps no built
 * instance, so each get yields a new initializer. Whether the repository and checker are shared
 * depends on what the providers return.
 */
package com.peltador.games.data.library.repositories.fam;

import dagger.internal.Provider;

@SuppressWarnings({

    "unchecked",

    "rawtypes"

})

public final class FeatureAwarenessInitializer_Factory implements Provider<FeatureAwarenessInitializer> {

  private final Provider<FeatureAwarenessRepository> featureAwarenessRepositoryProvider;

  private final Provider<AwarenessFeatureChecker> awarenessFeatureCheckerProvider;

  private FeatureAwarenessInitializer_Factory(

      Provider<FeatureAwarenessRepository> featureAwarenessRepositoryProvider,

      Provider<AwarenessFeatureChecker> awarenessFeatureCheckerProvider) {

    this.featureAwarenessRepositoryProvider = featureAwarenessRepositoryProvider;

    this.awarenessFeatureCheckerProvider = awarenessFeatureCheckerProvider;

  }

  @Override

  public FeatureAwarenessInitializer get() {

    // The repository provider is called before the checker provider, because Java evaluates
    // arguments from left to right.
    return newInstance(featureAwarenessRepositoryProvider.get(), awarenessFeatureCheckerProvider.get());

  }

  public static FeatureAwarenessInitializer_Factory create(

      Provider<FeatureAwarenessRepository> featureAwarenessRepositoryProvider,

      Provider<AwarenessFeatureChecker> awarenessFeatureCheckerProvider) {

    return new FeatureAwarenessInitializer_Factory(featureAwarenessRepositoryProvider, awarenessFeatureCheckerProvider);

  }

  // Static path that skips the providers, for callers that already hold both dependencies.
  public static FeatureAwarenessInitializer newInstance(

      FeatureAwarenessRepository featureAwarenessRepository,

      AwarenessFeatureChecker awarenessFeatureChecker) {

    return new FeatureAwarenessInitializer(featureAwarenessRepository, awarenessFeatureChecker);

  }

}
