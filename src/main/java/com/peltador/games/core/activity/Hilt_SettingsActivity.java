/*
 * Base activity that gives SettingsActivity Hilt dependency injection on top of AppCompatActivity.
 * Its constructor registers a listener that injects once when the context is available. The lazily
 * built ActivityComponentManager is the one object used by that injection, generatedComponent and
 * the create and destroy hooks. The default ViewModel factory is wrapped by Hilt's activity
 * factory, which receives the superclass factory as its delegate.
 */
package com.peltador.games.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SettingsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock;
   public boolean injected = false;

   public Hilt_SettingsActivity() {
      this.componentLock = new Object();
      // Casting to SettingsActivity means only that subclass can be built; any other throws
      // ClassCastException.
      this.addOnContextAvailableListener(new Hilt_SettingsActivity$1((SettingsActivity) this));
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final ActivityComponentManager getComponentManager() {
      // Lazily created with double-checked locking
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Called after super.onCreate, which dispatches context-available listeners, so injected
      // fields are already set.
      this.getComponentManager().d();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The manager call follows super.onDestroy, so the framework teardown comes first.
      this.getComponentManager().a();
   }
}
