/*
 * Supplies SubauthLoginLinkingAPI by calling the module's provideLoginLinkingApi.
 */
package com.peltador.subauth.userui.di;

import com.peltador.android.subauth.common.providers.SubauthLoginLinkingAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
  @QualifierMetadata
  @DaggerGenerated
public final class SubauthUserUIModule_ProvideSubauthLoginLinkingAPIFactory implements Factory<SubauthLoginLinkingAPI> {
  private SubauthUserUIModule module;

  @Override
  public SubauthLoginLinkingAPI get() {
    return provideSubauthLoginLinkingAPI(module);
  }

  public static SubauthLoginLinkingAPI provideSubauthLoginLinkingAPI(SubauthUserUIModule instance) {
    // Throws NullPointerException on a null result. The component caches it as id 2 and passes it
    // to both the manager and the login view model.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginLinkingApi());
  }
}
