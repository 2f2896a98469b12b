/*
 * Creates a HybridComponentManager from a cookie provider supplied through Dagger. create builds
 * the factory with its no-argument constructor and then assigns the provider field, so get works
 * only on a factory obtained through create.
 */
package com.peltador.games.features.hybrid.components.base;

import com.peltador.android.subauth.core.database.providers.NYTCookieProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HybridComponentManager_Factory implements Factory<HybridComponentManager> {
  private Provider cookieProviderProvider;

  public static HybridComponentManager_Factory create(Provider cookieProviderProvider) {
    HybridComponentManager_Factory factory = new HybridComponentManager_Factory();
    factory.cookieProviderProvider = cookieProviderProvider;
    return factory;
  }

  public static HybridComponentManager newInstance(NYTCookieProvider cookieProvider) {
    return new HybridComponentManager(cookieProvider);
  }

  @Override
  public HybridComponentManager get() {
    // Each call fetches the cookie provider anew and casts it before handing it to the manager
    // constructor.
    return newInstance(((NYTCookieProvider)cookieProviderProvider.get()));
  }
}
