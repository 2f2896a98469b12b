/*
 * Supplies the ResultJsonAdapter from provideResultJsonAdapter on ValidatorFileModule.module with
 * no inputs, so get() just forwards to the static method. The adapter is one of the six inputs of
 * the validator Fetcher factory.
 */
package com.peltador.android.eventtracker.di;

import com.peltador.android.eventtracker.data.encoder.ResultJsonAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatorFileModule_ProvideResultJsonAdapterFactory implements Factory<ResultJsonAdapter> {
  @Override
  public ResultJsonAdapter get() {
    return proxyProvideResultJsonAdapter();
  }

  public static ResultJsonAdapter proxyProvideResultJsonAdapter() {
    return Preconditions.e(ValidatorFileModule.module.provideResultJsonAdapter());
  }

  /**
   * The holder's INSTANCE is built only on first load of the holder class, so one factory is
   * shared without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ValidatorFileModule_ProvideResultJsonAdapterFactory INSTANCE = new ValidatorFileModule_ProvideResultJsonAdapterFactory();
  }
}
