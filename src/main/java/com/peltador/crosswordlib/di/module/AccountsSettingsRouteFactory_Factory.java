/*
 * Dagger factory for AccountsSettingsRouteFactory, which has no dependencies: get() delegates to
 * newInstance().
 */
package com.peltador.crosswordlib.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountsSettingsRouteFactory_Factory implements Factory<AccountsSettingsRouteFactory> {
  @Override
  public AccountsSettingsRouteFactory get() {
    // Every call builds a new AccountsSettingsRouteFactory; nothing is reused.
    return newInstance();
  }

  public static AccountsSettingsRouteFactory newInstance() {
    // Calls the no-argument constructor directly, with no module involved.
    return new AccountsSettingsRouteFactory();
  }

  private static final class InstanceHolder {
    private static final AccountsSettingsRouteFactory_Factory INSTANCE = new AccountsSettingsRouteFactory_Factory();
  }
}
