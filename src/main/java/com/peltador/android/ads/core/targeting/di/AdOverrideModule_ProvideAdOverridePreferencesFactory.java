/*
 * Builds AdOverridePreferencesImpl on SharedPreferences opened with the name from
 * PreferenceManager.b and mode 0. requireNonNull makes a null result throw NullPointerException at
 * once rather than inside the preferences object.
 */
package com.peltador.android.ads.core.targeting.di;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.peltador.android.ads.core.targeting.override.AdOverridePreferencesImpl;

import dagger.internal.Provider;

import java.util.Objects;

public abstract class AdOverrideModule_ProvideAdOverridePreferencesFactory implements Provider {
  public static AdOverridePreferencesImpl provideAdOverridePreferences(Context context) {
    return new AdOverridePreferencesImpl(Objects.requireNonNull(context.getSharedPreferences(PreferenceManager.b(context),
        0)));
  }
}
