/*
 * Exposes an Observer of Boolean eligibility values from AppModule.provideGdprEligibilityObserver.
 * Each get() asks the module again and resolves no other dependencies.
 */
package com.peltador.crosswordlib.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGdprEligibilityObserverFactory
    implements Factory<Observer<Boolean>> {
  private AppModule module;

  public AppModule_ProvideGdprEligibilityObserverFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Observer<Boolean> get() {
    return provideGdprEligibilityObserver(module);
  }

  public static Observer<Boolean> provideGdprEligibilityObserver(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null Observer, so code that
    // injects it never holds null.
    return Preconditions.checkNotNullFromProvides(instance.provideGdprEligibilityObserver());
  }
}
