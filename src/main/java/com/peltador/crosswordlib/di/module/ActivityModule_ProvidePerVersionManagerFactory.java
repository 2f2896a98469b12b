/*
 * Supplies a PerVersionManager: get() reads an Activity and SharedPreferences from two providers
 * and casts each, and the static method hands them to the module's provider method and rejects a
 * null result.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Activity;
import android.content.SharedPreferences;

import com.peltador.android.subauth.user.util.PerVersionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvidePerVersionManagerFactory implements Factory<PerVersionManager> {
  private ActivityModule module;

  private Provider activityProvider;

  /**
   * Raw Provider like activityProvider; the cast to SharedPreferences in get() throws
   * ClassCastException if it yields another type.
   */
  private Provider preferencesProvider;

  @Override
  public PerVersionManager get() {
    return providePerVersionManager(module, (Activity) activityProvider.get(), (SharedPreferences) preferencesProvider.get());
  }


  /**
   * Public and static, so code that already holds an Activity and preferences can run the same
   * provision without a factory instance.
   */
  @SuppressWarnings("unchecked")
  public static PerVersionManager providePerVersionManager(ActivityModule module, Activity activity,
      SharedPreferences preferences) {
    return (PerVersionManager) Preconditions.checkNotNullFromProvides(
        module.providePerVersionManager(activity, preferences)
    );
  }

}
