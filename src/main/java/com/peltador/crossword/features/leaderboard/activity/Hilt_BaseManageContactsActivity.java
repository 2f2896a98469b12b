/*
 * Connects BaseManageContactsActivity to Hilt. A listener registered in the constructor calls
 * inject when a context is first available. inject asks the lazily created
 * ActivityComponentManager for the component, casts it to the BaseManageContactsActivity entry
 * point and injects once. Subclasses in this package override inject and reuse the same component
 * through generatedComponent.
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

public abstract class Hilt_BaseManageContactsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Written once under componentManagerLock; volatile makes the write visible to the lock-free
   * fast path.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Private, so overriding subclasses keep flags of their own.
   */
  private boolean injected = false;

  Hilt_BaseManageContactsActivity() {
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
   * Final, so every subclass shares this single lazily created manager and its component.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The re-check under the lock stops a racing thread from building a second manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // generatedComponent is called virtually here, but it is final, so this always uses this
      // class's manager.
      BaseManageContactsActivity_GeneratedInjector injector = ((BaseManageContactsActivity_GeneratedInjector) generatedComponent());
      injector.inject((BaseManageContactsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // The manager creates the component on first request; later calls return the same one.
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Every activity in this hierarchy gets a ViewModel factory that wraps the AppCompat default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
