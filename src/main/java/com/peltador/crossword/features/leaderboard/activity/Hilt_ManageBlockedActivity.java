/*
 * Adds ManageBlockedActivity injection on top of BaseManageContactsActivity. A listener registered
 * in the constructor calls the overridden inject, which, like any other call to inject, goes
 * through the injected3 flag and runs only once.
 */
package com.peltador.crossword.features.leaderboard.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ManageBlockedActivity extends BaseManageContactsActivity {
  private boolean injected3 = false;

  Hilt_ManageBlockedActivity() {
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

  @Override
  protected void inject() {
    if (!injected3) {
      injected3 = true;
      // The component comes from a superclass's manager. super.inject is not called, so only the
      // ManageBlockedActivity entry point is used.
      ManageBlockedActivity_GeneratedInjector injector = ((ManageBlockedActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.inject((ManageBlockedActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
