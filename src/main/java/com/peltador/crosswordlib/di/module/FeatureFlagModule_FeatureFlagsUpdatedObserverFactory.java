/*
 * Exposes the module's flag Observer<Boolean> so injected code can send flag-update values into
 * it. It takes only the module, and each get() asks the module again.
 */
package com.peltador.crosswordlib.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observer;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FeatureFlagModule_FeatureFlagsUpdatedObserverFactory implements Factory<Observer<Boolean>> {
  private final FeatureFlagModule module;

  public FeatureFlagModule_FeatureFlagsUpdatedObserverFactory(FeatureFlagModule module) {
    this.module = module;
  }

  @Override
  public Observer<Boolean> get() {
    return featureFlagsUpdatedObserver(module);
  }

  public static Observer<Boolean> featureFlagsUpdatedObserver(FeatureFlagModule instance) {
    // A null from getFlagObserver() fails here with a NullPointerException instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.getFlagObserver());
  }
}
