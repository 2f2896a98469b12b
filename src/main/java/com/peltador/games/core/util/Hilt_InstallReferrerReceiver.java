/*
 * Receiver base that injects itself on its first onReceive. It takes the component from the
 * Application, which must implement GeneratedComponentManager; otherwise an
 * IllegalArgumentException naming the app's class is thrown.
 */
package com.peltador.games.core.util;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_InstallReferrerReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectionLock = new Object();

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // A volatile flag is checked again under injectionLock, so concurrent first broadcasts
        // inject only once.
        if (!this.injected) {
            synchronized (this.injectionLock) {
                if (!this.injected) {
                    Application app = Contexts.getApplication(context.getApplicationContext());
                    boolean isComponentManager = app instanceof GeneratedComponentManager;
                    Class<?> cls = app.getClass();
                    if (!isComponentManager) {
                        throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + cls);
                    }
                    ((InstallReferrerReceiver_GeneratedInjector) ((GeneratedComponentManager) app).generatedComponent()).injectInstallReferrerReceiver((InstallReferrerReceiver) this);
                    // Set only after injection returns, so if injection fails it is tried again on
                    // the next broadcast.
                    this.injected = true;
                }
            }
        }
    }
}
