/*
 * Supplies the GDPR overlay view by passing the current Activity, fetched from its provider on
 * each get(), to ActivityModule.provideGDPROverlayView. A null return from the module becomes an
 * exception.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Activity;

import com.peltador.crossword.integrations.purr.ui.gdpr.GDPROverlayContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideGDPROverlayViewFactory
    implements Factory<GDPROverlayContract.View> {
  private ActivityModule module;

  private Provider<Activity> activityProvider;

  public ActivityModule_ProvideGDPROverlayViewFactory(ActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GDPROverlayContract.View get() {
    return provideGDPROverlayView(module, activityProvider.get());
  }

  /**
   * The static form lets the view be built from an Activity already in hand, without a Provider;
   * the null check still applies.
   */
  public static GDPROverlayContract.View provideGDPROverlayView(ActivityModule instance,
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideGDPROverlayView(activity));
  }
}
