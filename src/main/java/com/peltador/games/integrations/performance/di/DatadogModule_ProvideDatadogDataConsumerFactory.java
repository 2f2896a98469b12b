/*
 * Wraps the lazily provided logger metadata in a new DatadogDataConsumer, failing fast with
 * NullPointerException through getClass() on a null module or Lazy.
 */
package com.peltador.games.integrations.performance.di;

import com.peltador.android.performancetrackerclient.provider.DatadogDataConsumer;

import dagger.Lazy;
import dagger.internal.Provider;

public abstract class DatadogModule_ProvideDatadogDataConsumerFactory implements Provider {
  public static DatadogDataConsumer provideDatadogDataConsumer(DatadogModule instance,
      Lazy dataDogLoggerMetadataLazy) {
    instance.getClass();
    dataDogLoggerMetadataLazy.getClass();
    // The Lazy is passed along as it is, so the metadata is not built here.
    return new DatadogDataConsumer(dataDogLoggerMetadataLazy);
  }
}
