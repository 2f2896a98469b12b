/*
 * Hilt base class for AnalyticsLoggerActivity. It holds one lazily built ActivityComponentManager,
 * reached through getComponentManager by generatedComponent, onCreate and onDestroy. A
 * context-available listener performs field injection once, and the default ViewModel factory is
 * wrapped for Hilt.
 */
package com.peltador.games.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AnalyticsLoggerActivity extends BaseAppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Published with volatile so other threads see the manager once the locked block assigns it.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Dedicated lock object for building componentManager. It is created with the instance, so it
     * exists before any getComponentManager call.
     */
    public final Object componentLock = new Object();

    /**
     * Starts false. Hilt_AnalyticsLoggerActivity$1 sets it to true just before calling the
     * injector.
     */
    public boolean injected = false;

    public Hilt_AnalyticsLoggerActivity() {
        this.addOnContextAvailableListener(new Hilt_AnalyticsLoggerActivity$1((AnalyticsLoggerActivity) this));
    }
    
    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Combines Hilt's activity ViewModel factory with the factory the superclass would return
        // on its own.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final ActivityComponentManager getComponentManager() {
        // If two threads arrive together, both may pass this check, but only the first one inside
        // the lock creates the manager.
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
        // Called only after super.onCreate has returned.
        this.getComponentManager().d();
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getComponentManager().a();
    }
}
