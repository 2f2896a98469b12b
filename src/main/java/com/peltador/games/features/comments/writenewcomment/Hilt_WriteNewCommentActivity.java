/*
 * Activity base that shares one lazily built ActivityComponentManager. The constructor registers a
 * listener that marks the activity injected, and generatedComponent reads the component through
 * that manager. onCreate and onDestroy call into the manager only after the superclass steps have
 * run. componentManager is the only place the manager is created, so every caller gets the same
 * instance.
 */
package com.peltador.games.features.comments.writenewcomment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WriteNewCommentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder
{
    /**
     * volatile so a manager assigned under the lock is seen by threads that read it without taking
     * the lock.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Set once by the context listener; nothing here resets it.
     */
    public boolean injected = false;

    public Hilt_WriteNewCommentActivity() {
        addOnContextAvailableListener(new Hilt_WriteNewCommentActivity$1((WriteNewCommentActivity) this));
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().d();
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        componentManager().a();
    }
}
