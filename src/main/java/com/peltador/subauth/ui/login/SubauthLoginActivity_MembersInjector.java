/*
 * Static setters that write the view model factory and config straight into the activity's fields,
 * with no null checks; they must run before those fields are read.
 */
package com.peltador.subauth.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.subauth.ui.models.SubauthConfig;

public abstract class SubauthLoginActivity_MembersInjector {
    public static void injectViewModelFactory(SubauthLoginActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSubauthConfig(SubauthLoginActivity instance, SubauthConfig subauthConfig) {
        instance.subauthConfig = subauthConfig;
    }
}
