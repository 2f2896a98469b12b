/*
 * Hilt base class for MainActivity. It owns one ActivityComponentManager, created on first use and
 * shared by generatedComponent and both lifecycle hooks. A constructor-registered listener injects
 * fields once, and the default ViewModel factory goes through Hilt.
 */
package com.peltador.games.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainActivity extends BaseAppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile pairs with the locked assignment in getComponentManager, so the unlocked fast path
     * reads a complete object.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Written by Hilt_MainActivity$1 to keep injection to a single run.
     */
    public boolean injected = false;

    public Hilt_MainActivity() {
        // The cast to MainActivity requires that every instance be that subclass.
        addOnContextAvailableListener(new Hilt_MainActivity$1((MainActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory in Hilt's activity ViewModel factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Two null checks, one before and one inside the lock: the first skips locking once the
        // manager exists, and the second prevents a duplicate build.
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
        getComponentManager().d();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getComponentManager().a();
    }
}
