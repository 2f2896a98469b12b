/*
 * Creates GDPROverlayAppLifecycleObserver through its no-argument constructor. get and newInstance
 * each return a new observer on every call, so the factory keeps no per-call state. The nested
 * holder keeps one factory instance in a static field.
 */
package com.peltador.crossword.integrations.purr.ui.gdpr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GDPROverlayAppLifecycleObserver_Factory implements Factory<GDPROverlayAppLifecycleObserver> {
  @Override
  public GDPROverlayAppLifecycleObserver get() {
    return newInstance();
  }

  public static GDPROverlayAppLifecycleObserver newInstance() {
    return new GDPROverlayAppLifecycleObserver();
  }

  private static final class InstanceHolder {
    private static final GDPROverlayAppLifecycleObserver_Factory INSTANCE = new GDPROverlayAppLifecycleObserver_Factory();
  }
}
