/*
 * Hooks MyInvitationActivity into Hilt. The constructor registers a listener that runs inject when
 * the activity gets its context. inject creates the component manager lazily and thread-safely,
 * casts its component to the MyInvitationActivity entry point and injects once. The ViewModel
 * factory override lets Hilt serve ViewModels and falls back to the default factory.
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

public abstract class Hilt_MyInvitationActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Null until first requested, then fixed for the activity's lifetime.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Checked and set on the same thread that calls inject; it makes any later calls do nothing.
   */
  private boolean injected = false;

  Hilt_MyInvitationActivity() {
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
    // The fast path skips locking once the manager exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Only the first thread to take the lock creates the manager; any others find it set.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    // The manager is bound to this activity instance.
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      MyInvitationActivity_GeneratedInjector injector = ((MyInvitationActivity_GeneratedInjector) generatedComponent());
      // Throws ClassCastException if this object is not a MyInvitationActivity.
      injector.inject((MyInvitationActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps rather than replaces the default factory, which remains the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
