/*
 * Base activity that wires Hilt injection into SubauthLIREFeedbackHelperActivity. The constructor
 * registers a listener that calls inject() once a Context is available. inject() obtains the
 * activity component from a lazily created ActivityComponentManager and hands this activity to the
 * component's injector. The default ViewModel factory is also routed through Hilt.
 */
package com.peltador.crosswordlib.subauth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubauthLIREFeedbackHelperActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread seeing a non-null value also sees a fully built manager under
   * double-checked locking.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Dedicated lock for creating componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Ensures injection runs at most once per activity instance, even if inject() is called again.
   */
  private boolean injected = false;

  /**
   * Registration has to happen in the constructor so the listener exists before the framework
   * makes the Context available.
   */
  Hilt_SubauthLIREFeedbackHelperActivity() {
    super();
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Double-checked locking: the unlocked check skips synchronization after the first creation, and
   * the locked recheck stops two threads from each building a manager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected hook called at most once, under the lock, to build the manager. It binds the manager
   * to this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Sets the flag before injecting, so a second call made during injection does nothing. The cast
   * assumes the runtime object is a SubauthLIREFeedbackHelperActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubauthLIREFeedbackHelperActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<SubauthLIREFeedbackHelperActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
