/*
 * Base activity that connects PrivacySettingsActivity to Hilt. The constructor registers a
 * listener whose callback calls inject(). inject() gets the activity component from a lazily
 * created ActivityComponentManager and injects the concrete subclass through
 * PrivacySettingsActivity_GeneratedInjector. getDefaultViewModelProviderFactory routes ViewModel
 * creation through Hilt's activity factory and passes the superclass factory along as the
 * delegate.
 */
package com.peltador.android.compliance.purr.ui.privacysettings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrivacySettingsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so the double-checked locking in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(), so member injection happens at most once per activity even if inject() is
   * called again.
   */
  private boolean injected = false;

  Hilt_PrivacySettingsActivity() {
    registerContextListener();
  }

  // Injects the activity as soon as a context becomes available.
  private void registerContextListener() {
    b1(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  public final ActivityComponentManager getComponentManager() {
    // The unsynchronized check skips the lock once a manager exists. The second check inside the
    // lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so a subclass can supply a different manager. getComponentManager calls it under the
   * lock, only while no manager exists.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injection runs, so a re-entrant call during injection returns
      // without doing anything.
      injected = true;
      PrivacySettingsActivity_GeneratedInjector generatedInjector = ((PrivacySettingsActivity_GeneratedInjector) generatedComponent());
      // This cast assumes the object is a PrivacySettingsActivity. The package-private constructor
      // limits subclasses to this package.
      PrivacySettingsActivity privacySettingsActivity = UnsafeCasts.unsafeCast(this);
      generatedInjector.inject(privacySettingsActivity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
