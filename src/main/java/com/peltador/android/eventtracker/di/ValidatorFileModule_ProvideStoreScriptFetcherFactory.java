/*
 * Wraps the Store5 Store of scripts into a ScriptFetcher through provideStoreScriptFetcher on
 * ValidatorFileModule.module, and the Store is obtained from its provider each time get() runs.
 * The Store type is the output of ProvideScriptStoreFactory, which links the Store chain to the
 * ScriptFetcher type.
 */
package com.peltador.android.eventtracker.di;

import com.peltador.android.eventtracker.validator.fetcher.EventTrackerScriptFetcher;
import com.peltador.android.eventtracker.validator.fetcher.ScriptFetcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.mobilenativefoundation.store.store5.Store;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatorFileModule_ProvideStoreScriptFetcherFactory implements Factory<ScriptFetcher> {
  private Provider<Store<EventTrackerScriptFetcher.Script, String>> storeProvider;

  @Override
  public ScriptFetcher get() {
    return proxyProvideStoreScriptFetcher(storeProvider.get());
  }

  /**
   * Static form for callers that already hold the Store.
   */
  public static ScriptFetcher proxyProvideStoreScriptFetcher(Store<EventTrackerScriptFetcher.Script, String> store) {
    return Preconditions.e(ValidatorFileModule.module.provideStoreScriptFetcher(store));
  }
}
