/*
 * Builds a ScriptFetcher from a String ResourceInflater, which is pulled from its provider on each
 * get() and passed to provideResourceScriptFetcher on ValidatorFileModule.module. Its output has
 * the same ScriptFetcher type that ProvideStoreScriptFetcherFactory yields and that
 * ProvideScriptFetcherFactory takes twice.
 */
package com.peltador.android.eventtracker.di;

import com.peltador.android.eventtracker.validator.fetcher.ScriptFetcher;
import com.peltador.android.eventtracker.validator.inflater.ResourceInflater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatorFileModule_ProvideResourceScriptFetcherFactory implements Factory<ScriptFetcher> {
  private Provider<ResourceInflater<String>> inflaterProvider;

  @Override
  public ScriptFetcher get() {
    return proxyProvideResourceScriptFetcher(inflaterProvider.get());
  }

  /**
   * Static form for callers that already hold an inflater.
   */
  public static ScriptFetcher proxyProvideResourceScriptFetcher(ResourceInflater<String> inflater) {
    return Preconditions.e(ValidatorFileModule.module.provideResourceScriptFetcher(inflater));
  }
}
