/*
 * Base activity that gives ThemeSettingsActivity Hilt injection, built on ComponentActivity rather
 * than AppCompatActivity. The constructor registers a listener that injects once when the context
 * arrives. It shares one lazily created ActivityComponentManager with generatedComponent and the
 * lifecycle hooks. ViewModels from the default factory are created through Hilt's activity
 * factory, with the superclass factory as its delegate.
 */
package com.peltador.games.core.activity;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ThemeSettingsActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock;
   public boolean injected = false;

   public Hilt_ThemeSettingsActivity() {
      this.componentLock = new Object();
      // The cast means every instance has to be a ThemeSettingsActivity, or construction throws
      // ClassCastException.
      this.addOnContextAvailableListener(new Hilt_ThemeSettingsActivity$1((ThemeSettingsActivity) this));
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
      // Follows super.onCreate, during which the context listener has already performed injection.
      this.getComponentManager().d();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Runs after super.onDestroy has finished.
      this.getComponentManager().a();
   }
}
