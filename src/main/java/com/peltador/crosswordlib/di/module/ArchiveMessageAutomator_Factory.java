/*
 * Builds an ArchiveMessageAutomator directly through its constructor, passing in an ArchiveConfig
 * from configProvider.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crosswordlib.archive.ArchiveConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArchiveMessageAutomator_Factory implements Factory<ArchiveMessageAutomator> {
  private Provider<ArchiveConfig> configProvider;

  @Override
  public ArchiveMessageAutomator get() {
    // The config is fetched and a new automator is constructed on each call.
    return newInstance(configProvider.get());
  }

  public static ArchiveMessageAutomator newInstance(ArchiveConfig config) {
    // There is no null check here, because a constructor cannot return null.
    return new ArchiveMessageAutomator(config);
  }
}
