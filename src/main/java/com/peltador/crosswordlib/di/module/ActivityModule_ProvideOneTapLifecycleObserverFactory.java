/*
 * Supplies a OneTapLifecycleObserver built from four dependencies. get() reads an Activity,
 * SubauthUser, PerVersionManager and OneTapEventTracker from their providers, in that argument
 * order, and the static method passes them to the module and checks the result for null.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Activity;

import com.peltador.android.subauth.user.SubauthUser;
import com.peltador.android.subauth.user.analytics.OneTapEventTracker;
import com.peltador.android.subauth.user.util.OneTapLifecycleObserver;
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
public final class ActivityModule_ProvideOneTapLifecycleObserverFactory implements Factory<OneTapLifecycleObserver> {
  private ActivityModule module;

  private Provider activityProvider;

  private Provider userProvider;

  private Provider managerProvider;

  private Provider trackerProvider;

  @Override
  public OneTapLifecycleObserver get() {
    // Each call asks all four providers again and keeps nothing, so the module method runs on
    // every get().
    return provideOneTapLifecycleObserver(module, (Activity) activityProvider.get(), (SubauthUser) userProvider.get(), (PerVersionManager) managerProvider.get(), (OneTapEventTracker) trackerProvider.get());
  }


  @SuppressWarnings("unchecked")
  public static OneTapLifecycleObserver provideOneTapLifecycleObserver(ActivityModule module,
      Activity activity, SubauthUser user, PerVersionManager manager, OneTapEventTracker tracker) {
    // A null from the module becomes a NullPointerException here.
    return (OneTapLifecycleObserver) Preconditions.checkNotNullFromProvides(
        module.provideOneTapLifecycleObserver(activity, user, manager, tracker)
    );
  }

}
