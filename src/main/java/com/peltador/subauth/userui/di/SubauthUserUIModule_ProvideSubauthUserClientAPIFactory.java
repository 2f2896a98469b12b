/*
 * Supplies SubauthUserClientAPI from the module's provideUserClientApi.
 */
package com.peltador.subauth.userui.di;

import com.peltador.android.subauth.user.SubauthUserClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
  @QualifierMetadata
  @DaggerGenerated
public final class SubauthUserUIModule_ProvideSubauthUserClientAPIFactory implements Factory<SubauthUserClientAPI> {
  private SubauthUserUIModule module;

  @Override
  public SubauthUserClientAPI get() {
    return provideSubauthUserClientAPI(module);
  }

  public static SubauthUserClientAPI provideSubauthUserClientAPI(SubauthUserUIModule instance) {
    // A null result from the module throws NullPointerException. The component caches it as id 0,
    // shared by the manager and both view models.
    return Preconditions.checkNotNullFromProvides(instance.provideUserClientApi());
  }
}
