/*
 * Builds PackLaunchHelper instances. Each get resolves an Activity from its provider and passes it
 * to newInstance, which invokes the helper's one-argument constructor.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist;

import android.app.Activity;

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
    "rawtypes"
})
public final class PackLaunchHelper_Factory implements Factory<PackLaunchHelper> {
  private final Provider<Activity> activityProvider;

  public PackLaunchHelper_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PackLaunchHelper get() {
    return newInstance(activityProvider.get());
  }

  // This static form is for callers that already hold an Activity and need no provider.
  public static PackLaunchHelper newInstance(Activity activity) {
    return new PackLaunchHelper(activity);
  }
}
