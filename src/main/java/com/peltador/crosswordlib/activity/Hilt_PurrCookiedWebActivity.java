/*
 * Hilt base class for PurrCookiedWebActivity. It holds a lazily built ActivityComponentManager
 * that generatedComponent, onCreate and onDestroy all reach through getComponentManager, so they
 * share one instance per activity. Its constructor registers the listener that injects fields
 * once, and it routes the default ViewModel factory through Hilt.
 */
package com.peltador.crosswordlib.activity;

import android.os.Bundle;
import com.peltador.games.core.activity.BaseAppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PurrCookiedWebActivity extends BaseAppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first null check in getComponentManager sees a manager another
     * thread has already published.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Read and set by Hilt_PurrCookiedWebActivity$1, which keeps injection to one run per
     * instance.
     */
    public boolean injected = false;

    public Hilt_PurrCookiedWebActivity() {
        this.addOnContextAvailableListener(new Hilt_PurrCookiedWebActivity$1((PurrCookiedWebActivity) this));
    }
    
    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the second null check under componentLock stops two threads that
        // both saw null from each building their own manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // This call comes after super.onCreate, so the base activity's creation steps have
        // finished first.
        this.getComponentManager().d();
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getComponentManager().a();
    }
}
