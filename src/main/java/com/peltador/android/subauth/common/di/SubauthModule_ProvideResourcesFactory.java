/*
 * Hands out Android Resources by calling provideResources on the stored SubauthModule through the
 * static provideResources helper. The result passes through Preconditions.d.
 */
package com.peltador.android.subauth.common.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthModule_ProvideResourcesFactory implements Factory<Resources> {
  private final SubauthModule module;

  public SubauthModule_ProvideResourcesFactory(SubauthModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    // Takes no other providers, so this binding depends only on state inside the module; each call
    // asks the module again.
    return provideResources(module);
  }

  public static SubauthModule_ProvideResourcesFactory create(SubauthModule module) {
    return new SubauthModule_ProvideResourcesFactory(module);
  }

  public static Resources provideResources(SubauthModule instance) {
    return Preconditions.d(instance.provideResources());
  }
}
