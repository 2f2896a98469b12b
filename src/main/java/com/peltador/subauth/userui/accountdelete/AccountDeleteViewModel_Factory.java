/*
 * Builds AccountDeleteViewModel from four providers: the user client API, a raw mutable shared
 * flow, an AccountDeleteUseCase and a network-status object. get() resolves each provider once per
 * call, in constructor order, and newInstance constructs the view model, so every call creates a
 * fresh instance.
 */
package com.peltador.subauth.userui.accountdelete;

import com.peltador.android.internal.common.network.BasicNetworkStatus;
import com.peltador.android.subauth.user.SubauthUserClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountDeleteViewModel_Factory implements Factory<AccountDeleteViewModel> {
  private Provider<SubauthUserClientAPI> apiProvider;

  // A raw MutableSharedFlow with no element type, so the compiler cannot check what the flow
  // carries.
  private Provider<MutableSharedFlow> _userProvider;

  private Provider<AccountDeleteUseCase> useCaseProvider;

  private Provider<BasicNetworkStatus> networkStatusProvider;

  public AccountDeleteViewModel_Factory(Provider<SubauthUserClientAPI> apiProvider,
      Provider<MutableSharedFlow> _userProvider, Provider<AccountDeleteUseCase> useCaseProvider,
      Provider<BasicNetworkStatus> networkStatusProvider) {
    this.apiProvider = apiProvider;
    this._userProvider = _userProvider;
    this.useCaseProvider = useCaseProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public AccountDeleteViewModel get() {
    return newInstance(apiProvider.get(), _userProvider.get(), useCaseProvider.get(), networkStatusProvider.get());
  }

  // Static, so the view model can be built from already resolved values without any providers.
  public static AccountDeleteViewModel newInstance(SubauthUserClientAPI api,
      MutableSharedFlow _user, AccountDeleteUseCase useCase,
      BasicNetworkStatus networkStatus) {
    return new AccountDeleteViewModel(api, _user, useCase, networkStatus);
  }
}
