/*
 * Base for MyInvitationActivity that lazily builds its Hilt activity component and runs member
 * injection when the activity's context becomes available. The constructor gives d1 a listener
 * whose onContextAvailable calls injectActivity, which casts generatedComponent() to the
 * MyInvitationActivity injector interface and injects this object. Both injection and
 * generatedComponent use the one manager stored in componentManager.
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

public abstract class Hilt_MyInvitationActivity extends AppCompatActivity
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager assigned by one thread is seen fully constructed by threads that read
     * it outside the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_MyInvitationActivity() {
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
        // The first null test avoids locking once the manager exists; the second, inside the lock,
        // keeps two threads that both saw null from each creating one.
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
            // The flag is flipped before injecting, so any later call returns without injecting
            // again.
            injected = true;
            ((MyInvitationActivity_GeneratedInjector) generatedComponent())
                    .injectMyInvitationActivity(UnsafeCasts.<MyInvitationActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
