/*
 * Supplies ArchiveMessageAutomator through ArchiveModule.createArchiveMessageAutomator, given an
 * ArchiveConfig from configProvider. This is a second route to the same type as
 * ArchiveMessageAutomator_Factory, which calls the constructor instead of the module.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crosswordlib.archive.ArchiveConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ArchiveModule_ProvideMessageAutomatorFactory implements Factory<ArchiveMessageAutomator> {
  private ArchiveModule module;

  private Provider<ArchiveConfig> configProvider;

  @Override
  public ArchiveMessageAutomator get() {
    return proxyProvideMessageAutomator(module, configProvider.get());
  }

  public static ArchiveMessageAutomator proxyProvideMessageAutomator(ArchiveModule instance,
      ArchiveConfig config) {
    // A null result from the module throws NullPointerException.
    return (ArchiveMessageAutomator) Preconditions.checkNotNullFromProvides(instance.createArchiveMessageAutomator(config));
  }
}
