/*
 * Builds a KeyPreviewHelper from the Activity supplied by a provider. get() draws the activity and
 * passes it to newInstance(), which calls the constructor.
 */
package com.peltador.crosswordlib.view.keyboard;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KeyPreviewHelper_Factory implements Factory<KeyPreviewHelper> {
  private Provider activityProvider;

  public KeyPreviewHelper_Factory(Provider activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static KeyPreviewHelper_Factory create(Provider activityProvider) {
    return new KeyPreviewHelper_Factory(activityProvider);
  }

  @Override
  public KeyPreviewHelper get() {
    // The provider is asked again on every call, so each helper gets whichever activity the
    // provider supplies at that moment.
    return newInstance((Activity)activityProvider.get());
  }

  public static KeyPreviewHelper newInstance(Activity activity) {
    return new KeyPreviewHelper(activity);
  }
}
