/*
 * Hilt base class for PackDetailsActivity. It lazily creates one ActivityComponentManager, which
 * generatedComponent, onCreate and onDestroy all use. Its constructor registers a listener that
 * injects fields once, and the default ViewModel factory is wrapped by Hilt.
 */
package com.peltador.games.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PackDetailsActivity extends BaseAppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Null until the first getComponentManager call. Volatile so the unlocked check is reliable
     * across threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped to true by Hilt_PackDetailsActivity$1 right before it injects.
     */
    public boolean injected = false;

    public Hilt_PackDetailsActivity() {
        // The cast to PackDetailsActivity requires every instance to be that concrete class,
        // because the injector method takes it.
        addOnContextAvailableListener(new Hilt_PackDetailsActivity$1((PackDetailsActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the superclass factory to DefaultViewModelFactories to get the
        // Hilt-aware factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Without the inner null check, two threads passing this outer check together could each
        // create a manager.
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
        getComponentManager().d();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, reversing the order used in onCreate.
        getComponentManager().a();
    }
}
