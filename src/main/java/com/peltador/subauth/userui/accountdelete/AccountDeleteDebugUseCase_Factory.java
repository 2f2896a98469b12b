/*
 * Creates AccountDeleteDebugUseCase from a SubauthUserClientAPI provider. get() resolves the
 * provider and passes the API to newInstance, which calls the constructor, so each call yields a
 * new use case.
 */
package com.peltador.subauth.userui.accountdelete;

import com.peltador.android.subauth.user.SubauthUserClientAPI;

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
public final class AccountDeleteDebugUseCase_Factory implements Factory<AccountDeleteDebugUseCase> {
  private Provider<SubauthUserClientAPI> apiProvider;

  @Override
  public AccountDeleteDebugUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static AccountDeleteDebugUseCase newInstance(SubauthUserClientAPI api) {
    return new AccountDeleteDebugUseCase(api);
  }
}
