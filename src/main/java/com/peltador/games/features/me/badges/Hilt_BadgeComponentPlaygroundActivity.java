/*
 * Base activity that links the badge playground screen to Hilt. It lazily creates one
 * ActivityComponentManager per instance, exposes that manager's component, and routes default
 * view-model creation through Hilt's activity factory. The constructor registers the listener that
 * marks injection done, and the create and destroy overrides call into the manager after the
 * superclass steps.
 */
package com.peltador.games.features.me.badges;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BadgeComponentPlaygroundActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_BadgeComponentPlaygroundActivity() {
        // The cast requires every instance to be a BadgeComponentPlaygroundActivity, or
        // construction throws ClassCastException.
        addOnContextAvailableListener(new Hilt_BadgeComponentPlaygroundActivity$1((BadgeComponentPlaygroundActivity) this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field plus the lock let concurrent first calls
        // build only one manager.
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
        getComponentManager().d();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().a();
    }
}
