/*
 * Wraps a SubauthUserUIManager into a SubauthUserUIClientAPI through the module's
 * provideUserUIClientApi.
 */
package com.peltador.subauth.userui.di;

import com.peltador.subauth.userui.SubauthUserUIClientAPI;
import com.peltador.subauth.userui.SubauthUserUIManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
  @QualifierMetadata
  @DaggerGenerated
public final class SubauthUserUIModule_ProvideSubauthUserUIFactory implements Factory<SubauthUserUIClientAPI> {
  private SubauthUserUIModule module;

  private Provider<SubauthUserUIManager> managerProvider;

  @Override
  public SubauthUserUIClientAPI get() {
    // Pulls the manager from its provider on every call, then asks the module for a new client API
    // built around it.
    return provideSubauthUserUI(module, managerProvider.get());
  }

  public static SubauthUserUIClientAPI provideSubauthUserUI(SubauthUserUIModule instance,
      SubauthUserUIManager manager) {
    // A null client API from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserUIClientApi(manager));
  }
}
