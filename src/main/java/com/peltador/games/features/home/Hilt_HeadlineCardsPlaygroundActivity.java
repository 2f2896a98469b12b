/*
 * Base activity that lazily creates one ActivityComponentManager per instance and hands out its
 * component. The constructor registers the injection listener. onCreate and onDestroy forward to
 * the manager after the superclass call. View models are created through a factory that wraps the
 * superclass default.
 */
package com.peltador.games.features.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_HeadlineCardsPlaygroundActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unsynchronized first check in getComponentManager sees a manager fully
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Read and set only by the context-available listener.
     */
    public boolean injected = false;

    public Hilt_HeadlineCardsPlaygroundActivity() {
        addOnContextAvailableListener(new Hilt_HeadlineCardsPlaygroundActivity$1((HeadlineCardsPlaygroundActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it.
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getComponentManager().d();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getComponentManager().a();
    }
}
