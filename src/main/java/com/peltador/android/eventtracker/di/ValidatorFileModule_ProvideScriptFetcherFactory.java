/*
 * Combines two ScriptFetcher values into one by passing them to provideScriptFetcher on
 * ValidatorFileModule.module. Both are pulled from their providers in get(), first and then
 * second.
 */
package com.peltador.android.eventtracker.di;

import com.peltador.android.eventtracker.validator.fetcher.ScriptFetcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatorFileModule_ProvideScriptFetcherFactory implements Factory<ScriptFetcher> {
  private Provider<ScriptFetcher> firstFetcherProvider;

  private Provider<ScriptFetcher> secondFetcherProvider;

  @Override
  public ScriptFetcher get() {
    return proxyProvideScriptFetcher(firstFetcherProvider.get(), secondFetcherProvider.get());
  }

  /**
   * Both parameters share a type, so swapped arguments would still compile, and only the module
   * method's parameter order tells the first fetcher from the second.
   */
  public static ScriptFetcher proxyProvideScriptFetcher(ScriptFetcher firstFetcher,
      ScriptFetcher secondFetcher) {
    return Preconditions.e(ValidatorFileModule.module.provideScriptFetcher(firstFetcher, secondFetcher));
  }
}
