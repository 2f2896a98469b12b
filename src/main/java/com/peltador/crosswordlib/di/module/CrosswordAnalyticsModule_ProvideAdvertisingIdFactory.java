/*
 * Supplies a Single<String> from CrosswordAnalyticsModule.provideAdvertisingId, given the
 * Application from its provider.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Single;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CrosswordAnalyticsModule_ProvideAdvertisingIdFactory implements Factory<Single<String>> {
  private CrosswordAnalyticsModule module;

  private Provider<Application> applicationProvider;

  @Override
  public Single<String> get() {
    // The proxy returns a raw Single, which is assigned to Single<String> here as an unchecked
    // conversion, so the element type is not checked at this point.
    return proxyProvideAdvertisingId(module, applicationProvider.get());
  }

  public static Single proxyProvideAdvertisingId(CrosswordAnalyticsModule instance,
      Application application) {
    // Obtains the Single and null-checks it; nothing here subscribes, so no value is produced yet.
    return (Single) Preconditions.checkNotNullFromProvides(instance.provideAdvertisingId(application));
  }
}
