/*
 * Supplies the EventJsonAdapter from provideEventJsonAdapter on ValidatorFileModule.module. It
 * needs no dependencies, so the factory holds no providers and get() simply forwards to the static
 * method.
 */
package com.peltador.android.eventtracker.di;

import com.peltador.android.eventtracker.data.encoder.EventJsonAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatorFileModule_ProvideEventJsonAdapterFactory implements Factory<EventJsonAdapter> {
  @Override
  public EventJsonAdapter get() {
    return proxyProvideEventJsonAdapter();
  }

  public static EventJsonAdapter proxyProvideEventJsonAdapter() {
    return Preconditions.e(ValidatorFileModule.module.provideEventJsonAdapter());
  }

  /**
   * The nested holder's INSTANCE is created only when the holder class is first loaded, and JVM
   * class initialization gives one shared factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ValidatorFileModule_ProvideEventJsonAdapterFactory INSTANCE = new ValidatorFileModule_ProvideEventJsonAdapterFactory();
  }
}
