/*
 * Builds ProductDetailSupportedTracker from the Application, a PerformanceTrackerClient, an
 * AppEventFactory and a CoroutineScope. The constructor or create() captures the four providers,
 * then get() resolves them and newInstance calls the tracker's constructor. The tracker it yields
 * is one of the dependencies SubauthPurchaseClientImpl_Factory reads through its trackerProvider.
 */
package com.peltador.crossword.integrations.subauth.utils;

import android.app.Application;

import com.peltador.android.performancetrackerclient.PerformanceTrackerClient;
import com.peltador.android.performancetrackerclient.event.base.AppEventFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailSupportedTracker_Factory implements Factory<ProductDetailSupportedTracker> {
  private Provider<Application> applicationProvider;

  private Provider<PerformanceTrackerClient> clientProvider;

  private Provider<AppEventFactory> factoryProvider;

  private Provider<CoroutineScope> scopeProvider;

  /**
   * Only stores the providers; no dependency is resolved or constructed until get() is called.
   */
  public ProductDetailSupportedTracker_Factory(Provider<Application> applicationProvider,
      Provider<PerformanceTrackerClient> clientProvider, Provider<AppEventFactory> factoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Static alternative to the constructor, taking the same four providers in the same order.
   */
  public static ProductDetailSupportedTracker_Factory create(
      Provider<Application> applicationProvider, Provider<PerformanceTrackerClient> clientProvider,
      Provider<AppEventFactory> factoryProvider, Provider<CoroutineScope> scopeProvider) {
    return new ProductDetailSupportedTracker_Factory(applicationProvider, clientProvider, factoryProvider, scopeProvider);
  }

  @Override
  public ProductDetailSupportedTracker get() {
    // Each call resolves all four providers and returns a new tracker; the factory itself never
    // holds a tracker instance.
    return newInstance(applicationProvider.get(), clientProvider.get(), factoryProvider.get(), scopeProvider.get());
  }

  public static ProductDetailSupportedTracker newInstance(Application application,
      PerformanceTrackerClient client, AppEventFactory factory, CoroutineScope scope) {
    // Static path for callers that already hold the four values and want no provider lookups.
    return new ProductDetailSupportedTracker(application, client, factory, scope);
  }
}
