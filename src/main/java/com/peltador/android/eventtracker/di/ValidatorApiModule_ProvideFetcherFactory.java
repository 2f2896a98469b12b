/*
 * Builds the Store5 Fetcher that yields a String value for an EventTrackerScriptFetcher.Script
 * key. Inside get(), each of six dependencies is pulled from its own provider: the tracker
 * configuration, the ValidatorApi, a String ResourceInflater, the JavascriptEngine, an
 * EventWrapper and a ResultJsonAdapter. They are passed in that order to provideFetcher on
 * ValidatorApiModule.module, and the result goes through Preconditions.e. The Fetcher type is an
 * input of ProvideScriptStoreFactory.
 */
package com.peltador.android.eventtracker.di;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.data.encoder.ResultJsonAdapter;
import com.peltador.android.eventtracker.engine.JavascriptEngine;
import com.peltador.android.eventtracker.validator.fetcher.EventTrackerScriptFetcher;
import com.peltador.android.eventtracker.validator.fetcher.ValidatorApi;
import com.peltador.android.eventtracker.validator.inflater.ResourceInflater;
import com.peltador.android.eventtracker.validator.wrapper.EventWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.mobilenativefoundation.store.store5.Fetcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatorApiModule_ProvideFetcherFactory implements Factory<Fetcher<EventTrackerScriptFetcher.Script, String>> {
  private Provider<EventTracker.Configuration> configurationProvider;

  private Provider<ValidatorApi> apiProvider;

  private Provider<ResourceInflater<String>> inflaterProvider;

  private Provider<JavascriptEngine> engineProvider;

  private Provider<EventWrapper> wrapperProvider;

  private Provider<ResultJsonAdapter> adapterProvider;

  /**
   * Only stores the six providers and calls none of them, so building the factory creates no API,
   * engine or adapter.
   */
  public ValidatorApiModule_ProvideFetcherFactory(Provider<EventTracker.Configuration> configurationProvider,
      Provider<ValidatorApi> apiProvider, Provider<ResourceInflater<String>> inflaterProvider,
      Provider<JavascriptEngine> engineProvider, Provider<EventWrapper> wrapperProvider,
      Provider<ResultJsonAdapter> adapterProvider) {
    this.configurationProvider = configurationProvider;
    this.apiProvider = apiProvider;
    this.inflaterProvider = inflaterProvider;
    this.engineProvider = engineProvider;
    this.wrapperProvider = wrapperProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Fetcher<EventTrackerScriptFetcher.Script, String> get() {
    // Arguments are resolved left to right, so the configuration is obtained first and the adapter
    // last, and an exception from one provider leaves the later ones uncalled.
    return proxyProvideFetcher(configurationProvider.get(), apiProvider.get(), inflaterProvider.get(), engineProvider.get(), wrapperProvider.get(), adapterProvider.get());
  }

  /**
   * Each parameter has a distinct type, so reordering the arguments in the module call would fail
   * to compile rather than silently swap values.
   */
  public static Fetcher<EventTrackerScriptFetcher.Script, String> proxyProvideFetcher(EventTracker.Configuration configuration,
      ValidatorApi api, ResourceInflater<String> inflater, JavascriptEngine engine,
      EventWrapper wrapper, ResultJsonAdapter adapter) {
    return Preconditions.e(ValidatorApiModule.module.provideFetcher(configuration, api, inflater, engine, wrapper, adapter));
  }
}
