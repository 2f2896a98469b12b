/*
 * Exposes the GDPR eligibility Observable from AppModule. get() takes no dependencies and asks the
 * module again on each call, failing with an exception if the module returns null.
 */
package com.peltador.crosswordlib.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGdprEligibilityObservableFactory
    implements Factory<Observable<Boolean>> {
  private AppModule module;

  public AppModule_ProvideGdprEligibilityObservableFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Observable<Boolean> get() {
    // Returns whatever the module returns on each call; whether subscribers share one stream
    // depends on the module, not on this factory.
    return provideGdprEligibilityObservable(module);
  }

  public static Observable<Boolean> provideGdprEligibilityObservable(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGdprEligibilityObservable());
  }
}
