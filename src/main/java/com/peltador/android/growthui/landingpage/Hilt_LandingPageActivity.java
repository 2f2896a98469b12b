/*
 * Base activity that owns a lazily created ActivityComponentManager and ties it to the lifecycle.
 * The constructor registers the injection listener, and that listener reads and writes the
 * injected field declared here. onCreate and onDestroy call into the manager only after their
 * super calls, and c() forwards to the same manager. The view-model factory is the one from super,
 * passed through DefaultViewModelFactories.a.
 */
package com.peltador.android.growthui.landingpage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LandingPageActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked null check in getOrCreateComponentManager sees a manager fully
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_LandingPageActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new Hilt_LandingPageActivity$1((LandingPageActivity)this));
    }

    @Override
    public final Object c() {
        return this.getOrCreateComponentManager().c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getOrCreateComponentManager() {
        // The second null check inside the lock stops two racing threads from each building a
        // manager. Every caller gets back the same instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        this.getOrCreateComponentManager().d();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getOrCreateComponentManager().a();
    }
}
