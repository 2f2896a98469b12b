package com.peltador.subauth.ui.accountdelete;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.subauth.ui.models.SubauthConfig;

/**
 * Static setters that write a SubauthConfig and a ViewModelProvider.Factory straight into an
 * AccountDeleteActivity's fields. The component's injectAccountDeleteActivity calls both, the
 * factory first.
 */
public abstract class AccountDeleteActivity_MembersInjector {
  public static void injectSubauthConfig(AccountDeleteActivity instance,
      SubauthConfig subauthConfig) {
    instance.subauthConfig = subauthConfig;
  }

  public static void injectViewModelFactory(AccountDeleteActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
