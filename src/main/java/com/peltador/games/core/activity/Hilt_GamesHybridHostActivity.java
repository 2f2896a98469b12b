/*
 * Hilt base class for GamesHybridHostActivity on top of BaseGamesHybridHostActivity. The
 * constructor sets up state and registers the injection listener. A lazily built
 * ActivityComponentManager, guarded by componentLock, serves generatedComponent, onCreate and
 * onDestroy. The ViewModel factory is wrapped for Hilt.
 */
package com.peltador.games.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.peltador.games.integrations.hybrid.view.BaseGamesHybridHostActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GamesHybridHostActivity extends BaseGamesHybridHostActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    /**
     * Assigned in the constructor rather than where it is declared, so it is null until that
     * assignment runs.
     */
    public final Object componentLock;

    public boolean injected;

    public Hilt_GamesHybridHostActivity() {
        super(0);
        // initialize runs before componentLock is assigned, so nothing it triggers may reach
        // getComponentManager, which synchronizes on that field.
        this.initialize();
        this.componentLock = new Object();
        this.injected = false;
        // Registered last, after the lock and flag have been set.
        addOnContextAvailableListener(new Hilt_GamesHybridHostActivity$1((GamesHybridHostActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to DefaultViewModelFactories so ViewModels for this
        // activity come through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // The second check inside the synchronized block ensures only one thread creates the
        // manager.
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate has completed.
        getComponentManager().d();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getComponentManager().a();
    }
}
