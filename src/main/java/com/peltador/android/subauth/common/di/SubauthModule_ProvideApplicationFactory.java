/*
 * Dagger factory that yields the Application by calling the module's getApplication on each get();
 * it takes no other providers, and the component feeds it to the DataStore and targeting service
 * factories.
 */
package com.peltador.android.subauth.common.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubauthModule_ProvideApplicationFactory implements Factory<Application> {
  private final SubauthModule module;

  public SubauthModule_ProvideApplicationFactory(SubauthModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return proxyProvideApplication(module);
  }

  public static SubauthModule_ProvideApplicationFactory create(SubauthModule module) {
    return new SubauthModule_ProvideApplicationFactory(module);
  }

  // Calls getApplication rather than a provide method, and passes the result through
  // Preconditions.d.
  public static Application proxyProvideApplication(SubauthModule instance) {
    return Preconditions.d(instance.getApplication());
  }
}
