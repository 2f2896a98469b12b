/*
 * Base activity that sets up dependency injection. The constructor registers a listener that
 * injects once a context exists, and the component manager is created lazily on first use.
 * onCreate and onDestroy call the manager's d and a after the superclass has run. The default
 * ViewModel factory is wrapped by DefaultViewModelFactories around the superclass factory.
 */
package com.peltador.games.features.hybrid.components.base;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_HybridComponentActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile plus the second null check under lock lets only one manager be built when threads
   * race on first access.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_HybridComponentActivity() {
    addOnContextAvailableListener(new Hilt_HybridComponentActivity$1((HybridComponentActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getComponentManager creates the manager here if no earlier call did.
    getComponentManager().d();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    getComponentManager().a();
  }
}
