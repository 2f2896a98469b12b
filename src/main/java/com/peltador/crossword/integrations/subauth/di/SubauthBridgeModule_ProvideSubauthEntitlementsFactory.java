/*
 * Supplies the SubauthEntitlements object, which needs no inputs: get() and the static method both
 * end in the module's no-argument provideSubauthEntitlements call.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.android.subauth.entitlements.SubauthEntitlements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvideSubauthEntitlementsFactory implements Factory<SubauthEntitlements> {
  @Override
  public SubauthEntitlements get() {
    return provideSubauthEntitlements();
  }

  public static SubauthEntitlements provideSubauthEntitlements() {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        SubauthBridgeModule.instance.provideSubauthEntitlements());
  }

  /**
   * Java class-initialization rules create the single factory instance lazily, on first access of
   * this nested class; the factory holds no state, so one instance can serve every request.
   */
  private static final class InstanceHolder {
    private static final SubauthBridgeModule_ProvideSubauthEntitlementsFactory INSTANCE = new SubauthBridgeModule_ProvideSubauthEntitlementsFactory();
  }
}
