/*
 * Adds ConfirmRequestsActivity injection on top of BaseManageContactsActivity. The constructor
 * registers one more context-available listener. Because inject is overridden, any superclass code
 * that calls inject also reaches this version, and the injected2 flag turns every call after the
 * first into a no-op.
 */
package com.peltador.crossword.features.leaderboard.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConfirmRequestsActivity extends BaseManageContactsActivity {
  private boolean injected2 = false;

  Hilt_ConfirmRequestsActivity() {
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
    if (!injected2) {
      injected2 = true;
      // Uses the component held further up the hierarchy through GeneratedComponentManagerHolder.
      // This override does not call super.inject, so only the ConfirmRequestsActivity entry point
      // runs.
      ConfirmRequestsActivity_GeneratedInjector injector = ((ConfirmRequestsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.inject((ConfirmRequestsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
