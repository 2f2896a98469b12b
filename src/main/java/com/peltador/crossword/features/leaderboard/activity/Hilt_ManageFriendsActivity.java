/*
 * Adds ManageFriendsActivity injection over BaseManageContactsActivity. The constructor adds a
 * context-available listener. Every call to inject, from this listener or from superclass code,
 * reaches this override, and the injected4 flag lets it run once.
 */
package com.peltador.crossword.features.leaderboard.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ManageFriendsActivity extends BaseManageContactsActivity {
  private boolean injected4 = false;

  Hilt_ManageFriendsActivity() {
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
    if (!injected4) {
      injected4 = true;
      // Reuses the superclass's component rather than building one, and skips super.inject, so
      // only ManageFriendsActivity's entry point injects.
      ManageFriendsActivity_GeneratedInjector injector = ((ManageFriendsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.inject((ManageFriendsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
