/*
 * Dagger Factory for DeepLinkRouter, which has no dependencies, so get() and newInstance both just
 * call its no-argument constructor and return a new router each time.
 */
package com.peltador.crosswordlib;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkRouter_Factory implements Factory<DeepLinkRouter> {
  @Override
  public DeepLinkRouter get() {
    return newInstance();
  }

  public static DeepLinkRouter newInstance() {
    return new DeepLinkRouter();
  }

  /**
   * Lazy holder: the JVM creates the single factory instance when InstanceHolder is first
   * accessed, with thread safety from class initialization.
   */
  private static final class InstanceHolder {
    private static final DeepLinkRouter_Factory INSTANCE = new DeepLinkRouter_Factory();
  }
}
