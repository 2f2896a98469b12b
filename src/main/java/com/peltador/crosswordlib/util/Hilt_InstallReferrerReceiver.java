/*
 * Injects an install-referrer broadcast receiver's fields the first time it receives a broadcast.
 * It gets the application component for the context, casts it to the receiver's generated injector
 * and hands it this instance.
 */
package com.peltador.crosswordlib.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InstallReferrerReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object componentManagerLock = new Object();

  // Set once in the constructor and not read afterwards.
  private final boolean injectionMarker;

  public Hilt_InstallReferrerReceiver() {
    injectionMarker = false;
  }

  /**
   * Uses double-checked locking on the volatile flag. The flag is set only after the injector
   * returns, so if injection throws, the next broadcast tries again.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentManagerLock) {
        if (!injected) {
          ((InstallReferrerReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectInstallReferrerReceiver(UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
