/*
 * Builds HybridPreferences around a SharedPreferences instance. get reads the raw provider, casts
 * its value to SharedPreferences and hands it to newInstance, which calls the constructor.
 */
package com.peltador.xwords.hybrid;

import android.content.SharedPreferences;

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
public final class HybridPreferences_Factory implements Factory<HybridPreferences> {
  private Provider preferencesProvider;

  public static HybridPreferences newInstance(SharedPreferences preferences) {
    return new HybridPreferences(preferences);
  }

  // If the provider yields a value of another type, the cast in this method fails with a
  // ClassCastException.
  @Override
  public HybridPreferences get() {
    return newInstance(((SharedPreferences)preferencesProvider.get()));
  }
}
