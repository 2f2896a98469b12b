/*
 * Wraps a single AppEntitlements provider: create stores it, and each get() fetches an
 * AppEntitlements and builds a new UserEntitlements around it.
 */
package com.peltador.crossword.integrations.subauth;

import com.peltador.games.integrations.subauth.UserEntitlements;

import com.peltador.games.integrations.subauth.AppEntitlements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserEntitlements_Factory implements Factory<UserEntitlements> {
  private Provider<AppEntitlements> entitlementsProvider;

  public UserEntitlements_Factory(Provider<AppEntitlements> entitlementsProvider) {
    this.entitlementsProvider = entitlementsProvider;
  }

  /**
   * Static creation path equivalent to the public constructor; it performs no checks on the
   * provider.
   */
  public static UserEntitlements_Factory create(Provider<AppEntitlements> entitlementsProvider) {
    return new UserEntitlements_Factory(entitlementsProvider);
  }

  @Override
  public UserEntitlements get() {
    // A fresh UserEntitlements is returned on every call; any sharing of the entitlements comes
    // from the provider's binding.
    return newInstance(entitlementsProvider.get());
  }

  public static UserEntitlements newInstance(AppEntitlements entitlements) {
    return new UserEntitlements(entitlements);
  }
}
