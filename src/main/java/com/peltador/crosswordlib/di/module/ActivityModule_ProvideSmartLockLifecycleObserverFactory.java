/*
 * Supplies a SmartLockLifecycleObserver: get() reads an Activity, SubauthUser and
 * PerVersionManager from three providers, and the static method passes them to the module's
 * provider method, rejecting a null result. It takes the same first three inputs, in the same
 * order, as the OneTap observer factory, but no event tracker.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Activity;

import com.peltador.android.subauth.user.SubauthUser;
import com.peltador.android.subauth.user.util.PerVersionManager;
import com.peltador.android.subauth.user.util.SmartLockLifecycleObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideSmartLockLifecycleObserverFactory implements Factory<SmartLockLifecycleObserver> {
  private ActivityModule module;

  private Provider activityProvider;

  private Provider userProvider;

  private Provider managerProvider;

  @Override
  public SmartLockLifecycleObserver get() {
    // Every call re-reads all three providers and keeps no observer, so repeated get() calls
    // invoke the module each time.
    return provideSmartLockLifecycleObserver(module, (Activity) activityProvider.get(), (SubauthUser) userProvider.get(), (PerVersionManager) managerProvider.get());
  }


  @SuppressWarnings("unchecked")
  public static SmartLockLifecycleObserver provideSmartLockLifecycleObserver(ActivityModule module,
      Activity activity, SubauthUser user, PerVersionManager manager) {
    return (SmartLockLifecycleObserver) Preconditions.checkNotNullFromProvides(
        module.provideSmartLockLifecycleObserver(activity, user, manager)
    );
  }

}
