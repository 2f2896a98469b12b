/*
 * Supplies SubauthFeatureFlagUtil from the module's provideFeatureFlagUtil.
 */
package com.peltador.subauth.userui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
  @QualifierMetadata
  @DaggerGenerated
public final class SubauthUserUIModule_ProvideSubauthFeatureFlagUtilFactory implements Factory<SubauthFeatureFlagUtil> {
  private SubauthUserUIModule module;

  @Override
  public SubauthFeatureFlagUtil get() {
    return provideSubauthFeatureFlagUtil(module);
  }

  public static SubauthFeatureFlagUtil provideSubauthFeatureFlagUtil(SubauthUserUIModule instance) {
    // A null result from the module throws NullPointerException. The component caches this as id
    // 15 and uses it only to build the account-delete use case.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagUtil());
  }
}
