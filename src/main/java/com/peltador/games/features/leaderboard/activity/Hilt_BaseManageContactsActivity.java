/*
 * Base for BaseManageContactsActivity that creates its Hilt activity component on first use and
 * injects the activity once its context is available. The constructor passes d1 a listener whose
 * onContextAvailable calls injectActivity, which casts generatedComponent() to the
 * BaseManageContactsActivity injector interface and injects this object. generatedComponent and
 * injection both go through the single manager held in componentManager.
 */
package com.peltador.games.features.leaderboard.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseManageContactsActivity extends AppCompatActivity
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a reference published by one thread is seen with its object fully constructed by
     * others reading without the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_BaseManageContactsActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        d1(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Locking happens only while the manager is still null; the second null check inside the
        // lock keeps two racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects this activity's members only once.
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((BaseManageContactsActivity_GeneratedInjector) generatedComponent())
                    .injectBaseManageContactsActivity(UnsafeCasts.<BaseManageContactsActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this activity and the superclass's default factory to Hilt's
        // DefaultViewModelFactories, so view models are requested through Hilt's activity-level
        // factory with the usual default supplied to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
