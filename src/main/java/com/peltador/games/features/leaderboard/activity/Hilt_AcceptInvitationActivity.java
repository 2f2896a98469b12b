/*
 * Base for AcceptInvitationActivity that lazily builds its Hilt activity component and injects the
 * activity's members. The constructor hands a listener to d1; when its onContextAvailable runs,
 * injectActivity casts the component from generatedComponent to the activity's injector interface
 * and injects this object as an AcceptInvitationActivity. One component manager per activity backs
 * both generatedComponent and injection.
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

public abstract class Hilt_AcceptInvitationActivity extends AppCompatActivity
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager created by one thread is seen fully built by threads reading it
     * outside the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_AcceptInvitationActivity() {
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
        // Double-checked creation: the outer test skips locking once a manager exists, and the
        // inner test stops two threads that both saw null from each building one.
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
            // The flag is set before injecting, so a repeat call during or after injection does
            // nothing.
            injected = true;
            ((AcceptInvitationActivity_GeneratedInjector) generatedComponent())
                    .injectAcceptInvitationActivity(UnsafeCasts.<AcceptInvitationActivity>unsafeCast(this));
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
