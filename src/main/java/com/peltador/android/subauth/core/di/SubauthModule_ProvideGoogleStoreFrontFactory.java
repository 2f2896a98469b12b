/*
 * Builds a GoogleStoreFront from the context held by the dependency provider; the cast requires
 * that provider to be a SubauthDependencyProviderImpl.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.purchase.storefront.GoogleStoreFront;

import dagger.internal.Provider;

public abstract class SubauthModule_ProvideGoogleStoreFrontFactory implements Provider {
  public static GoogleStoreFront provideGoogleStoreFront(SubauthModule instance,
      SubauthDependencyProvider deps) {
    return new GoogleStoreFront(((SubauthDependencyProviderImpl) deps).context);
  }
}
