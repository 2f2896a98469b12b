/*
 * Hilt base class for AboutActivity. It creates its ActivityComponentManager on first use and
 * shares it with generatedComponent and the lifecycle hooks. A context-available listener injects
 * the fields once, and the ViewModel factory is wrapped by Hilt.
 */
package com.peltador.games.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AboutActivity extends BaseAppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first getComponentManager call. Volatile so the unlocked read sees a
     * fully published instance.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_AboutActivity() {
        // The cast means every instance must really be an AboutActivity, since the listener calls
        // injectAboutActivity with that concrete type.
        this.addOnContextAvailableListener(new Hilt_AboutActivity$1((AboutActivity) this));
    }
    
    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to DefaultViewModelFactories together with this activity,
        // so ViewModels are resolved through Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final ActivityComponentManager getComponentManager() {
        // Checked once without the lock for speed and again inside it, so at most one manager is
        // ever assigned.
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
        this.getComponentManager().d();
    }
    
    @Override
    public final void onDestroy() {
        // super.onDestroy runs before the manager call, the reverse of the order used in onCreate.
        super.onDestroy();
        this.getComponentManager().a();
    }
}
