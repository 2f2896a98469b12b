/*
 * Dagger factory for CoreSnackbarUtil: get() resolves an Activity and passes it, with the stored
 * ActivityModule, to the static proxy, which calls coreSnackbarUtil.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Activity;

import com.peltador.crossword.designsystem.utils.CoreSnackbarUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_CoreSnackbarUtilFactory implements Factory<CoreSnackbarUtil> {
  private Provider<Activity> activityProvider;

  private ActivityModule module;

  @Override
  public CoreSnackbarUtil get() {
    // Each call creates the util anew through the module, using the Activity that activityProvider
    // returns at that moment.
    return proxyCoreSnackbarUtil(this.module, activityProvider.get());
  }

  /** Proxies {@link ActivityModule#coreSnackbarUtil(Activity)}. */
  public static CoreSnackbarUtil proxyCoreSnackbarUtil(ActivityModule instance,
      Activity activity) {
    // Throws NullPointerException if coreSnackbarUtil returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.coreSnackbarUtil(activity));
  }
}
