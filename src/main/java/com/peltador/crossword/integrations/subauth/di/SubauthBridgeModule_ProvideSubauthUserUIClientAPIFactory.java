/*
 * Turns the SubauthUserUI from its provider into a SubauthUserUIClientAPI with the module's
 * provideSubauthUserUIClientAPI on its shared instance.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.subauth.userui.SubauthUserUI;
import com.peltador.subauth.userui.SubauthUserUIClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvideSubauthUserUIClientAPIFactory implements Factory<SubauthUserUIClientAPI> {
  private Provider<SubauthUserUI> userUIProvider;

  public static SubauthUserUIClientAPI provideSubauthUserUIClientAPI(SubauthUserUI userUI) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        SubauthBridgeModule.instance.provideSubauthUserUIClientAPI(userUI));
  }

  @Override
  public SubauthUserUIClientAPI get() {
    // Each call resolves the user UI again before delegating.
    return provideSubauthUserUIClientAPI(userUIProvider.get());
  }
}
