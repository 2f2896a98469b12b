/*
 * Supplies the SubauthConfig from the module and rejects null.
 */
package com.peltador.subauth.userui.di;

import com.peltador.subauth.userui.models.SubauthConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
  @QualifierMetadata
  @DaggerGenerated
public final class SubauthUserUIModule_ProvideSubauthConfigFactory implements Factory<SubauthConfig> {
  private SubauthUserUIModule module;

  @Override
  public SubauthConfig get() {
    return provideSubauthConfig(module);
  }

  public static SubauthConfig provideSubauthConfig(SubauthUserUIModule instance) {
    // Throws NullPointerException if the module yields null. The component caches the result and
    // injects it into both activities and the login view model.
    return Preconditions.checkNotNullFromProvides(instance.provideSubauthConfig());
  }
}
