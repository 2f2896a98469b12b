/*
 * Sets AccountDeleteActivity's subauthConfig and viewModelFactory fields. injectMembers reads both
 * providers and assigns the values through static helpers, config first and then factory. Each
 * helper writes its field directly and can also be used alone.
 */
package com.peltador.subauth.userui.accountdelete;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.subauth.userui.models.SubauthConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountDeleteActivity_MembersInjector implements MembersInjector<AccountDeleteActivity> {
  private Provider<SubauthConfig> subauthConfigProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  @Override
  public void injectMembers(AccountDeleteActivity instance) {
    AccountDeleteActivity_MembersInjector.injectSubauthConfig(instance, subauthConfigProvider.get());
    // Providers are read on every injectMembers call, so injecting the same activity twice
    // replaces both fields with fresh values.
    AccountDeleteActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSubauthConfig(AccountDeleteActivity instance, SubauthConfig subauthConfig) {
    instance.subauthConfig = subauthConfig;
  }

  public static void injectViewModelFactory(AccountDeleteActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
