/*
 * Supplies a UUIDGenerator by delegating to AppModule.provideUUIDGenerator, which takes no
 * arguments.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.games.data.library.utils.UUIDGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideUUIDGeneratorFactory implements Factory<UUIDGenerator> {
  private AppModule module;

  @Override
  public UUIDGenerator get() {
    // Every get() runs the module method again, because the factory holds no generator of its own.
    return proxyProvideUUIDGenerator(module);
  }

  public static UUIDGenerator proxyProvideUUIDGenerator(AppModule instance) {
    // Throws NullPointerException if the module yields null.
    return (UUIDGenerator) Preconditions.checkNotNullFromProvides(instance.provideUUIDGenerator());
  }
}
