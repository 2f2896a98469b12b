/*
 * Injection layer for ManageFriendsActivity over BaseManageContactsActivity. A private injected
 * flag guards its own injection; the constructor gives d1 a listener that calls injectActivity,
 * whose override gets the component via the GeneratedComponentManagerHolder interface and injects
 * this object as a ManageFriendsActivity.
 */
package com.peltador.games.features.leaderboard.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ManageFriendsActivity extends BaseManageContactsActivity {
    private boolean injected = false;

    Hilt_ManageFriendsActivity() {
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
            // super.injectActivity is not called, and the cast to GeneratedComponentManagerHolder
            // succeeds only if some class above this one implements it.
            injected = true;
            ((ManageFriendsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectManageFriendsActivity(UnsafeCasts.<ManageFriendsActivity>unsafeCast(this));
        }
    }
}
