/*
 * Turns the result of PurrUIModule.providesPurrUIConfig into a Factory of Set<PurrUIConfig>. get()
 * delegates to the static method, which calls the module and returns the set through
 * Preconditions.d, with nothing cached between calls.
 */
package com.peltador.android.compliance.purr.ui.di;

import com.peltador.android.compliance.purr.ui.models.PurrUIConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurrUIModule_ProvidesPurrUIConfigFactory implements Factory<Set<PurrUIConfig>> {
  private final PurrUIModule module;

  public PurrUIModule_ProvidesPurrUIConfigFactory(PurrUIModule module) {
    this.module = module;
  }

  @Override
  public Set<PurrUIConfig> get() {
    return providesPurrUIConfig(module);
  }

  /**
   * Static, so a caller holding a module instance can obtain the set without constructing this
   * factory.
   */
  public static Set<PurrUIConfig> providesPurrUIConfig(PurrUIModule instance) {
    return Preconditions.d(instance.providesPurrUIConfig());
  }
}
