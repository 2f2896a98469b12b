/*
 * Supplies the cookie provider by handing the Subauth object to the cookie-provider method of the
 * static SubauthBridgeModule.instance. The only dependency held is the Subauth provider.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.android.subauth.common.Subauth;
import com.peltador.android.subauth.common.providers.database.NYTCookieProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvideNYTCookieProviderFactory implements Factory<NYTCookieProvider> {
  private Provider<Subauth> subauthProvider;

  public SubauthBridgeModule_ProvideNYTCookieProviderFactory(Provider<Subauth> subauthProvider) {
    this.subauthProvider = subauthProvider;
  }

  @Override
  public NYTCookieProvider get() {
    return proxyProvideNYTCookieProvider(subauthProvider.get());
  }

  /**
   * A null return from the module method throws NullPointerException instead of being returned.
   */
  public static NYTCookieProvider proxyProvideNYTCookieProvider(Subauth subauth) {
    return Preconditions.checkNotNullFromProvides(SubauthBridgeModule.instance.provideNytCookieProvider(subauth));
  }
}
