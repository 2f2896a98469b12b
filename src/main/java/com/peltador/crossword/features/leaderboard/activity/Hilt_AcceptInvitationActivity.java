/*
 * Base class that wires AcceptInvitationActivity into Hilt. The constructor registers a listener
 * that runs inject once the activity's context is available. inject gets the component lazily
 * through getComponentManager, casts it to the entry point and fills the fields only once.
 * getDefaultViewModelProviderFactory wraps the default factory so that Hilt can supply ViewModels.
 */
package com.peltador.crossword.features.leaderboard.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AcceptInvitationActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked read in getComponentManager sees a fully built manager written
   * by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Dedicated monitor for creating the manager, used only inside getComponentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Stops a second context-available callback, or a direct call, from injecting again.
   */
  private boolean injected = false;

  Hilt_AcceptInvitationActivity() {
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

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock keeps two threads from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so that a subclass can supply another manager; getComponentManager calls it at most
   * once, under the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      AcceptInvitationActivity_GeneratedInjector injector = ((AcceptInvitationActivity_GeneratedInjector) generatedComponent());
      // The cast succeeds only when this object really is an AcceptInvitationActivity.
      injector.inject((AcceptInvitationActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The super factory is kept as the fallback that the Hilt factory wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
