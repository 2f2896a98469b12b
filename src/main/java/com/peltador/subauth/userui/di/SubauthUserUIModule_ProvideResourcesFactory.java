/*
 * Supplies Resources from the module's provideResources, with a null check.
 */
package com.peltador.subauth.userui.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
  @QualifierMetadata
  @DaggerGenerated
public final class SubauthUserUIModule_ProvideResourcesFactory implements Factory<Resources> {
  private SubauthUserUIModule module;

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static Resources provideResources(SubauthUserUIModule instance) {
    // Throws NullPointerException if the module yields null; the component feeds its cached result
    // to the FriendlyErrorParser.
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
