/*
 * Builds a ProductLandingViewModel for Dagger from nine injected dependencies. The constructor and
 * create store one Provider per dependency, and get() then asks every provider for its current
 * value and passes the values to newInstance, which calls the ViewModel constructor. Two of the
 * dependencies are Strings and two are Schedulers, so the ViewModel tells same-typed values apart
 * only by argument position, not by type.
 */
package com.peltador.crosswordlib.landingpage.ui;

import com.google.gson.Gson;
import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductLandingViewModel_Factory implements Factory<ProductLandingViewModel> {
  /**
   * Supplies the first String argument. This is not the same provider as nameProvider, even though
   * both have the same type.
   */
  private Provider<String> keyProvider;

  private Provider<SubauthRxJavaClient> subauthClientProvider;

  private Provider<AnalyticsEventSink> analyticsEventSinkProvider;

  private Provider<NetworkStatus> networkStatusProvider;

  /**
   * The IO and main Schedulers share a type, so swapping these two fields or their arguments would
   * still compile but would change which thread does the work.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<Scheduler> mainSchedulerProvider;

  /**
   * Supplies the second String argument, the seventh overall. Only its position separates it from
   * keyProvider.
   */
  private Provider<String> nameProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ProductLandingViewModel_Factory(Provider<String> keyProvider,
      Provider<SubauthRxJavaClient> subauthClientProvider,
      Provider<AnalyticsEventSink> analyticsEventSinkProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<String> nameProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.keyProvider = keyProvider;
    this.subauthClientProvider = subauthClientProvider;
    this.analyticsEventSinkProvider = analyticsEventSinkProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.nameProvider = nameProvider;
    this.gsonProvider = gsonProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Static entry point that Dagger wiring uses to build this factory. It takes the same nine
   * providers in the same order as the constructor.
   */
  public static ProductLandingViewModel_Factory create(Provider<String> keyProvider,
      Provider<SubauthRxJavaClient> subauthClientProvider,
      Provider<AnalyticsEventSink> analyticsEventSinkProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<String> nameProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new ProductLandingViewModel_Factory(keyProvider, subauthClientProvider, analyticsEventSinkProvider, networkStatusProvider, ioSchedulerProvider, mainSchedulerProvider, nameProvider, gsonProvider, coroutineScopeProvider);
  }

  /**
   * Lets callers that already hold plain values build the ViewModel without providers. Arguments
   * are forwarded in declaration order.
   */
  public static ProductLandingViewModel newInstance(String key, SubauthRxJavaClient subauthClient,
      AnalyticsEventSink analyticsEventSink, NetworkStatus networkStatus, Scheduler ioScheduler,
      Scheduler mainScheduler, String name, Gson gson, CoroutineScope coroutineScope) {
    return new ProductLandingViewModel(key, subauthClient, analyticsEventSink, networkStatus, ioScheduler, mainScheduler, name, gson, coroutineScope);
  }

  @Override
  public ProductLandingViewModel get() {
    // Resolves all nine providers on every call. Each call therefore constructs a new
    // ProductLandingViewModel from whatever values the providers return at that moment.
    return newInstance(keyProvider.get(), subauthClientProvider.get(), analyticsEventSinkProvider.get(), networkStatusProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), nameProvider.get(), gsonProvider.get(), coroutineScopeProvider.get());
  }
}
