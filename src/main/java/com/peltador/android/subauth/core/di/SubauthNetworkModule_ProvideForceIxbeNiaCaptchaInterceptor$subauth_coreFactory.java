/*
 * Builds a ForceIxbeNiaCaptchaInterceptor from the app's default SharedPreferences and the key
 * held in the string resource subauth_force_ixbenia_captcha_key. Both come from the context of the
 * dependency provider, which must be a SubauthDependencyProviderImpl. The interceptor receives the
 * key itself, not a value already read under it.
 */
package com.peltador.android.subauth.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.peltador.android.subauth.core.network.ForceIxbeNiaCaptchaInterceptor;
import com.peltador.crossword.R;

import dagger.internal.Provider;

public abstract class SubauthNetworkModule_ProvideForceIxbeNiaCaptchaInterceptor$subauth_coreFactory
    implements Provider {
  public static ForceIxbeNiaCaptchaInterceptor provideForceIxbeNiaCaptchaInterceptor$subauth_core(
      SubauthNetworkModule instance, SubauthDependencyProvider deps) {
    Context context = ((SubauthDependencyProviderImpl) deps).context;
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    String captchaKey = context.getString(R.string.subauth_force_ixbenia_captcha_key);
    return new ForceIxbeNiaCaptchaInterceptor(preferences, captchaKey);
  }
}
