/*
 * Base activity that registers a one-time injection listener in its constructor and lazily creates
 * a single ActivityComponentManager. That manager serves c(), its d() runs after super.onCreate,
 * and its a() runs after super.onDestroy.
 */
package com.peltador.games.features.hybrid.components.vanilla;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VanillaGameComponentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that threads taking the unlocked null check see a fully built manager once
     * another thread has assigned it inside the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_VanillaGameComponentActivity() {
        // Registered during construction, so the listener is in place before any context becomes
        // available to the activity.
        addOnContextAvailableListener(new Hilt_VanillaGameComponentActivity$1(
                (VanillaGameComponentActivity) this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the factory from super to DefaultViewModelFactories, so ViewModels for this
        // activity are built through Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object c() {
        return generatedComponentManager().c();
    }

    /** Lazily creates the component manager, guarded by double-checked locking. */
    public final ActivityComponentManager generatedComponentManager() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating a manager.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generatedComponentManager().d();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        generatedComponentManager().a();
    }

}
