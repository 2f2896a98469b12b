/*
 * Supplies the MediaPlayerWrapper binding by calling AppModule.provideMediaPlayerWrapper with no
 * inputs.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.games.core.MediaPlayerWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesMediaPlayerAdapterFactory implements Factory<MediaPlayerWrapper> {
  private AppModule module;

  @Override
  public MediaPlayerWrapper get() {
    // The module method runs on every get(), and this class holds no wrapper.
    return proxyProvidesMediaPlayerAdapter(module);
  }

  public static MediaPlayerWrapper proxyProvidesMediaPlayerAdapter(AppModule instance) {
    // NullPointerException is thrown if provideMediaPlayerWrapper returns null.
    return (MediaPlayerWrapper) Preconditions.checkNotNullFromProvides(instance.provideMediaPlayerWrapper());
  }
}
