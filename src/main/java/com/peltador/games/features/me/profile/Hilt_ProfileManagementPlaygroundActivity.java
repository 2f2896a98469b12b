/*
 * Base activity that owns a lazily built ActivityComponentManager and ties it to the activity
 * lifecycle. The constructor registers a listener that, once a context exists, marks the activity
 * as injected and reaches its component through c(). After that, onCreate calls d() and onDestroy
 * calls a() on that same manager. The listener reads and writes the injected flag held here.
 */
package com.peltador.games.features.me.profile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ProfileManagementPlaygroundActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked first null check in componentManager() sees a manager published by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * A private lock object, so the lazy creation does not synchronize on the activity itself.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object c() {
        return componentManager().c();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The outer check skips the lock once the manager exists. The
        // inner check stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_ProfileManagementPlaygroundActivity() {
        // The cast requires every instance to be a ProfileManagementPlaygroundActivity; any other
        // subclass throws ClassCastException during construction.
        addOnContextAvailableListener(new Hilt_ProfileManagementPlaygroundActivity$1((ProfileManagementPlaygroundActivity) this));
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only after super.onCreate has returned.
        componentManager().d();
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy has returned, using the same manager instance.
        componentManager().a();
    }
}
