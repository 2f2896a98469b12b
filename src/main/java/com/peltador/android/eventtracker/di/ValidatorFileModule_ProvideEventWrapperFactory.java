/*
 * Produces an EventWrapper from a String ResourceInflater and an EventJsonAdapter, each taken from
 * its provider when get() runs, by calling provideEventWrapper on ValidatorFileModule.module. The
 * adapter type is the output of ProvideEventJsonAdapterFactory, and the wrapper is an input of
 * ValidatorApiModule_ProvideFetcherFactory.
 */
package com.peltador.android.eventtracker.di;

import com.peltador.android.eventtracker.data.encoder.EventJsonAdapter;
import com.peltador.android.eventtracker.validator.inflater.ResourceInflater;
import com.peltador.android.eventtracker.validator.wrapper.EventWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatorFileModule_ProvideEventWrapperFactory implements Factory<EventWrapper> {
  private Provider<ResourceInflater<String>> inflaterProvider;

  private Provider<EventJsonAdapter> adapterProvider;

  @Override
  public EventWrapper get() {
    // The inflater is resolved before the adapter because arguments are evaluated left to right.
    return proxyProvideEventWrapper(inflaterProvider.get(), adapterProvider.get());
  }

  public static EventWrapper proxyProvideEventWrapper(ResourceInflater<String> inflater,
      EventJsonAdapter adapter) {
    return Preconditions.e(ValidatorFileModule.module.provideEventWrapper(inflater, adapter));
  }
}
