/*
 * Injects GDPRTrackerSettingsActivity through a Hilt activity component. The constructor registers
 * the listener that later calls inject. inject casts the lazily created component to the entry
 * point interface and injects the activity once. The component manager is built under a lock the
 * first time generatedComponent or getComponentManager needs it, then reused.
 */
package com.peltador.crossword.integrations.purr.ui.gdpr;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for {@link GDPRTrackerSettingsActivity} that injects the activity once its
 * context is available and wraps the default {@link androidx.lifecycle.ViewModelProvider.Factory}
 * returned by {@link #getDefaultViewModelProviderFactory()}.
 */
public abstract class Hilt_GDPRTrackerSettingsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked read in getComponentManager sees a fully built manager from
   * any thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_GDPRTrackerSettingsActivity() {
    super();
    // Registering in the constructor means the injected fields are set during the activity's
    // creation, once its context becomes available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // The unsynchronized read skips the lock once the manager exists; the second check inside the
    // lock stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to
   * change the behavior of the component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // The flag is set before injecting, so another context callback or a direct call to inject
    // does not inject a second time.
    if (!injected) {
      injected = true;
      ((GDPRTrackerSettingsActivity_GeneratedInjector) generatedComponent()).injectGDPRTrackerSettingsActivity(((GDPRTrackerSettingsActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
