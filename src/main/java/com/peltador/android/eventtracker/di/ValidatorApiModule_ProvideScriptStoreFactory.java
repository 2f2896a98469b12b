/*
 * Assembles the Store5 Store that serves String values keyed by EventTrackerScriptFetcher.Script.
 * It combines three parts resolved from providers when get() runs, a SourceOfTruth, a Fetcher and
 * a MemoryPolicy, and passes them to provideScriptStore on ValidatorApiModule.module. Each part's
 * type is the output of another factory in this package (FileSystemSourceOfTruth, ProvideFetcher
 * and ProvideMemoryPolicy), and the returned Store type is what ProvideStoreScriptFetcherFactory
 * consumes.
 */
package com.peltador.android.eventtracker.di;

import com.peltador.android.eventtracker.validator.fetcher.EventTrackerScriptFetcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.mobilenativefoundation.store.store5.Fetcher;
import org.mobilenativefoundation.store.store5.MemoryPolicy;
import org.mobilenativefoundation.store.store5.SourceOfTruth;
import org.mobilenativefoundation.store.store5.Store;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatorApiModule_ProvideScriptStoreFactory implements Factory<Store<EventTrackerScriptFetcher.Script, String>> {
  /**
   * The SourceOfTruth has three type arguments while the Fetcher and Store have two, and all three
   * share Script as the key type.
   */
  private Provider<SourceOfTruth<EventTrackerScriptFetcher.Script, String, String>> truthProvider;

  private Provider<Fetcher<EventTrackerScriptFetcher.Script, String>> fetcherProvider;

  private Provider<MemoryPolicy<Object, Object>> policyProvider;

  public ValidatorApiModule_ProvideScriptStoreFactory(
      Provider<SourceOfTruth<EventTrackerScriptFetcher.Script, String, String>> truthProvider,
      Provider<Fetcher<EventTrackerScriptFetcher.Script, String>> fetcherProvider,
      Provider<MemoryPolicy<Object, Object>> policyProvider) {
    this.truthProvider = truthProvider;
    this.fetcherProvider = fetcherProvider;
    this.policyProvider = policyProvider;
  }

  public static ValidatorApiModule_ProvideScriptStoreFactory create(
      Provider<SourceOfTruth<EventTrackerScriptFetcher.Script, String, String>> truthProvider,
      Provider<Fetcher<EventTrackerScriptFetcher.Script, String>> fetcherProvider,
      Provider<MemoryPolicy<Object, Object>> policyProvider) {
    return new ValidatorApiModule_ProvideScriptStoreFactory(truthProvider, fetcherProvider, policyProvider);
  }

  @Override
  public Store<EventTrackerScriptFetcher.Script, String> get() {
    // Resolution order is truth, then fetcher, then policy, matching the parameter order of the
    // module method.
    return proxyProvideScriptStore(truthProvider.get(), fetcherProvider.get(), policyProvider.get());
  }

  /**
   * The parameter named fetcherProvider is an already resolved Fetcher and not a Provider, as its
   * type shows.
   */
  public static Store<EventTrackerScriptFetcher.Script, String> proxyProvideScriptStore(
      SourceOfTruth<EventTrackerScriptFetcher.Script, String, String> truth,
      Fetcher<EventTrackerScriptFetcher.Script, String> fetcherProvider,
      MemoryPolicy<Object, Object> policy) {
    return Preconditions.e(ValidatorApiModule.module.provideScriptStore(truth, fetcherProvider, policy));
  }
}
