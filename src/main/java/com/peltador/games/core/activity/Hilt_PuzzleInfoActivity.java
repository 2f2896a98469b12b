/*
 * Base activity that gives PuzzleInfoActivity Hilt dependency injection. The constructor registers
 * a listener that injects once when the context becomes available. An ActivityComponentManager,
 * built lazily on first use, is shared by that injection, generatedComponent and the onCreate and
 * onDestroy hooks. ViewModels from the default provider factory go through Hilt's activity
 * factory, with the superclass factory passed in as the delegate.
 */
package com.peltador.games.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PuzzleInfoActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock;
   public boolean injected = false;

   public Hilt_PuzzleInfoActivity() {
      this.componentLock = new Object();
      // The cast makes every instance of this class a PuzzleInfoActivity; any other subclass would
      // throw ClassCastException here.
      this.addOnContextAvailableListener(new Hilt_PuzzleInfoActivity$1((PuzzleInfoActivity) this));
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
      // Runs after super.onCreate, and the context-available listeners are dispatched inside it,
      // so injection has already happened by this call.
      this.getComponentManager().d();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Called only after super.onDestroy, so the superclass teardown runs first.
      this.getComponentManager().a();
   }
}
