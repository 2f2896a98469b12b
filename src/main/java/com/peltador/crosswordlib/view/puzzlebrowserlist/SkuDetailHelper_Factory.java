/*
 * Builds SkuDetailHelper objects from a SubauthRxJavaClient provider. get() draws the client,
 * casts it and passes it to newInstance(), which calls the constructor.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist;

import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkuDetailHelper_Factory implements Factory<SkuDetailHelper> {
  private Provider clientProvider;

  public SkuDetailHelper_Factory(Provider clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static SkuDetailHelper_Factory create(Provider clientProvider) {
    return new SkuDetailHelper_Factory(clientProvider);
  }

  @Override
  public SkuDetailHelper get() {
    // The client is fetched on each call, so each helper receives whatever client instance the
    // provider returns at that time.
    return newInstance((SubauthRxJavaClient)clientProvider.get());
  }

  public static SkuDetailHelper newInstance(SubauthRxJavaClient client) {
    return new SkuDetailHelper(client);
  }
}
