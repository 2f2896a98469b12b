/*
 * Exposes FeatureFlagModule.observeFlags() as an Observable<Boolean> dependency; it needs only the
 * module itself and no other inputs.
 */
package com.peltador.crosswordlib.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FeatureFlagModule_FeatureFlagsUpdatedObservableFactory implements Factory<Observable<Boolean>> {
  private final FeatureFlagModule module;

  public FeatureFlagModule_FeatureFlagsUpdatedObservableFactory(FeatureFlagModule module) {
    this.module = module;
  }

  @Override
  public Observable<Boolean> get() {
    return featureFlagsUpdatedObservable(module);
  }

  public static Observable<Boolean> featureFlagsUpdatedObservable(FeatureFlagModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if observeFlags() returns null, so
    // consumers never receive a null stream from this factory.
    return Preconditions.checkNotNullFromProvides(instance.observeFlags());
  }
}
