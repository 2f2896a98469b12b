/*
 * Base activity that injects its members once a context exists and sends default ViewModel
 * creation through Hilt's activity factory. onCreate, generatedComponent and onDestroy all reach
 * one shared ActivityComponentManager, which componentManager() creates lazily.
 */
package com.peltador.android.growthui.postauth;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PostAuthActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Registering in the constructor puts the listener in place before the activity receives its
     * context, so injection happens before onCreate runs.
     */
    public Hilt_PostAuthActivity() {
        addOnContextAvailableListener(new Hilt_PostAuthActivity$1((PostAuthActivity) this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().d();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Uses double-checked locking: the volatile field and the lock make sure only one manager is
     * created, even when several threads race on first access.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }
}
