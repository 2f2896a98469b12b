/*
 * Supplies the PLP CoroutineScope by delegating from get() to the static providesPLPScope and on
 * to the FlavorModule.
 */
package com.peltador.crosswordlib;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlavorModule_ProvidesPLPScopeFactory implements Factory<CoroutineScope> {
  private FlavorModule module;

  @Override
  public CoroutineScope get() {
    return providesPLPScope(module);
  }

  public static CoroutineScope providesPLPScope(FlavorModule instance) {
    // No null check and no caching happen here: every get() asks the module anew.
    return instance.providesPLPScope();
  }
}
