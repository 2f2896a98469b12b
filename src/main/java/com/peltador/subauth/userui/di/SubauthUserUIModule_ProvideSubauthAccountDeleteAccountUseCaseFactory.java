/*
 * Creates the AccountDeleteUseCase by handing a SubauthFeatureFlagUtil to the module's
 * provideAccountDeleteUseCase.
 */
package com.peltador.subauth.userui.di;

import com.peltador.subauth.userui.accountdelete.AccountDeleteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
  @QualifierMetadata
  @DaggerGenerated
public final class SubauthUserUIModule_ProvideSubauthAccountDeleteAccountUseCaseFactory implements Factory<AccountDeleteUseCase> {
  private SubauthUserUIModule module;

  private Provider<SubauthFeatureFlagUtil> featureFlagUtilProvider;

  @Override
  public AccountDeleteUseCase get() {
    // Asks the provider for the flag util on each call, so the use case gets whatever instance
    // that provider returns.
    return provideSubauthAccountDeleteAccountUseCase(module, featureFlagUtilProvider.get());
  }

  public static AccountDeleteUseCase provideSubauthAccountDeleteAccountUseCase(
      SubauthUserUIModule instance, SubauthFeatureFlagUtil featureFlagUtil) {
    // A null use case from the module raises NullPointerException. In the component this runs
    // once, because id 14 is cached.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDeleteUseCase(featureFlagUtil));
  }
}
