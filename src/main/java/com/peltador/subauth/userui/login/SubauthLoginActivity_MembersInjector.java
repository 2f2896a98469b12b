/*
 * Injects two fields into a SubauthLoginActivity. injectMembers takes a ViewModelProvider.Factory
 * and a SubauthConfig from their providers and passes each to a static setter, which assigns the
 * matching activity field directly.
 */
package com.peltador.subauth.userui.login;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.subauth.userui.models.SubauthConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SubauthLoginActivity_MembersInjector implements MembersInjector<SubauthLoginActivity> {
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private Provider<SubauthConfig> subauthConfigProvider;

    @Override // dagger.MembersInjector
    public void injectMembers(SubauthLoginActivity instance) {
        // Each setter writes only its own field, so the order of these two calls does not link the
        // values.
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectSubauthConfig(instance, this.subauthConfigProvider.get());
    }

    public static void injectSubauthConfig(SubauthLoginActivity instance, SubauthConfig subauthConfig) {
        // The direct field write compiles because this class is in the same package as the
        // activity.
        instance.subauthConfig = subauthConfig;
    }

    public static void injectViewModelFactory(SubauthLoginActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
