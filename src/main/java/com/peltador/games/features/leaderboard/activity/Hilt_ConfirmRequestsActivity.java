/*
 * Injection layer for ConfirmRequestsActivity on top of BaseManageContactsActivity. It keeps its
 * own injected flag, hands d1 a listener that calls injectActivity, and its override reaches the
 * component through the GeneratedComponentManagerHolder interface rather than through a component
 * manager of its own.
 */
package com.peltador.games.features.leaderboard.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConfirmRequestsActivity extends BaseManageContactsActivity {
    private boolean injected = false;

    Hilt_ConfirmRequestsActivity() {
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

    // Injects this activity's members only once.
    @Override
    protected void injectActivity() {
        if (!injected) {
            // The override does not call super.injectActivity, and the cast to
            // GeneratedComponentManagerHolder fails at run time unless some class in this object's
            // hierarchy implements it.
            injected = true;
            ((ConfirmRequestsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectConfirmRequestsActivity(UnsafeCasts.<ConfirmRequestsActivity>unsafeCast(this));
        }
    }
}
